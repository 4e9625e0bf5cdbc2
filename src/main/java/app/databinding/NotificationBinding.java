/*
 * Connects the notification list layout to its views and to an included toolbar. mapBindings
 * gathers seven slots: the root LinearLayout in slot 0, the inner layout in slot 1 that also hosts
 * the toolbar include in slot 4, a RelativeLayout in slot 2, and the empty state in slot 3,
 * wrapped with ImageBinding.bind. The list and clean text follow in slots 5 and 6. Slots 0 and 2
 * are kept here, and the rest go to ToolbarListBinding. invalidateAll, executeBindings and
 * hasPendingBindings forward to the toolbar, and mDirtyFlags is guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import phone.master.junk.cleaner.cleanergo.R;

public class NotificationBinding extends ToolbarListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        // The include is declared under slot 1, not the root, so the toolbar lives inside the
        // inner LinearLayout.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.rcv_notification, 5);
        sViewsWithIds.put(R.id.tv_clean, 6);
    }

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView2;
    private long mDirtyFlags = -1L;

    public NotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing slot 3 passes null for emptyState instead of calling ImageBinding.bind.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (LayoutToolbarBinding) bindings[4]
                , bindings[3] != null ? ImageBinding.bind((View) bindings[3]) : null
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
        );

        // Slots 0, 1 and 2 have no entry in sViewsWithIds; each one has its tag cleared after
        // mapping.
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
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
                // 0x2 is this layout's dirty bit; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first, so one rebind request covers both bindings.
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
        // Pending work in the toolbar makes this binding report pending work too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
}
