/*
 * Abstract base that stores the parts of a list screen with a toolbar: an inner layout, the
 * toolbar binding, an empty-state binding, the RecyclerView and a title text. It has no inflate or
 * bind method; NotificationBinding fills these fields from its mapped slots through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Each value is stored exactly as the subclass passes it, with no check.
   */
  protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LayoutToolbarBinding toolbar, ImageBinding emptyState,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
