/*
 * Abstract data binding for a horizontal function item; both inflate overloads end in
 * inflateInternal with that item's layout, and the first supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Base binding for a horizontal function item with an icon, a quantity text and a title.
 */
public abstract class FunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the three views they mapped, in the order icon, quantity text, title.
   */
  protected FunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textQuantity, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textQuantity = textQuantity;
    this.title = title;
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. attachToRoot is passed through
    // unchanged, and a null root means the item is inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_function_horizontal, root, attachToRoot, _bindingComponent);
  }
}
