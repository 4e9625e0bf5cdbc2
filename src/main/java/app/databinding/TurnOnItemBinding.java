/*
 * View binding for a RelativeLayout item with a close icon and a turn-on text; bind looks both up
 * by id and builds the binding, or throws naming the first id not found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class TurnOnItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView turnOnText;

  private TurnOnItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView turnOnText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.turnOnText = turnOnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOnItemBinding bind(@NonNull View rootView) {
    int id;
    // If ic_close is missing, the message names ic_close even when tv_turn_on is missing too,
    // since the lookups stop at the first failure.
    missingId: {
      id = R.id.ic_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView turnOnText = ViewBindings.findChildViewById(rootView, id);
      if (turnOnText == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast fails.
      return new TurnOnItemBinding((RelativeLayout) rootView, closeIcon, turnOnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
