/*
 * Gives access to the close icon and the two texts of dialog_ask_permission_new, and creates
 * bindings for that layout either by inflating it or by binding an existing view. Both routes pass
 * through the data binding mapper, which constructs the concrete subclass.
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

public abstract class AskPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views come in the order close icon, content, title and are kept in those fields.
   */
  protected AskPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIcon,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AskPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_ask_permission_new, root, attachToRoot, component);
  }

  @NonNull
  public static AskPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, for a parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the dialog content is returned unattached.
    return ViewDataBinding.<AskPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_ask_permission_new, null, false, component);
  }

  public static AskPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the mapper for the binding registered for dialog_ask_permission_new and casts it to
    // this type.
    return (AskPermissionDialogBinding)bind(component, view, R.layout.dialog_ask_permission_new);
  }
}
