/*
 * Abstract data-binding base for scan_fragment, exposing a title row, a content row, two text
 * views and the duplicates list alongside its nested bindings. It declares no inflate, only bind.
 * bind wraps a view that is already inflated: bindInternal asks ViewDataBinding.bind for the
 * binding registered for the scan_fragment layout id and casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Abstract binding for scan_fragment, holding two included bindings: noDuplicatesBinding and
 * scanningFileLayout.
 */
public abstract class ScanFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDuplicates;

    @NonNull
    public final TextView tvCleanTip;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ScanningProgressBinding scanningFileLayout;

    /**
     * A view binding, so its ad layout and image are reached through that binding's own fields.
     */
    @NonNull
    public final NoDuplicatesFoundBinding noDuplicatesBinding;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * The parameter order differs from the field order; subclasses must pass views by this
     * position.
     */
    protected ScanFragmentBinding(Object obj, View view, int fieldCount, LinearLayout llTitle, LinearLayout llContent, TextView tvContent, NoDuplicatesFoundBinding noDuplicatesBinding, RecyclerView rvDuplicates, ScanningProgressBinding scanningFileLayout, TextView tvCleanTip) {
        super(obj, view, fieldCount);
        this.llTitle = llTitle;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.noDuplicatesBinding = noDuplicatesBinding;
        this.rvDuplicates = rvDuplicates;
        this.scanningFileLayout = scanningFileLayout;
        this.tvCleanTip = tvCleanTip;
    }

    public static ScanFragmentBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil's current default component as the component object.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanFragmentBinding bindInternal(@NonNull View view, @Nullable Object obj) {
        // The view is matched against the scan_fragment layout id, and the returned binding is
        // cast to this type.
        return (ScanFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.scan_fragment);
    }
}
