/*
 * Gives typed access to the smart charger screen: a RelativeLayout root holding a toolbar section
 * and a custom pin charger view. inflate inflates the layout and passes the root to bind. bind
 * finds the toolbar container, binds it as a nested LayoutToolbarBinding, then finds the pin
 * charger view. Either missing id aborts with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lorvotec.task.ui.widget.PinChargerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class SmartChargerBoostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinChargerView pinChargerView;

  /**
   * A nested binding over the toolbar container, built by bind before the pin charger lookup.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private SmartChargerBoostBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull PinChargerView pinChargerView) {
    this.rootView = rootView;
    this.pinChargerView = pinChargerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's layout params while
    // deferring attachment.
    View root = inflater.inflate(R.layout.activity_smart_charger_boost, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartChargerBoostBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the exception
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before pinChargerView is looked up, so any failure in that nested
      // bind surfaces first.
      LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.pinChargerView;
      PinChargerView pinChargerView = ViewBindings.findChildViewById(rootView, id);
      if (pinChargerView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new SmartChargerBoostBinding((RelativeLayout) rootView, toolbarLayout, pinChargerView
          );
    }
    // id is either layout_toolbar or pinChargerView, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
