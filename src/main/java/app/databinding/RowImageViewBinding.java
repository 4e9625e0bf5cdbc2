/*
 * Abstract base for the row_image_view binding. It holds thirteen non-null views: four text views,
 * two checkboxes, five image views and a LinearLayout. A subclass passes these to the constructor
 * in parameter order. The static inflate and bind overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated overloads that take one. Those
 * overloads call ViewDataBinding to create the concrete binding for the layout. No variables are
 * declared, so callers set view contents directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import phone.master.junk.cleaner.cleanergo.R;

public abstract class RowImageViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contactNumber;

  @NonNull
  public final android.widget.TextView duplicateFiles;

  /**
   * One of two checkboxes held here. The other is fileCheckbox, and each maps to its own id.
   */
  @NonNull
  public final android.widget.CheckBox duplicateFilesCheckbox;

  @NonNull
  public final android.widget.ImageView duplicateImage1;

  @NonNull
  public final android.widget.ImageView duplicateImage2;

  @NonNull
  public final android.widget.ImageView duplicateImage3;

  @NonNull
  public final android.widget.CheckBox fileCheckbox;

  @NonNull
  public final android.widget.TextView fileName;

  @NonNull
  public final android.widget.TextView filePath;

  @NonNull
  public final android.widget.TextView fileSize;

  @NonNull
  public final android.widget.ImageView fileView;

  @NonNull
  public final android.widget.ImageView hideDuplicateFiles;

  /**
   * The only container view exposed apart from the root, which this class does not hold.
   */
  @NonNull
  public final android.widget.LinearLayout showDuplicateFilesLayout;

  /**
   * The parameter order matches the field order. RowImageViewBindingImpl passes bindings[1] to
   * bindings[13] in this same sequence, so reordering parameters here needs a matching change
   * there or the casts fail.
   */
  protected RowImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contactNumber,
      android.widget.TextView duplicateFiles,
      android.widget.CheckBox duplicateFilesCheckbox,
      android.widget.ImageView duplicateImage1,
      android.widget.ImageView duplicateImage2,
      android.widget.ImageView duplicateImage3,
      android.widget.CheckBox fileCheckbox,
      android.widget.TextView fileName,
      android.widget.TextView filePath,
      android.widget.TextView fileSize,
      android.widget.ImageView fileView,
      android.widget.ImageView hideDuplicateFiles,
      android.widget.LinearLayout showDuplicateFilesLayout) {
    // _localFieldCount goes to ViewDataBinding. RowImageViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNumber = contactNumber;
    this.duplicateFiles = duplicateFiles;
    this.duplicateFilesCheckbox = duplicateFilesCheckbox;
    this.duplicateImage1 = duplicateImage1;
    this.duplicateImage2 = duplicateImage2;
    this.duplicateImage3 = duplicateImage3;
    this.fileCheckbox = fileCheckbox;
    this.fileName = fileName;
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.fileView = fileView;
    this.hideDuplicateFiles = hideDuplicateFiles;
    this.showDuplicateFilesLayout = showDuplicateFilesLayout;
  }

  @NonNull
  public static RowImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded. With false, root only supplies layout parameters.
    return ViewDataBinding.<RowImageViewBinding>inflateInternal(inflater, R.layout.row_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<RowImageViewBinding>inflateInternal(inflater, R.layout.row_image_view, null, false, component);
  }

  public static RowImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the binding created for the view's layout is a RowImageViewBinding.
    return (RowImageViewBinding)bind(component, view, R.layout.row_image_view);
  }
}
