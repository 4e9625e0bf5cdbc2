/*
 * View binding for the scanning progress layout, whose root is a RelativeLayout. bind is the only
 * way to get an instance. It looks up eleven child views by id in a fixed order: an ad container,
 * five Lottie animation views, two text views, a progress indicator and two more text views. It
 * then passes them to the private constructor. The first id that cannot be found ends the search
 * with a NullPointerException naming that id, so bind never returns a partly filled instance.
 * DuplicateFilesBinding uses bind to wrap its included scanning view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import phone.master.junk.cleaner.cleanergo.R;

@SuppressWarnings("unchecked")
public final class ScanningProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final LinearLayout adView;
    
    @NonNull
    public final LottieAnimationView scanAllView;
    
    @NonNull
    public final LottieAnimationView audioView;
    
    @NonNull
    public final LottieAnimationView contactView;
    
    @NonNull
    public final LottieAnimationView imageView;
    
    @NonNull
    public final LottieAnimationView videoView;
    
    @NonNull
    public final TextView fileCountText;
    
    @NonNull
    public final TextView progressPercentText;
    
    @NonNull
    public final LinearProgressIndicator progressBar;
    
    @NonNull
    public final TextView scanningText;
    
    @NonNull
    public final TextView stopScanningText;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ScanningProgressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
            @NonNull LottieAnimationView scanAllView, @NonNull LottieAnimationView audioView,
            @NonNull LottieAnimationView contactView, @NonNull LottieAnimationView imageView,
            @NonNull LottieAnimationView videoView, @NonNull TextView fileCountText,
            @NonNull TextView progressPercentText, @NonNull LinearProgressIndicator progressBar,
            @NonNull TextView scanningText, @NonNull TextView stopScanningText) {
        this.rootView = rootView;
        this.adView = adView;
        this.scanAllView = scanAllView;
        this.audioView = audioView;
        this.contactView = contactView;
        this.imageView = imageView;
        this.videoView = videoView;
        this.fileCountText = fileCountText;
        this.progressPercentText = progressPercentText;
        this.progressBar = progressBar;
        this.scanningText = scanningText;
        this.stopScanningText = stopScanningText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ScanningProgressBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was missing;
        // e.g. if the audio view is absent, it holds R.id.animation_view_audio.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below; a
        // full pass returns from inside it.
        missingId: {
            id = R.id.adView;
            // findChildViewById searches below the root; a view with this id but another type
            // throws ClassCastException on assignment instead of taking the missing-id path.
            LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.animation_view_all_scan;
            LottieAnimationView scanAllView = ViewBindings.findChildViewById(rootView, id);
            if (scanAllView == null) {
                break missingId;
            }

            id = R.id.animation_view_audio;
            LottieAnimationView audioView = ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.animation_view_contact;
            LottieAnimationView contactView = ViewBindings.findChildViewById(rootView, id);
            if (contactView == null) {
                break missingId;
            }

            id = R.id.animation_view_image;
            LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.animation_view_video;
            LottieAnimationView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.no_of_files;
            TextView fileCountText = ViewBindings.findChildViewById(rootView, id);
            if (fileCountText == null) {
                break missingId;
            }

            id = R.id.progress_percentage;
            TextView progressPercentText = ViewBindings.findChildViewById(rootView, id);
            if (progressPercentText == null) {
                break missingId;
            }

            id = R.id.scanning_progress_bar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scanning_text;
            TextView scanningText = ViewBindings.findChildViewById(rootView, id);
            if (scanningText == null) {
                break missingId;
            }

            id = R.id.stop_scanning;
            TextView stopScanningText = ViewBindings.findChildViewById(rootView, id);
            if (stopScanningText == null) {
                break missingId;
            }

            // rootView itself is cast here; a root that is not a RelativeLayout throws
            // ClassCastException.
            return new ScanningProgressBinding((RelativeLayout) rootView, adView, scanAllView,
                    audioView, contactView, imageView, videoView, fileCountText, progressPercentText,
                    progressBar, scanningText, stopScanningText);
        }
        // getResourceName turns the numeric id into its full resource name for the message; e.g.
        // if no_of_files is missing, the six lookups before it have already succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
