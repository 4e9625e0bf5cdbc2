/*
 * Binds the pin recharger animation layout to its views through a fixed slot map. The public
 * constructor has ViewDataBinding.mapBindings gather five slots from the root view, and the
 * private constructor casts those slots into the PinRechargerAnimationBinding fields. It then
 * marks the binding dirty and requests a rebind. No variables or observed fields are handled here,
 * so a rebind only clears the dirty flag, which is read and written under this object's monitor.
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

import com.airbnb.lottie.LottieAnimationView;

import phone.master.junk.cleaner.cleanergo.R;

public class AnimationStepsBinding extends PinRechargerAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor, e.g. slot 3
        // becomes doneAnimation; slot 0 is the root layout and has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_anmation_start_1, 1);
        sViewsWithIds.put(R.id.ll_anmation_start_2, 2);
        sViewsWithIds.put(R.id.ll_anmation_done, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before invalidateAll
     * first runs; only 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public AnimationStepsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AnimationStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
        );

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

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only dirty bit this layout uses; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
}
