/*
 * Binds a layout whose LinearLayout root holds one required image view with id image. bind throws
 * if that image is not found under the root; otherwise it wraps both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import phone.master.junk.cleaner.cleanergo.R;

public final class ImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private ImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout; any other root type fails with
    // ClassCastException.
    return new ImageBinding((LinearLayout) rootView, image);
  }
}
