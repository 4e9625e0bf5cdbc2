/*
 * Abstract data binding base for a host layout with a fragment container and an optional
 * scanning-progress include; a subclass maps the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  /**
   * May be null: the subclass passes null when the scanning view is not found.
   */
  @Nullable
  public final ScanningProgressBinding scanningFile;

  protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, ScanningProgressBinding scanningFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scanningFile = scanningFile;
  }
}
