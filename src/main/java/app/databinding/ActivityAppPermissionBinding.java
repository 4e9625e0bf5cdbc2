/*
 * Binds the activity_app_permission layout to typed fields without data-binding variables. inflate
 * builds the view tree and hands its root to bind. bind looks up the included toolbar and the
 * RecyclerView by id and wraps them with the ConstraintLayout root. If a child is missing, binding
 * stops with a NullPointerException that names the id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class ActivityAppPermissionBinding implements ViewBinding {

    @NonNull
    public final LayoutToolbarBinding layoutPadding;

    @NonNull
    public final RecyclerView rvPermissions;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private: only bind creates an instance, and only after every required child has been found.
     */
    private ActivityAppPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding layoutPadding, @NonNull RecyclerView rvPermissions) {
        this.rootView = rootView;
        this.layoutPadding = layoutPadding;
        this.rvPermissions = rvPermissions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind always receives the layout
        // root rather than the parent; with attachToParent true and a null parent, addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppPermissionBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so the exception at the end names whichever
        // lookup failed; it starts at the toolbar id.
        int id = R.id.layout_padding;
        View layoutPadding = ViewBindings.findChildViewById(rootView, R.id.layout_padding);
        if (layoutPadding != null) {
            // The toolbar is an included layout, so its found root is wrapped in its own binding
            // before the RecyclerView lookup runs.
            LayoutToolbarBinding binding_layoutPadding = LayoutToolbarBinding.bind(layoutPadding);
            id = R.id.rvPermissions;
            RecyclerView rvPermissions = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPermissions);
            if (rvPermissions != null) {
                // The cast requires the layout root to be a ConstraintLayout; any other root type
                // fails with ClassCastException.
                return new ActivityAppPermissionBinding((ConstraintLayout) rootView, binding_layoutPadding, rvPermissions);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
