package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * Binds the delete screen under a RelativeLayout root. emptyLayout is a nested binding for an
 * included layout.
 */
public final class DeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout deleteLayoutData;

  @NonNull
  public final TextView deleteMediaType;

  @NonNull
  public final NoDuplicatesFoundBinding emptyLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final TextView selectedDuplicateFiles;

  /**
   * The parameters follow this order and not the field order. emptyLayout is a binding object, not
   * a View.
   */
  private DeleteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout deleteLayoutData, @NonNull TextView deleteMediaType,
      @NonNull NoDuplicatesFoundBinding emptyLayout, @NonNull RecyclerView groupRecyclerView,
      @NonNull TextView selectedDuplicateFiles) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.deleteLayoutData = deleteLayoutData;
    this.deleteMediaType = deleteMediaType;
    this.emptyLayout = emptyLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.selectedDuplicateFiles = selectedDuplicateFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order delete_layout, delete_layout_data, delete_media_type, empty_layout,
   * groupRV, selected_duplicate_files. The first one missing is reported.
   */
  @NonNull
  public static DeleteLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the exception
    int id;
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout_data;
      LinearLayout deleteLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayoutData == null) {
        break missingId;
      }

      id = R.id.delete_media_type;
      TextView deleteMediaType = ViewBindings.findChildViewById(rootView, id);
      if (deleteMediaType == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Only the include's root is found here, and its children are checked by the nested bind.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // A missing child inside the include throws from NoDuplicatesFoundBinding.bind, so the views
      // after it are never checked.
      NoDuplicatesFoundBinding binding_emptyLayout = NoDuplicatesFoundBinding.bind(emptyLayout);

      id = R.id.groupRV;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.selected_duplicate_files;
      TextView selectedDuplicateFiles = ViewBindings.findChildViewById(rootView, id);
      if (selectedDuplicateFiles == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new DeleteLayoutBinding((RelativeLayout) rootView, deleteLayout, deleteLayoutData,
          deleteMediaType, binding_emptyLayout, groupRecyclerView, selectedDuplicateFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
