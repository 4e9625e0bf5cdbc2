/*
 * Abstract data-binding base for activity_app_uninstall that holds the eight typed views a
 * concrete subclass passes to its constructor. The static inflate methods inflate the layout with
 * no parent and return the binding the data-binding runtime creates for that layout id, cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class ActivityAppUninstallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDeleting;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvContent;

    /**
     * The parameter order differs from the field declaration order, so subclasses must supply the
     * views by position exactly as listed here; fieldCount goes straight to ViewDataBinding.
     */
    protected ActivityAppUninstallBinding(Object obj, View view, int fieldCount, ImageView ivIcon, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llDeleting, TextView tvContent, TextView tvClean, TextView tvCancel) {
        super(obj, view, fieldCount);
        this.ivIcon = ivIcon;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.llBottom = llBottom;
        this.llDeleting = llDeleting;
        this.tvContent = tvContent;
        this.tvClean = tvClean;
        this.tvCancel = tvCancel;
    }

    public static ActivityAppUninstallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies whatever default component DataBindingUtil currently holds as the component
        // object.
        return inflateInternal(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppUninstallBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Always inflates without a parent and unattached, so the caller must place getRoot() in a
        // window or container itself.
        return (ActivityAppUninstallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_app_uninstall, null, false, obj);
    }
}
