/*
 * Abstract data-binding base for layout_animation_cpu, holding two animation views, the root
 * RelativeLayout and a text view. Its inflate helpers take a parent and an attach flag and pass
 * them unchanged to ViewDataBinding.inflateInternal, so the layout can be inflated into a
 * container. The result is cast to this type from the binding the runtime creates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import phone.master.junk.cleaner.cleanergo.R;

public abstract class LayoutAnimationCpuBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieDone;

    @NonNull
    public final LottieAnimationView lottieScan;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvContent;

    /**
     * The parameter order (scan animation, done animation, root, text) is positional; subclasses
     * must pass views in this order.
     */
    protected LayoutAnimationCpuBinding(Object obj, View view, int fieldCount, LottieAnimationView lottieScan, LottieAnimationView lottieDone, RelativeLayout rlRoot, TextView tvContent) {
        super(obj, view, fieldCount);
        this.lottieScan = lottieScan;
        this.lottieDone = lottieDone;
        this.rlRoot = rlRoot;
        this.tvContent = tvContent;
    }

    /**
     * Delegates with the component from DataBindingUtil.getDefaultComponent(); the layout id is fixed here.
     */
    public static LayoutAnimationCpuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAnimationCpuBinding inflateInternal(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // When attachToParent is false, viewGroup only supplies layout params and the caller adds
        // getRoot() itself.
        return (LayoutAnimationCpuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_animation_cpu, viewGroup, attachToParent, obj);
    }
}
