/*
 * Abstract data-binding base for scan_file_row_view, exposing a RecyclerView and a TextView. Its
 * inflate helpers accept a parent and an attach flag, so the row can be inflated into a container.
 * They return the binding the runtime creates, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class ScanFileRowViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * recyclerView comes before textView; subclasses must pass views in this order.
     */
    protected ScanFileRowViewBinding(Object obj, View view, int fieldCount, RecyclerView recyclerView, TextView textView) {
        super(obj, view, fieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Delegates with the component object from DataBindingUtil.getDefaultComponent(); only the layout id is fixed by this class.
     */
    public static ScanFileRowViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanFileRowViewBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // When attachToParent is false, the parent only supplies layout params.
        return (ScanFileRowViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.scan_file_row_view, viewGroup, attachToParent, obj);
    }
}
