/*
 * Exposes the app manager screen's expandable list, progress bar and included toolbar binding as
 * fields, and inflates that screen's layout through the data-binding runtime. Both inflate
 * overloads end in inflateInternal with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotec.task.ui.widget.AnimatedExpandableListView;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class AppManagerBinding extends ViewDataBinding {

    @NonNull
    public final AnimatedExpandableListView expandableListView;

    @NonNull
    public final GoogleProgressBar progressBar;

    /**
     * Binding of the toolbar layout included in this screen rather than a plain view; the
     * toolbar's children are reached through its own fields.
     */
    @NonNull
    public final LayoutToolbarBinding includedLayout;

    protected AppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AnimatedExpandableListView expandableListView,
            GoogleProgressBar progressBar,
            LayoutToolbarBinding includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableListView = expandableListView;
        this.progressBar = progressBar;
        this.includedLayout = includedLayout;
    }

    @NonNull
    public static AppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the process-wide default binding component from DataBindingUtil, so both
        // overloads share one inflation path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag leave the new root detached; the caller must add it to a
        // hierarchy or set it as content.
        return inflateInternal(inflater, R.layout.acitivity_app_manager,
                null, false, component);
    }
}
