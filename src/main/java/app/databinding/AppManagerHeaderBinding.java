/*
 * Holds the two TextViews of item_header_app_manager and offers the inflate and bind entry points
 * for that layout. Each path ends in the data binding mapper, which builds the concrete subclass
 * and hands the views to the protected constructor.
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

public abstract class AppManagerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHeaderSizeAppManager;

  @NonNull
  public final android.widget.TextView tvNameHeaderAppManager;

  /**
   * The two TextViews arrive in this order and go to the fields of the same name.
   */
  protected AppManagerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHeaderSizeAppManager,
      android.widget.TextView tvNameHeaderAppManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderSizeAppManager = tvHeaderSizeAppManager;
    this.tvNameHeaderAppManager = tvNameHeaderAppManager;
  }

  @NonNull
  public static AppManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view joins root depends on attachToRoot, as with LayoutInflater.inflate.
    return ViewDataBinding.<AppManagerHeaderBinding>inflateInternal(inflater, R.layout.item_header_app_manager, root, attachToRoot, component);
  }

  @NonNull
  public static AppManagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppManagerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the header is inflated detached and without parent layout params.
    return ViewDataBinding.<AppManagerHeaderBinding>inflateInternal(inflater, R.layout.item_header_app_manager, null, false, component);
  }

  public static AppManagerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppManagerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_header_app_manager; the cast assumes the mapper
    // returns this type.
    return (AppManagerHeaderBinding)bind(component, view, R.layout.item_header_app_manager);
  }
}
