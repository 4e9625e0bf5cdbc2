/*
 * Connects the duplicate-files scan layout to its views. mapBindings gathers eight slots from the
 * root. Slots 1 and 2 hold plain views that are wrapped with NoDuplicatesFoundBinding.bind and
 * ScanningProgressBinding.bind, and the other slots are cast and passed to ScanFragmentBinding. No
 * variables or observed fields are handled, so setVariable, onFieldChange and executeBindings
 * change nothing beyond the dirty flag, which is guarded by this object's monitor.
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

public class DuplicateFilesBinding extends ScanFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DuplicateFilesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is filled by the static block further down; static initializers finish
        // before any constructor can run, so that order is safe to rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DuplicateFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1 or 2 passes null instead of a wrapper; when slot 2 is present,
        // ScanningProgressBinding.bind throws if any of its required children is missing.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , bindings[1] != null ? NoDuplicatesFoundBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[3]
                , bindings[2] != null ? ScanningProgressBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[7]
        );
        
        // Slot 0 is the root RelativeLayout; it is kept here rather than in the superclass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices must match the casts in the private constructor, e.g. slot 3 is read as the
        // RecyclerView and slot 7 as a TextView.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.scanning_file_layout, 2);
        sViewsWithIds.put(R.id.groupRV, 3);
        sViewsWithIds.put(R.id.delete_layout, 4);
        sViewsWithIds.put(R.id.delete_layout_data, 5);
        sViewsWithIds.put(R.id.delete_media_type, 6);
        sViewsWithIds.put(R.id.selected_duplicate_files, 7);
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
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single dirty bit; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
}
