/*
 * Abstract data binding for the item_function_suggest layout, exposing its icon, rounded image and
 * three text views as final fields. The static inflate methods inflate that layout through the
 * data binding library, which creates the concrete binding and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class ItemFunctionSuggestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView image;
    
    protected ItemFunctionSuggestBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView action
        , android.widget.TextView description
        , android.widget.TextView title
        , com.makeramen.roundedimageview.RoundedImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.action = action;
        this.description = description;
        this.title = title;
        this.image = image;
    }

    @NonNull
    public static ItemFunctionSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFunctionSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflater adds the new view to root. The cast fails with
        // ClassCastException if the binding created for this layout does not extend this class.
        return (ItemFunctionSuggestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_function_suggest, root, attachToRoot, bindingComponent);
    }
}
