/*
 * Gives typed access to the views of the duplicate-media screen: a ConstraintLayout root, two
 * progress indicators, a RecyclerView, a storage row and four text views. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when every lookup succeeds. The first missing view stops the
 * lookups and is named in a NullPointerException, so a layout edit that drops or renames an id
 * fails at bind time rather than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import phone.master.junk.cleaner.cleanergo.R;

public final class ActivityDuplicateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressIndicator;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout storageLayout;

  @NonNull
  public final TextView toolbarData;

  @NonNull
  public final TextView totalStorage;

  @NonNull
  public final TextView unusedStorage;

  @NonNull
  public final TextView usedStorageTv;

  private ActivityDuplicateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressIndicator,
      @NonNull RecyclerView mediaRecyclerView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RelativeLayout storageLayout,
      @NonNull TextView toolbarData, @NonNull TextView totalStorage,
      @NonNull TextView unusedStorage, @NonNull TextView usedStorageTv) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.mediaRecyclerView = mediaRecyclerView;
    this.progressIndicator = progressIndicator;
    this.storageLayout = storageLayout;
    this.toolbarData = toolbarData;
    this.totalStorage = totalStorage;
    this.unusedStorage = unusedStorage;
    this.usedStorageTv = usedStorageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while
    // attaching is left to the step below and happens only on request.
    View root = inflater.inflate(R.layout.activity_duplicate_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the whole inflated tree, so a missing child id surfaces as the exception from
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one is named in the exception
    int id;
    // Each failed lookup breaks out of this block to the throw below; only passing all eight
    // checks reaches the return.
    missingId: {
      id = R.id.circular_progress_indicator;
      ProgressBar circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.mediaRV;
      RecyclerView mediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      RelativeLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_data;
      TextView toolbarData = ViewBindings.findChildViewById(rootView, id);
      if (toolbarData == null) {
        break missingId;
      }

      id = R.id.totalStorage;
      TextView totalStorage = ViewBindings.findChildViewById(rootView, id);
      if (totalStorage == null) {
        break missingId;
      }

      id = R.id.unusedStorage;
      TextView unusedStorage = ViewBindings.findChildViewById(rootView, id);
      if (unusedStorage == null) {
        break missingId;
      }

      id = R.id.usedStorageTv;
      TextView usedStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (usedStorageTv == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ActivityDuplicateBinding((ConstraintLayout) rootView,
          circularProgressIndicator, mediaRecyclerView, progressIndicator, storageLayout,
          toolbarData, totalStorage, unusedStorage, usedStorageTv);
    }
    // id still holds the failed lookup, e.g. if mediaRV is absent the first check passed and the
    // message names mediaRV, not circular_progress_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
