package androidx.databinding;

/** The data binding compiler generates this per app (one getter per @BindingAdapter class); none here. */
public interface DataBindingComponent {
}
