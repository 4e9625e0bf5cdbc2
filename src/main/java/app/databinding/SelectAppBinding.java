/*
 * Abstract base holding the select-app screen's progress bar, included toolbar binding, app list
 * and content text. inflate creates a concrete binding for R.layout.activity_select_app through
 * ViewDataBinding.inflateInternal, always with no parent and without attaching. The caller must
 * therefore attach the root view itself, for example with setContentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class SelectAppBinding extends ViewDataBinding {
  @NonNull
  public final GoogleProgressBar progressBar;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView contentText;

  /**
   * AppSelectBinding supplies these from slots 3, 1, 4 and 2, in that parameter order.
   */
  protected SelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoogleProgressBar progressBar, LayoutToolbarBinding toolbar, RecyclerView appList,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.appList = appList;
    this.contentText = contentText;
  }

  @NonNull
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_app, null, false, component);
  }
}
