/*
 * Wraps an inflated ad placeholder layout whose root is a shimmer frame, with typed references to
 * its ad-choices container, icon, sponsored label and title. The static bind method looks up each
 * child under a given root view and builds the binding only when all four are found. getRoot hands
 * back the shimmer root so a caller can attach it to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import phone.master.junk.cleaner.cleanergo.R;

public final class AdLoadingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private AdLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull ImageView nativeAdIcon,
      @NonNull TextView sponsoredLabel, @NonNull TextView adTitle,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.sponsoredLabel = sponsoredLabel;
    this.adTitle = adTitle;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first view that was not found: if the icon is missing, bind breaks with id set
    // to native_ad_icon_load.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView sponsoredLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView adTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root itself serves as the shimmer container, so both fields hold the same object. A
      // root of any other type fails here with ClassCastException.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new AdLoadingBinding((ShimmerFrameLayout) rootView, adChoicesContainer, nativeAdIcon,
          sponsoredLabel, adTitle, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
