/*
 * Abstract data binding for a delete-confirmation dialog. It holds the cancel, delete,
 * permanent-delete and dismiss views as final fields, which a subclass sets once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelDialog;
    @NonNull
    public final android.widget.TextView deleteFiles;
    @NonNull
    public final android.widget.TextView deleteFilesPermanently;
    @NonNull
    public final android.widget.ImageView dismissDialog;
    
    protected DeleteDialogBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView cancelDialog
        , android.widget.TextView deleteFiles
        , android.widget.TextView deleteFilesPermanently
        , android.widget.ImageView dismissDialog
    ) {
        super(bindingComponent, root, localFieldCount);
        // The assignments run in a different order from the parameters, but each one goes to the
        // field of the same name. Subclasses must match the parameter order, not this one.
        this.dismissDialog = dismissDialog;
        this.deleteFiles = deleteFiles;
        this.deleteFilesPermanently = deleteFilesPermanently;
        this.cancelDialog = cancelDialog;
    }

}
