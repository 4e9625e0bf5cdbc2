/*
 * Abstract data-binding base for activity_scan_file. It exposes a fragment container plus two
 * nested bindings, the scan-result layout and the toolbar. Its inflate helper inflates the layout
 * with no parent through ViewDataBinding.inflateInternal and casts the binding the runtime creates
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class ActivityScanFileBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Holds a LayoutScanResultBinding, a view binding, so its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final LayoutScanResultBinding filesCleanedLayout;

    @NonNull
    public final LayoutToolbarBinding toolbarInclude;

    /**
     * The parameter order (result layout, container, toolbar) is positional; subclasses must pass
     * views in this order.
     */
    protected ActivityScanFileBinding(Object obj, View view, int fieldCount, LayoutScanResultBinding filesCleanedLayout, FragmentContainerView fragmentContainer, LayoutToolbarBinding toolbarInclude) {
        super(obj, view, fieldCount);
        this.filesCleanedLayout = filesCleanedLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbarInclude = toolbarInclude;
    }

    public static ActivityScanFileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateInternal(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanFileBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Always unattached; the caller must place getRoot() itself.
        return (ActivityScanFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_scan_file, null, false, obj);
    }
}
