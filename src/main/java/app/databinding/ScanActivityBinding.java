/*
 * View binding for the scan activity layout, whose LinearLayout root holds three included layouts,
 * a ViewPager and a TabLayout. Each included layout is found as a plain View and wrapped with its
 * own binding's bind, so a missing child inside an include throws from that nested bind rather
 * than from here. inflate builds the tree and delegates to bind, and any missing top-level view
 * ends in a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import phone.master.junk.cleaner.cleanergo.R;

public final class ScanActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutScanResultBinding filesCleanedLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ScanningProgressBinding scanningFileLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ScanActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutScanResultBinding filesCleanedLayout,
      @NonNull LayoutToolbarBinding toolbarBinding, @NonNull ViewPager pager,
      @NonNull ScanningProgressBinding scanningFileLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.filesCleanedLayout = filesCleanedLayout;
    this.toolbarBinding = toolbarBinding;
    this.pager = pager;
    this.scanningFileLayout = scanningFileLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating so that root is the layout's own root, not the
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.all_scan_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.files_cleaned_layout;
      View filesCleanedLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filesCleanedLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, before later views are checked, so an error
      // inside this include surfaces first.
      LayoutScanResultBinding binding_filesCleanedLayout = LayoutScanResultBinding.bind(filesCleanedLayout);

      // The toolbar include is looked up by the id layout_toolbar and stored in the toolbarBinding
      // field.
      id = R.id.layout_toolbar;
      View layoutToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.pager;
      // This is the older androidx ViewPager, not ViewPager2; the cast fails if the layout holds
      // another type.
      ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scanning_file_layout;
      View scanningFileLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scanningFileLayout == null) {
        break missingId;
      }
      ScanningProgressBinding binding_scanningFileLayout = ScanningProgressBinding.bind(scanningFileLayout);

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ScanActivityBinding((LinearLayout) rootView, binding_filesCleanedLayout,
          binding_layoutToolbar, pager, binding_scanningFileLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
