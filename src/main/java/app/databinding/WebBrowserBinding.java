/*
 * View binding for the web browser layout, whose root is a ConstraintLayout. bind looks up eleven
 * children by id in a fixed order: two nested ConstraintLayouts, the search EditText, six
 * ImageView buttons, a TextView and the WebView. It then passes them to the private constructor. A
 * failed lookup leaves the labelled block and throws a NullPointerException naming the missing id,
 * so bind never returns a partly filled instance. There is no inflate method here, so the caller
 * inflates the layout and passes its root to bind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import phone.master.junk.cleaner.cleanergo.R;

@SuppressWarnings("unchecked")
public final class WebBrowserBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ConstraintLayout bottomLayout;
    
    @NonNull
    public final ConstraintLayout searchLayout;
    
    @NonNull
    public final EditText searchInput;
    
    @NonNull
    public final ImageView backButton;
    
    @NonNull
    public final ImageView forwardButton;
    
    @NonNull
    public final ImageView googleHomeButton;
    
    @NonNull
    public final ImageView homeButton;
    
    @NonNull
    public final ImageView moreButton;
    
    @NonNull
    public final ImageView reloadButton;
    
    @NonNull
    public final TextView noDataText;
    
    @NonNull
    public final WebView webView;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private WebBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout,
            @NonNull ConstraintLayout searchLayout, @NonNull EditText searchInput,
            @NonNull ImageView backButton, @NonNull ImageView forwardButton,
            @NonNull ImageView googleHomeButton, @NonNull ImageView homeButton,
            @NonNull ImageView moreButton, @NonNull ImageView reloadButton,
            @NonNull TextView noDataText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.googleHomeButton = googleHomeButton;
        this.homeButton = homeButton;
        this.moreButton = moreButton;
        this.reloadButton = reloadButton;
        this.noDataText = noDataText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebBrowserBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, on a break, it still holds the failed id; e.g. if
        // ivHome is missing, the message names ivHome even though the six lookups before it
        // succeeded.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below; a
        // full pass returns from inside it.
        missingId: {
            id = R.id.clBottom;
            // The result is cast to ConstraintLayout by assignment; a view with this id but
            // another type throws ClassCastException instead of reaching the missing-id path.
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivForward;
            ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }

            id = R.id.ivGoogleHome;
            ImageView googleHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (googleHomeButton == null) {
                break missingId;
            }

            id = R.id.ivHome;
            ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.ivReloadIcon;
            ImageView reloadButton = ViewBindings.findChildViewById(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }

            id = R.id.tvNoDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.webview;
            // This is the last lookup; passing it means all eleven children were found.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView itself is cast here, so the layout root must be a ConstraintLayout.
            return new WebBrowserBinding((ConstraintLayout) rootView, bottomLayout, searchLayout,
                    searchInput, backButton, forwardButton, googleHomeButton, homeButton, moreButton,
                    reloadButton, noDataText, webView);
        }
        // The resource name of the failed id is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
