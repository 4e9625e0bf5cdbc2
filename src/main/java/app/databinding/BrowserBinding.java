/*
 * View binding for the browser activity layout, whose root is a ConstraintLayout holding one
 * FragmentContainerView. inflate creates the layout, optionally adds it to the parent, and hands
 * the root to bind, which looks up the container by id and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import phone.master.junk.cleaner.cleanergo.R;

@SuppressWarnings("unchecked")
public final class BrowserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final FragmentContainerView fragmentContainer;

    private BrowserBinding(@NonNull ConstraintLayout rootView, 
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root is returned without being attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the parent only
        // supplies layout parameters; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowserBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to the shared error path below, with
        // id still holding the id that was not found.
        missingId: {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // rootView is cast here; a root of another type throws ClassCastException.
            return new BrowserBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
