/*
 * View binding for the main activity layout: a LinearLayout root with a bottom navigation bar, an
 * update text view and a ViewPager2 pager. inflate builds the view tree and then calls bind, which
 * looks up each required child and fails with the id of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import phone.master.junk.cleaner.cleanergo.R;

public final class MainActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomControlView;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final ViewPager2 pager;

  private MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomControlView, @NonNull TextView updateText,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomControlView = bottomControlView;
    this.updateText = updateText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Adding the view afterwards means bind always receives the
    // layout's own root rather than the parent. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup runs. If tvUpdate is absent, for example, the break leaves id
    // at R.id.tvUpdate and the message names that view.
    missingId: {
      id = R.id.bottom_control_view;
      BottomNavigationView bottomControlView = (BottomNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomControlView == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView updateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, bottomControlView, updateText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
