/*
 * View binding for partial_recently_used_permission that exposes only its LinearLayout root, with
 * no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import phone.master.junk.cleaner.cleanergo.R;

public final class PartialRecentlyUsedPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PartialRecentlyUsedPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRecentlyUsedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRecentlyUsedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself only when asked, so bind always receives the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.partial_recently_used_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRecentlyUsedPermissionBinding bind(@NonNull View rootView) {
    // Gives a named exception straight away for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast.
    return new PartialRecentlyUsedPermissionBinding((LinearLayout) rootView);
  }
}
