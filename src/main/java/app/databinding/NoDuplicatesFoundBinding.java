/*
 * View binding with a ConstraintLayout root that exposes the included ad layout, wrapped in
 * AdViewLayoutBinding, and the no_duplicates_found image. It offers only bind, so it wraps a view
 * that is already inflated; ScanFragmentBinding holds one as noDuplicatesBinding. A missing child
 * ends bind with a NullPointerException that names the id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class NoDuplicatesFoundBinding implements ViewBinding {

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
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NoDuplicatesFoundBinding bind(@NonNull View rootView) {
        // Tracks the id of the pending lookup for the error message.
        int id = R.id.ad_view_layout;
        View adViewLayout = ViewBindings.findChildViewById(rootView, R.id.ad_view_layout);
        if (adViewLayout != null) {
            // The ad include is bound before the image lookup runs.
            AdViewLayoutBinding binding_adViewLayout = AdViewLayoutBinding.bind(adViewLayout);
            id = R.id.no_duplicates_found;
            AppCompatImageView noDuplicatesFound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.no_duplicates_found);
            if (noDuplicatesFound != null) {
                // The cast requires a ConstraintLayout root.
                return new NoDuplicatesFoundBinding((ConstraintLayout) rootView, binding_adViewLayout, noDuplicatesFound);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
