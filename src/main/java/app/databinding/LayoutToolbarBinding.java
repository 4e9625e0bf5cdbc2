/*
 * Abstract data binding for the shared toolbar layout with menu and back icons, a container and a
 * title; bind attaches a binding to an already inflated toolbar view by layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idMenuToolbar;

  @NonNull
  public final AppCompatImageView imBackToolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvToolbar;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idMenuToolbar, AppCompatImageView imBackToolbar,
      LinearLayout toolbarContainer, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View _root) {
    // Uses the default binding component and leaves the lookup to the deprecated overload.
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static LayoutToolbarBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // Binds the view as R.layout.layout_toolbar and casts the result to this type.
    return (LayoutToolbarBinding)bind(_bindingComponent, _root, R.layout.layout_toolbar);
  }
}
