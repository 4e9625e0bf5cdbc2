/*
 * Gives typed access to the views of a layout that includes a toolbar layout, and keeps that
 * included binding in step with its own. mapBindings fills eleven slots: slot 0 is the
 * LinearLayout root, slot 1 is the toolbar's binding, and slots 2 to 10 are the ids in the table.
 * invalidateAll, hasPendingBindings and executeBindings each also act on toolbarBinding, while
 * this layout binds no values of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

@SuppressWarnings("unchecked")
public class DndSettingsBinding extends DoNotDisturbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include lies directly in the root (slot 0) and its binding is stored in slot 1,
        // which the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_DND, 2);
        sViewsWithIds.put(R.id.tvEnable, 3);
        sViewsWithIds.put(R.id.swDND, 4);
        sViewsWithIds.put(R.id.rl_DND_start, 5);
        sViewsWithIds.put(R.id.tv_DND_start, 6);
        sViewsWithIds.put(R.id.tv_DND_start_time, 7);
        sViewsWithIds.put(R.id.rl_DND_stop, 8);
        sViewsWithIds.put(R.id.tv_DND_stop, 9);
        sViewsWithIds.put(R.id.tv_DND_stop_time, 10);
    }
    // views
    private final LinearLayout layoutRoot;

    public DndSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DndSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of toolbarBinding, so the toolbar's rebind requests are
        // handled through this binding's pass.
        this.setContainedBinding(this.toolbarBinding);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, since this binding's own flags say
        // nothing about the toolbar.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit only in the toolbar: with mDirtyFlags at 0 but the toolbar dirty,
        // this still returns true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar before requesting the rebind, so the next pass refreshes both.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
