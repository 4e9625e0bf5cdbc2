/*
 * Connects the files-cleaned screen layout to its views and to an included toolbar. mapBindings
 * gathers four slots: slot 1 is wrapped with LayoutScanResultBinding.bind, slot 2 holds the
 * toolbar binding from the "layout_toolbar" include, and slot 3 holds the fragment container, all
 * passed to ActivityScanFileBinding. invalidateAll, executeBindings and hasPendingBindings forward
 * to the toolbar, so it is invalidated, rebound and checked together with this binding. The only
 * own state is mDirtyFlags, used under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import phone.master.junk.cleaner.cleanergo.R;

public class FilesCleanedBinding extends ActivityScanFileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // The include is declared under the root, index 0, and lands in slot 2; the 4 above must
        // equal the count given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.files_cleaned_layout, 1);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FilesCleanedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilesCleanedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1 yields a null scan-result binding rather than a call to bind.
        super(bindingComponent, root, 1
                , bindings[1] != null ? LayoutScanResultBinding.bind((View) bindings[1]) : null
                , (FragmentContainerView) bindings[3]
                , (LayoutToolbarBinding) bindings[2]
        );

        // Records this binding as the container of the included toolbar binding.
        setContainedBinding(toolbarInclude);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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

        // Runs the toolbar's pending bindings right after this binding's flag is cleared.
        executeBindingsOn(toolbarInclude);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is this layout's dirty bit; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated first, so the single rebind request covers both bindings.
        toolbarInclude.invalidateAll();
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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    
}
