/*
 * Binds the row_image_view layout: a LinearLayout root plus thirteen id-mapped views that go to
 * the RowImageViewBinding superclass. The constructor maps the tree into a 14-slot array, clears
 * the root tag, stores itself on the root and calls invalidateAll. No variables or observable
 * fields exist, so executeBindings only resets the dirty flag. The flag is read and written under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import phone.master.junk.cleaner.cleanergo.R;

public class RowImageViewBindingImpl extends RowImageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes, so mapBindings receives null.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 13 follow the superclass parameter order, and slot 0 is the root. That is why
    // the size passed to mapBindings is 14.
    sViewsWithIds.put(R.id.contact_number, 1);
    sViewsWithIds.put(R.id.duplicate_files, 2);
    sViewsWithIds.put(R.id.duplicate_files_checkbox, 3);
    sViewsWithIds.put(R.id.duplicate_image_1, 4);
    sViewsWithIds.put(R.id.duplicate_image_2, 5);
    sViewsWithIds.put(R.id.duplicate_image_3, 6);
    sViewsWithIds.put(R.id.file_checkbox, 7);
    sViewsWithIds.put(R.id.file_name, 8);
    sViewsWithIds.put(R.id.file_path, 9);
    sViewsWithIds.put(R.id.file_size, 10);
    sViewsWithIds.put(R.id.file_view, 11);
    sViewsWithIds.put(R.id.hide_duplicate_files, 12);
    sViewsWithIds.put(R.id.show_duplicate_files_layout, 13);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so a fresh binding reports pending work. invalidateAll sets 0x1 and
   * executeBindings sets 0.
   */
  private long mDirtyFlags = -1L;

  public RowImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RowImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable fields are tracked, so onFieldChange never reports a
    // change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from inflation before setRootTag links this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag is the entire rebind.
      mDirtyFlags = 0;
    }
  }
}
