package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import f1.a_2;
import f1.b_2;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Holder for a layout whose five child views are all required. It offers only bind, not inflate.
 */
public final class LayoutScanResultBinding implements a_2 {

    @NonNull
    public final AdViewLayoutBinding adViewLayout;

    @NonNull
    public final LinearLayout filesCleaned;

    @NonNull
    public final AppCompatImageView imBackToolbar;

    @NonNull
    public final AppCompatTextView scanMoreDuplicates;

    @NonNull
    public final AppCompatTextView selectedFileSize;

    @NonNull
    private final ConstraintLayout rootView;

    private LayoutScanResultBinding(@NonNull ConstraintLayout rootView, @NonNull AdViewLayoutBinding adViewLayout, @NonNull LinearLayout filesCleaned, @NonNull AppCompatImageView imBackToolbar, @NonNull AppCompatTextView scanMoreDuplicates, @NonNull AppCompatTextView selectedFileSize) {
        this.rootView = rootView;
        this.adViewLayout = adViewLayout;
        this.filesCleaned = filesCleaned;
        this.imBackToolbar = imBackToolbar;
        this.scanMoreDuplicates = scanMoreDuplicates;
        this.selectedFileSize = selectedFileSize;
    }

    @Override
    @NonNull
    public ConstraintLayout b() {
        return this.rootView;
    }

    @NonNull
    public static LayoutScanResultBinding bind(@NonNull View rootView) {
        // id tracks each lookup so the exception names the first view not found. Once one view is
        // missing, later views are never checked.
        int id = R.IdRes.ad_view_layout;
        View adViewLayout = b_2.a(rootView, R.IdRes.ad_view_layout);
        if (adViewLayout != null) {
            // The included ad layout is bound first and can throw its own exception before the
            // remaining views are checked.
            AdViewLayoutBinding binding_adViewLayout = AdViewLayoutBinding.bind(adViewLayout);
            id = R.IdRes.files_cleaned;
            LinearLayout filesCleaned = (LinearLayout) b_2.a(rootView, R.IdRes.files_cleaned);
            if (filesCleaned != null) {
                id = R.IdRes.im_back_toolbar;
                AppCompatImageView imBackToolbar = (AppCompatImageView) b_2.a(rootView, R.IdRes.im_back_toolbar);
                if (imBackToolbar != null) {
                    id = R.IdRes.scan_more_duplicates;
                    AppCompatTextView scanMoreDuplicates = (AppCompatTextView) b_2.a(rootView, R.IdRes.scan_more_duplicates);
                    if (scanMoreDuplicates != null) {
                        id = R.IdRes.selected_file_size;
                        AppCompatTextView selectedFileSize = (AppCompatTextView) b_2.a(rootView, R.IdRes.selected_file_size);
                        if (selectedFileSize != null) {
                            // The root must be a ConstraintLayout; otherwise this cast throws
                            // ClassCastException.
                            return new LayoutScanResultBinding((ConstraintLayout) rootView, binding_adViewLayout, filesCleaned, imBackToolbar, scanMoreDuplicates, selectedFileSize);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message names only that view, not any others
        // that may also be missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
