/*
 * Abstract data binding base for a row layout with a leading icon, an arrow icon, a LinearLayout
 * container and a label. It only stores the views a subclass maps and passes in, and it has no
 * inflate or bind of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView arrowIcon, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.label = label;
  }
}
