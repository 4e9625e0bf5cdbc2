/*
 * Abstract data-binding base for activity_result_activity. It exposes ten typed members, one of
 * which is the included toolbar's own binding rather than a View, plus two static inflate methods.
 * Inflation goes through ViewDataBinding.inflateInternal with no parent, and the runtime picks the
 * concrete binding for the layout id, which is cast back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class ActivityResultActivityBinding extends ViewDataBinding {

    /**
     * A binding object, not a View; reach the toolbar's views through its fields or its getRoot().
     */
    @NonNull
    public final LayoutToolbarBinding includedToolbar;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LottieAnimationView imgDone;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rcvFuntionSuggest;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final LottieAnimationView scanAnim;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are positional and ordered differently from the fields; a subclass passes views
     * from its mapped array in exactly this order, so reordering here means changing that call
     * too.
     */
    protected ActivityResultActivityBinding(Object obj, View view, int fieldCount, FrameLayout flContainer, LottieAnimationView imgDone, LottieAnimationView scanAnim, LayoutToolbarBinding includedToolbar, RelativeLayout rlTop, LinearLayout llContent, NestedScrollView scrollView, RelativeLayout rlBottom, RecyclerView rcvFuntionSuggest, TextView tvTitle) {
        super(obj, view, fieldCount);
        this.flContainer = flContainer;
        this.imgDone = imgDone;
        this.scanAnim = scanAnim;
        this.includedToolbar = includedToolbar;
        this.rlTop = rlTop;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.rlBottom = rlBottom;
        this.rcvFuntionSuggest = rcvFuntionSuggest;
        this.tvTitle = tvTitle;
    }

    public static ActivityResultActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies DataBindingUtil's current default component as the component object.
        return inflateInternal(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResultActivityBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach: the caller must set the returned getRoot() as content or add it
        // somewhere.
        return (ActivityResultActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_result_activity, null, false, obj);
    }
}
