/*
 * Abstract base for the duplicate_file_removal binding. It holds five non-null views that a
 * subclass passes to the constructor, and it offers static entry points that inflate or bind that
 * layout. The plain overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take a component explicitly. ViewDataBinding.inflateInternal and bind
 * then create the concrete binding for the layout, which the result is cast to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import phone.master.junk.cleaner.cleanergo.R;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deleteNow;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView duplicateFileRemovalIcon;

  @NonNull
  public final android.widget.TextView duplicateTitle;

  @NonNull
  public final android.widget.TextView mediaSizeNoOfFiles;

  /**
   * _localFieldCount is forwarded unchanged. The view arguments must arrive in this parameter
   * order.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deleteNow,
      androidx.cardview.widget.CardView cardView,
      android.widget.ImageView duplicateFileRemovalIcon,
      android.widget.TextView duplicateTitle,
      android.widget.TextView mediaSizeNoOfFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNow = deleteNow;
    this.cardView = cardView;
    this.duplicateFileRemovalIcon = duplicateFileRemovalIcon;
    this.duplicateTitle = duplicateTitle;
    this.mediaSizeNoOfFiles = mediaSizeNoOfFiles;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded. With false, root only supplies layout parameters and the caller
    // adds the view.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.duplicate_file_removal, root, attachToRoot, component);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.duplicate_file_removal, null, false, component);
  }

  public static CardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the binding created for the view's layout is a CardItemBinding.
    return (CardItemBinding)bind(component, view, R.layout.duplicate_file_removal);
  }
}
