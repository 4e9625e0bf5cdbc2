/*
 * View binding for a RelativeLayout screen with a duplicate-file list, delete controls, a
 * selection text and two included layouts for the empty and scanning states. bind looks up each
 * child by id in a fixed order and either builds the binding from all of them or throws. The
 * private constructor only stores the references, and getRoot returns the stored root. Callers
 * inflate the layout themselves and pass its root to bind.
 */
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

public final class AllFilesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout deleteDataLayout;

  @NonNull
  public final TextView mediaTypeText;

  @NonNull
  public final RecyclerView duplicateList;

  @NonNull
  public final NoDuplicatesFoundBinding emptyState;

  @NonNull
  public final ScanningProgressBinding scanningFile;

  @NonNull
  public final TextView selectedText;

  private AllFilesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout deleteDataLayout,
      @NonNull TextView mediaTypeText, @NonNull RecyclerView duplicateList,
      @NonNull NoDuplicatesFoundBinding emptyState, @NonNull ScanningProgressBinding scanningFile,
      @NonNull TextView selectedText) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.deleteDataLayout = deleteDataLayout;
    this.mediaTypeText = mediaTypeText;
    this.duplicateList = duplicateList;
    this.emptyState = emptyState;
    this.scanningFile = scanningFile;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFilesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if delete_layout is found but delete_layout_data is
    // not, the message names delete_layout_data.
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout_data;
      LinearLayout deleteDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteDataLayout == null) {
        break missingId;
      }

      id = R.id.delete_media_type;
      TextView mediaTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeText == null) {
        break missingId;
      }

      id = R.id.duplicate_listview;
      RecyclerView duplicateList = ViewBindings.findChildViewById(rootView, id);
      if (duplicateList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The included empty-state root is wrapped in its own binding, so callers reach its children
      // through emptyState rather than through the raw view.
      NoDuplicatesFoundBinding emptyStateBinding = NoDuplicatesFoundBinding.bind(emptyState);

      id = R.id.scanning_file_layout;
      View scanningFile = ViewBindings.findChildViewById(rootView, id);
      if (scanningFile == null) {
        break missingId;
      }
      ScanningProgressBinding scanningFileBinding = ScanningProgressBinding.bind(scanningFile);

      id = R.id.selected_duplicate_files;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other root type fails
      // here with a ClassCastException even when every child was found.
      return new AllFilesFragmentBinding((RelativeLayout) rootView, deleteLayout, deleteDataLayout,
          mediaTypeText, duplicateList, emptyStateBinding, scanningFileBinding, selectedText);
    }
    // Resolves the numeric id to its resource name for the message; this line is reached only
    // after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
