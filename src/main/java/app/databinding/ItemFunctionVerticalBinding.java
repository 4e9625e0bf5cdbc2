/*
 * Abstract data binding for the item_function_vertical layout, with an icon, a title and a
 * description as final fields. The inflate methods inflate that layout and return its binding cast
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class ItemFunctionVerticalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView description;
    
    /**
     * Subclasses must pass icon, title and description in this order. The two text views share a
     * type, so swapping them still compiles.
     */
    protected ItemFunctionVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.TextView description
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @NonNull
    public static ItemFunctionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFunctionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attachment is left to the inflater. The cast throws ClassCastException if the layout's
        // binding does not extend this class.
        return (ItemFunctionVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_vertical, root, attachToRoot, bindingComponent);
    }
}
