/*
 * Concrete binding with no variables that fills a CardItemBinding from five mapped views: the root
 * card at index 0 and four id'd children at indices 1 to 4. The public constructor has mapBindings
 * build the array. The private constructor hands the views to the base class by position and tags
 * the root. The dirty-flag methods only track whether a rebind is pending, because executeBindings
 * binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public class DuplicateFileRemovalBindingImpl extends CardItemBinding {
    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means none; -1 is the start value.
     */
    private long mDirtyFlags;

    static {
        // view id -> index in the bound views array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duplicate_title, 1);
        sViewsWithIds.put(R.id.media_size_no_of_files, 2);
        sViewsWithIds.put(R.id.delete_now, 3);
        sViewsWithIds.put(R.id.duplicate_file_removal_icon, 4);
    }

    public DuplicateFileRemovalBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 5 slots: the root plus the four ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private DuplicateFileRemovalBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Base order is delete_now (3), the root card (0), the icon (4), duplicate_title (1), then
        // media_size_no_of_files (2).
        super(component, view, 0, (TextView) views[3], (CardView) views[0], (ImageView) views[4], (TextView) views[1], (TextView) views[2]);
        // Starts fully dirty; invalidateAll() then sets the flag to 1.
        this.mDirtyFlags = -1L;
        // Clears the layout tag on cardView before setRootTag links the root view to this binding.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
