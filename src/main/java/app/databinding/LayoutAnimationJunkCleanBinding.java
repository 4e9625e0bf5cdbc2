/*
 * View binding for layout_animation_junk_clean. inflate creates the view tree, and bind looks up
 * the animation view and the rounded app icon under the RelativeLayout root. The container field
 * is the root view itself rather than a looked-up child, so container and getRoot() return the
 * same object. A missing child makes bind throw a NullPointerException that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class LayoutAnimationJunkCleanBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView avCleanFile;

    /**
     * Same object as rootView; bind assigns the root to both fields.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RoundedImageView imIconApp;

    @NonNull
    private final RelativeLayout rootView;

    private LayoutAnimationJunkCleanBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView avCleanFile, @NonNull RoundedImageView imIconApp, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.avCleanFile = avCleanFile;
        this.imIconApp = imIconApp;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually, so bind always gets the layout root.
        View root = inflater.inflate(R.layout.layout_animation_junk_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimationJunkCleanBinding bind(@NonNull View rootView) {
        // id names the lookup in progress for the error message; only the two child lookups can
        // fail.
        int id = R.id.av_clean_file;
        LottieAnimationView avCleanFile = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.av_clean_file);
        if (avCleanFile != null) {
            id = R.id.im_iconApp;
            RoundedImageView imIconApp = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.im_iconApp);
            if (imIconApp != null) {
                // No lookup for container: the root is reused, so this step fails only if the root
                // is not a RelativeLayout.
                RelativeLayout container = (RelativeLayout) rootView;
                return new LayoutAnimationJunkCleanBinding((RelativeLayout) rootView, avCleanFile, imIconApp, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
