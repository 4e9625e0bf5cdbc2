/*
 * Gives typed access to a layout with a RelativeLayout root, a NestedScrollView in slot 1, a
 * data-binding include in slot 5, and two plain views in slots 3 and 4 that are wrapped in
 * view-binding classes. The constructor has mapBindings fill seven slots, passes the wrapped and
 * cast views to the superclass, then clears tags and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings each also act on chargerCardBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

@SuppressWarnings("unchecked")
public class SmartChargeBinding extends SmartChargerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Views under slot 2 include layout_toolbar_smart_charge, and its binding lands in slot 5,
        // which the constructor casts to IconRowBinding.
        sIncludes.setIncludes(2, new String[] {"layout_toolbar_smart_charge"}, new int[] {5}, new int[] {R.layout.layout_toolbar_smart_charge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content_smart_charger, 3);
        sViewsWithIds.put(R.id.ll_splash_charger, 4);
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    private final NestedScrollView contentScroll;

    public SmartChargeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmartChargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[3] != null ? QuickSettingsBinding.bind((View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (IconRowBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , bindings[4] != null ? TurnOnItemBinding.bind((View) bindings[4]) : null
            );
        this.chargerLayout.setTag(null);
        // Makes this binding the container of chargerCardBinding, so that binding's rebind
        // requests are served by this binding's pass.
        this.setContainedBinding(this.chargerCardBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScroll = (androidx.core.widget.NestedScrollView) bindings[1];
        this.contentScroll.setTag(null);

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
        executeBindingsOn(chargerCardBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true for work pending only in chargerCardBinding, even when mDirtyFlags is 0.
        if (chargerCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        chargerCardBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
