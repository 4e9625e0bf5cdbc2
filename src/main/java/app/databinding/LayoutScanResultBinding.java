/*
 * View binding for a scan-result layout with a ConstraintLayout root. It has only bind and no
 * inflate, so it wraps an already inflated view, as ActivityScanFileBinding does for its
 * filesCleanedLayout. bind looks up five children in order: the included ad layout, which it wraps
 * in its own AdViewLayoutBinding, then files_cleaned, an image view and two text views. The first
 * missing child stops binding with a NullPointerException that names its id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class LayoutScanResultBinding implements ViewBinding {

    /**
     * Binding of the included ad layout, not a View.
     */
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

    /**
     * Private: only bind creates an instance, after all five lookups succeed.
     */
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
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutScanResultBinding bind(@NonNull View rootView) {
        // id is updated just before each lookup, so the exception names the child that failed; for
        // example, if files_cleaned and im_back_toolbar are found but scan_more_duplicates is not,
        // id still holds scan_more_duplicates when the nested ifs fall through.
        int id = R.id.ad_view_layout;
        View adViewLayout = ViewBindings.findChildViewById(rootView, R.id.ad_view_layout);
        if (adViewLayout != null) {
            // The include is bound before the remaining lookups, so any exception from
            // AdViewLayoutBinding.bind is raised before them.
            AdViewLayoutBinding binding_adViewLayout = AdViewLayoutBinding.bind(adViewLayout);
            id = R.id.files_cleaned;
            LinearLayout filesCleaned = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.files_cleaned);
            if (filesCleaned != null) {
                id = R.id.im_back_toolbar;
                AppCompatImageView imBackToolbar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.im_back_toolbar);
                if (imBackToolbar != null) {
                    id = R.id.scan_more_duplicates;
                    AppCompatTextView scanMoreDuplicates = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.scan_more_duplicates);
                    if (scanMoreDuplicates != null) {
                        id = R.id.selected_file_size;
                        AppCompatTextView selectedFileSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.selected_file_size);
                        if (selectedFileSize != null) {
                            // The cast requires a ConstraintLayout root.
                            return new LayoutScanResultBinding((ConstraintLayout) rootView, binding_adViewLayout, filesCleaned, imBackToolbar, scanMoreDuplicates, selectedFileSize);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
