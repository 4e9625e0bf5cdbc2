/*
 * Concrete AnimationPowerBinding for a layout with no includes. It maps a 6-slot array, slot 0
 * being the root RelativeLayout and slots 1 to 5 the views found by id, and passes them to the
 * base constructor. It observes nothing and keeps only its own dirtyFlags bit, so invalidation and
 * execution just set and clear that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScanAnimationBinding extends AnimationPowerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // ll_animation_scan maps to slot 1, which the private constructor passes as the base
        // animationView, a LottieAnimationView.
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.ll_animation_scan,
                1
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.tv_content,
                2
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.layout_anim_container,
                3
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.im_iconApp,
                4
        );
        viewIdMap.put(
                phone.master.junk.cleaner.cleanergo.R.id.tv_content_done,
                5
        );
    }

    /**
     * -1 marks the new binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ScanAnimationBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        includedLayouts,
                        viewIdMap
                )
        );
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1 is the single flag bit when there are no local fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ScanAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows AnimationPowerBinding: 4 is the icon, 3 the animation container, 1
        // the animation, 0 the root, and 2 and 5 the two texts. A wrong view type throws
        // ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (RoundedImageView) bindings[4],
                (RelativeLayout) bindings[3],
                (LottieAnimationView) bindings[1],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[5]
        );
        // The inherited rootLayout is already assigned by the base constructor, so its tag can be
        // cleared here before this binding is stored on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
