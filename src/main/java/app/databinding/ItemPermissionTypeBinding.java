/*
 * View binding for the item_permission_type layout. inflate builds the view tree and passes it to
 * bind. bind finds the logo image, the count text and the type_layout container under the
 * ConstraintLayout root and returns them as final fields. When any of the three is missing, bind
 * throws a NullPointerException that names the id of the first lookup that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.master.junk.cleaner.cleanergo.R;

public final class ItemPermissionTypeBinding implements ViewBinding {

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final ConstraintLayout typeLayout;

    /**
     * Private: only bind creates an instance, once all three children are found.
     */
    private ItemPermissionTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvCount, @NonNull ConstraintLayout typeLayout) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvCount = tvCount;
        this.typeLayout = typeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent is required here; it supplies layout params, and attachToParent decides whether the
     * root is added to it.
     */
    @NonNull
    public static ItemPermissionTypeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned root is the item itself, then attaches
        // manually when asked.
        View root = inflater.inflate(R.layout.item_permission_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionTypeBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup so the message names the child that was missing; for
        // example, if ivLogo and tvCount are found but type_layout is not, the message names
        // type_layout.
        int id = R.id.ivLogo;
        ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLogo);
        if (ivLogo != null) {
            id = R.id.tvCount;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
            if (tvCount != null) {
                id = R.id.type_layout;
                // type_layout is looked up among the root's children, so it is a separate view
                // from rootView.
                ConstraintLayout typeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.type_layout);
                if (typeLayout != null) {
                    // The cast requires a ConstraintLayout root.
                    return new ItemPermissionTypeBinding((ConstraintLayout) rootView, ivLogo, tvCount, typeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
