/*
 * Connects the select-app layout to its views and to an included toolbar binding. mapBindings
 * fills five slots, with slot 1 holding the LayoutToolbarBinding built for the "layout_toolbar"
 * include, and the private constructor hands all slots to SelectAppBinding. invalidateAll,
 * executeBindings and hasPendingBindings each pass through to the toolbar, so the toolbar is
 * invalidated, rebound and checked together with this binding. The only own state is mDirtyFlags,
 * guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.master.junk.cleaner.cleanergo.R;

public class AppSelectBinding extends SelectAppBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 5 is the slot count, the same value passed to mapBindings; the include is declared under
        // the root, index 0, and placed into slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.google_progress, 3);
        sViewsWithIds.put(R.id.rcv_app, 4);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 sets all bits, so the binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AppSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AppSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (GoogleProgressBar) bindings[3]
                , (LayoutToolbarBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );

        // Records this binding as the container of the included toolbar binding.
        setContainedBinding(toolbar);
        // Slot 0 is the root LinearLayout; it is kept here rather than in the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 0x2 rather than 0x1; any non-zero value marks work as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the rebind request, so one request covers both
        // bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding even when mDirtyFlags is
        // already 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
}
