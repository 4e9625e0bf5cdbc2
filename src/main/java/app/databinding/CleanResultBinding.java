/*
 * Declares the typed view references for a cleaning-result screen's data binding, from a clean
 * button through eleven icons, three layouts and two text views. It holds no binding logic. A
 * subclass finds the views and passes them to the protected constructor, which stores them in
 * final fields that callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CleanResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cleanButton;
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final android.view.View footerView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final android.widget.ImageView iconFour;
    @NonNull
    public final android.widget.ImageView iconFive;
    @NonNull
    public final android.widget.ImageView iconSix;
    @NonNull
    public final android.widget.ImageView iconSeven;
    @NonNull
    public final android.widget.ImageView iconEight;
    @NonNull
    public final android.widget.ImageView iconNine;
    @NonNull
    public final android.widget.ImageView iconTen;
    @NonNull
    public final android.widget.ImageView iconEleven;
    @NonNull
    public final android.widget.LinearLayout layoutOne;
    @NonNull
    public final android.widget.LinearLayout layoutTwo;
    @NonNull
    public final android.widget.LinearLayout layoutThree;
    /**
     * This is the only field marked nullable. A subclass may pass null for the toolbar, so callers
     * must check it before use, unlike the other fields.
     */
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    
    /**
     * Parameters map one to one onto the fields by name, so a subclass must pass the views in this
     * exact order. Swapping two views of the same type in the call still compiles but binds them
     * to the wrong fields.
     */
    protected CleanResultBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.Button cleanButton
        , android.view.View headerView
        , android.view.View footerView
        , android.view.View dividerView
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.ImageView iconFour
        , android.widget.ImageView iconFive
        , android.widget.ImageView iconSix
        , android.widget.ImageView iconSeven
        , android.widget.ImageView iconEight
        , android.widget.ImageView iconNine
        , android.widget.ImageView iconTen
        , android.widget.ImageView iconEleven
        , android.widget.LinearLayout layoutOne
        , android.widget.LinearLayout layoutTwo
        , android.widget.LinearLayout layoutThree
        , LayoutToolbarBinding toolbarBinding
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        // The binding component, root and localFieldCount go to ViewDataBinding before any field
        // is set. localFieldCount is the number of observable fields the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.cleanButton = cleanButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
