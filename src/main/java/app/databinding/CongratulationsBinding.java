/*
 * Binds the congratulations layout: it maps view IDs to array slots, passes the found views up to
 * AnimatedResultBinding, and keeps a dirty flag that the data-binding runtime reads to decide
 * whether to rebind. With no variables or observed fields, a rebind only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import phone.master.junk.cleaner.cleanergo.R;

public class CongratulationsBinding extends AnimatedResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Keys are view IDs and values are slots in the array mapBindings fills; slot 0 is the root
     * LinearLayout, which has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.img_congratulations, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.tv_action_1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public CongratulationsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private CongratulationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (action) is passed before slot 3 (content) and slot 2 (title) to match the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, all bits set, so the binding reads as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
