package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import f1.a_2;
import f1.b_2;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Holder for a layout with an included ad view and an image. It offers only bind on an existing
 * view, not inflate.
 */
public final class NoDuplicatesFoundBinding implements a_2 {

    @NonNull
    public final AdViewLayoutBinding adViewLayout;

    @NonNull
    public final AppCompatImageView noDuplicatesFound;

    @NonNull
    private final ConstraintLayout rootView;

    private NoDuplicatesFoundBinding(@NonNull ConstraintLayout rootView, @NonNull AdViewLayoutBinding adViewLayout, @NonNull AppCompatImageView noDuplicatesFound) {
        this.rootView = rootView;
        this.adViewLayout = adViewLayout;
        this.noDuplicatesFound = noDuplicatesFound;
    }

    @Override
    @NonNull
    public ConstraintLayout b() {
        return this.rootView;
    }

    @NonNull
    public static NoDuplicatesFoundBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so the exception names the first one missing.
        int id = R.IdRes.ad_view_layout;
        View adViewLayout = b_2.a(rootView, R.IdRes.ad_view_layout);
        if (adViewLayout != null) {
            // Binding the include can throw on its own before the image is checked.
            AdViewLayoutBinding binding_adViewLayout = AdViewLayoutBinding.bind(adViewLayout);
            id = R.IdRes.no_duplicates_found;
            AppCompatImageView noDuplicatesFound = (AppCompatImageView) b_2.a(rootView, R.IdRes.no_duplicates_found);
            if (noDuplicatesFound != null) {
                // The root must be a ConstraintLayout or this cast throws.
                return new NoDuplicatesFoundBinding((ConstraintLayout) rootView, binding_adViewLayout, noDuplicatesFound);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
