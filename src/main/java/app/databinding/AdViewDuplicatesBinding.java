/*
 * Abstract data-binding base for the duplicates ad layout that exposes one FrameLayout ad
 * container. Inflation is delegated to ViewDataBinding.inflateInternal, which builds the concrete
 * binding registered for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class AdViewDuplicatesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected AdViewDuplicatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdViewDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdViewDuplicatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which binding inflateInternal produces; the cast is
    // unchecked, so that id must map to a subclass of this type.
    return ViewDataBinding.<AdViewDuplicatesBinding>inflateInternal(inflater, R.layout.ad_view_layout_duplicates, root, attachToRoot, component);
  }
}
