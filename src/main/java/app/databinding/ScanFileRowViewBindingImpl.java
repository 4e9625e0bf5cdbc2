/*
 * Concrete binding for scan_file_row_view with no variables. mapBindings collects the root at
 * index 0, groupId at 1 and duplicate_listview at 2. The private constructor hands the list and
 * text views to the base class and keeps the root in rootLayout. Its dirty flag only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import phone.master.junk.cleaner.cleanergo.R;

public class ScanFileRowViewBindingImpl extends ScanFileRowViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means none; -1 is the start value.
     */
    private long mDirtyFlags;

    /**
     * The root is kept here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // view id -> index in the bound views array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupId, 1);
        sViewsWithIds.put(R.id.duplicate_listview, 2);
    }

    public ScanFileRowViewBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 3 slots: the root plus two ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ScanFileRowViewBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // duplicate_listview (2) becomes recyclerView and groupId (1) becomes textView.
        super(component, view, 0, (RecyclerView) views[2], (TextView) views[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        // Clears the root's layout tag before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
}
