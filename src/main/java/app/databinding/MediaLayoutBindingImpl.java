/*
 * Binds the media item layout: its ID map locates the icon, the title and the size and file-count
 * text, the root CardView becomes the superclass's cardView field, and a dirty flag records
 * whether a rebind is pending. Rebinding only clears the flag because no data is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import phone.master.junk.cleaner.cleanergo.R;

public class MediaLayoutBindingImpl extends MediaLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Child view IDs map to slots 1 to 3 of the bindings array; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.media_icon, 1);
        viewIdMap.put(R.id.media_title, 2);
        viewIdMap.put(R.id.media_size_no_of_files, 3);
    }

    public MediaLayoutBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private MediaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's: title (media_title), then description
        // (media_size_no_of_files), and the root CardView is last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Reads cardView from the superclass, which holds bindings[0] once super returns; the
        // root's mapping tag is then cleared.
        this.cardView.setTag(null);

        setRootTag(root);
        // invalidateAll sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }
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
        // Returns false so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable ID while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
