/*
 * Holds a title and a subtitle TextView as public final fields, set once by a concrete subclass's
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Title comes before subtitle; both are TextViews, so swapped arguments would still compile.
     */
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView,
            TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
