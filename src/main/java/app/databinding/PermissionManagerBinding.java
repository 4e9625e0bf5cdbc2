/*
 * Binds the permission manager screen without data-binding expressions: bind looks up every
 * required child view by ID, wraps the four included layouts in their own bindings, and hands
 * everything to a private constructor. The inflate overloads inflate activity_permission_manager
 * and then call bind, so every route to an instance passes the same checks. If any view is absent,
 * bind throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import phone.master.junk.cleaner.cleanergo.R;

/**
 * A plain view binding with no variables, dirty flags or rebind cycle, unlike the ViewDataBinding
 * classes beside it; every field is fixed at construction.
 */
public final class PermissionManagerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The inflated layout's root; getRoot returns it, and bind requires it to be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnViewMore;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayoutPermByApps;

    @NonNull
    public final ConstraintLayout constraintLayoutPermType;

    @NonNull
    public final ConstraintLayout constraintLayoutRecentPermissions;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ShimmerFrameLayout flShimmer1;

    @NonNull
    public final ShimmerFrameLayout flShimmer2;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivLock;

    /**
     * Binding of the included toolbar layout, built by LayoutToolbarBinding.bind on the view with
     * ID layout_padding.
     */
    @NonNull
    public final LayoutToolbarBinding layoutPadding;

    /**
     * perm1 to perm3 each wrap a separate include of the same layout, so each binding reaches its
     * own set of child views.
     */
    @NonNull
    public final PartialRecentlyUsedPermissionBinding perm1;

    @NonNull
    public final PartialRecentlyUsedPermissionBinding perm2;

    @NonNull
    public final PartialRecentlyUsedPermissionBinding perm3;

    @NonNull
    public final RecyclerView rvPermByApps;

    @NonNull
    public final RecyclerView rvPermType;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvViewMore;

    /**
     * Private, so instances only come from bind, which has already confirmed that every argument
     * was found.
     */
    private PermissionManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnViewMore, @NonNull CardView cardView,
            @NonNull ConstraintLayout constraintLayoutPermByApps,
            @NonNull ConstraintLayout constraintLayoutPermType,
            @NonNull ConstraintLayout constraintLayoutRecentPermissions,
            @NonNull EditText etSearch, @NonNull ShimmerFrameLayout flShimmer1,
            @NonNull ShimmerFrameLayout flShimmer2, @NonNull ImageView ivDown,
            @NonNull ImageView ivLock, @NonNull LayoutToolbarBinding layoutPadding,
            @NonNull PartialRecentlyUsedPermissionBinding perm1,
            @NonNull PartialRecentlyUsedPermissionBinding perm2,
            @NonNull PartialRecentlyUsedPermissionBinding perm3, @NonNull RecyclerView rvPermByApps,
            @NonNull RecyclerView rvPermType, @NonNull RecyclerView rvSearch,
            @NonNull LinearLayout searchLayout, @NonNull TextView subtitle,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView title, @NonNull TextView tvViewMore) {
        this.rootView = rootView;
        this.btnViewMore = btnViewMore;
        this.cardView = cardView;
        this.constraintLayoutPermByApps = constraintLayoutPermByApps;
        this.constraintLayoutPermType = constraintLayoutPermType;
        this.constraintLayoutRecentPermissions = constraintLayoutRecentPermissions;
        this.etSearch = etSearch;
        this.flShimmer1 = flShimmer1;
        this.flShimmer2 = flShimmer2;
        this.ivDown = ivDown;
        this.ivLock = ivLock;
        this.layoutPadding = layoutPadding;
        this.perm1 = perm1;
        this.perm2 = perm2;
        this.perm3 = perm3;
        this.rvPermByApps = rvPermByApps;
        this.rvPermType = rvPermType;
        this.rvSearch = rvSearch;
        this.searchLayout = searchLayout;
        this.subtitle = subtitle;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.title = title;
        this.tvViewMore = tvViewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object that was passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static PermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards; passing the parent still
        // lets the inflater build layout parameters for it. With attachToParent true the parent
        // must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.activity_permission_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    /**
     * Checks each required view in a fixed order and returns a binding only when all of them are
     * found.
     */
    @NonNull
    public static PermissionManagerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception
        int id;
        // Every break leaves this labelled block and falls through to the exception below; only
        // the full sequence of successful lookups reaches the return.
        missingId: {
            id = R.id.btnViewMore;
            // findChildViewById searches the root's descendants; the cast assumes the layout
            // declares the view with this type, otherwise a ClassCastException is thrown instead
            // of the missing-view error.
            ConstraintLayout btnViewMore = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnViewMore == null) {
                break missingId;
            }
            // The first absent ID stops the search, so only that one is reported even if later
            // views are missing too.
            id = R.id.cardView;
            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.constraintLayoutPermByApps;
            ConstraintLayout constraintLayoutPermByApps = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPermByApps == null) {
                break missingId;
            }
            id = R.id.constraintLayoutPermType;
            ConstraintLayout constraintLayoutPermType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPermType == null) {
                break missingId;
            }
            id = R.id.constraintLayoutRecentPermissions;
            ConstraintLayout constraintLayoutRecentPermissions = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRecentPermissions == null) {
                break missingId;
            }
            // No view here is optional: each ID, etSearch included, must be present, so no field
            // of the result is ever null.
            id = R.id.etSearch;
            EditText etSearch = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.flShimmer1;
            ShimmerFrameLayout flShimmer1 = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flShimmer1 == null) {
                break missingId;
            }
            id = R.id.flShimmer2;
            ShimmerFrameLayout flShimmer2 = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flShimmer2 == null) {
                break missingId;
            }
            id = R.id.ivDown;
            ImageView ivDown = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }
            id = R.id.ivLock;
            ImageView ivLock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }
            id = R.id.layout_padding;
            // Included layouts are looked up as a plain View and then wrapped by their own binding
            // class.
            View layoutPadding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutPadding == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its root is found, before the remaining IDs
            // are checked.
            LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);
            id = R.id.perm1;
            View perm1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (perm1 == null) {
                break missingId;
            }
            // Bound right after its lookup, so a failure later in the sequence discards this
            // binding along with everything found so far.
            PartialRecentlyUsedPermissionBinding binding_perm1 = PartialRecentlyUsedPermissionBinding
                    .bind(perm1);
            id = R.id.perm2;
            View perm2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (perm2 == null) {
                break missingId;
            }
            PartialRecentlyUsedPermissionBinding binding_perm2 = PartialRecentlyUsedPermissionBinding
                    .bind(perm2);
            id = R.id.perm3;
            View perm3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (perm3 == null) {
                break missingId;
            }
            PartialRecentlyUsedPermissionBinding binding_perm3 = PartialRecentlyUsedPermissionBinding
                    .bind(perm3);
            // bind only locates the lists; no adapter or layout manager is attached here.
            id = R.id.rvPermByApps;
            RecyclerView rvPermByApps = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvPermByApps == null) {
                break missingId;
            }
            id = R.id.rvPermType;
            RecyclerView rvPermType = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvPermType == null) {
                break missingId;
            }
            // rvSearch and searchLayout are required like every other view; the lookup does not
            // depend on their visibility.
            id = R.id.rvSearch;
            RecyclerView rvSearch = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }
            id = R.id.searchLayout;
            LinearLayout searchLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            // The text lookups cast to TextView, so any view at these IDs that is not a TextView
            // or a subclass of it fails at the cast.
            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }
            // Casting rootView assumes the layout's root is a ConstraintLayout; any other root
            // throws ClassCastException here, after all lookups have succeeded.
            return new PermissionManagerBinding((ConstraintLayout) rootView, btnViewMore, cardView,
                    constraintLayoutPermByApps, constraintLayoutPermType,
                    constraintLayoutRecentPermissions, etSearch, flShimmer1, flShimmer2, ivDown,
                    ivLock, binding_layoutPadding, binding_perm1, binding_perm2, binding_perm3,
                    rvPermByApps, rvPermType, rvSearch, searchLayout, subtitle, textView4,
                    textView5, textView6, title, tvViewMore);
        }
        // Reached only through a break, with id still holding the ID that was not found;
        // getResourceName turns it into the full package, type and entry form, so a missing ivLock
        // is reported by a name ending in id/ivLock.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no throws clause but must be
        // ready for a crash on a mismatched layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
