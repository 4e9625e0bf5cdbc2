/*
 * Declares the binding type for media_layout. A subclass fills the four view fields through the
 * constructor, and inflate returns the binding that ViewDataBinding.inflateInternal creates for
 * that layout. The three-argument inflate supplies the default component and delegates to the
 * deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Base for the media_layout binding, holding four non-null views that a subclass supplies.
 */
public abstract class MediaLayoutBinding extends ViewDataBinding {

    /**
     * MediaLayoutBindingImpl supplies icon, title and description from media_icon, media_title and
     * media_size_no_of_files.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView description;
    /**
     * The layout's root view, passed by MediaLayoutBindingImpl from bindings[0].
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    
    /**
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected MediaLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.TextView description
        , androidx.cardview.widget.CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.cardView = cardView;
    }

    @NonNull
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot is forwarded. When it is false, the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if media_layout's binding is of this type.
        return (MediaLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.media_layout, root, attachToRoot, bindingComponent);
    }
}
