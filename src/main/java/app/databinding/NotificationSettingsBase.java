/*
 * Abstract holder for the notification settings screen's views: switches, two app lists with their
 * containers, a progress indicator and the toolbar's binding. Everything is set once in the
 * protected constructor, which a concrete subclass such as NotificationSettingsBinding calls with
 * the views it located. No inflate or bind factory is declared here, so instances come only from
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

public abstract class NotificationSettingsBase extends ViewDataBinding {

    public final GoogleProgressBar progressBar;
    /**
     * A binding of the toolbar layout, not a view, so the toolbar's views are reached through its
     * fields.
     */
    public final LayoutToolbarBinding toolbarBinding;

    public final LinearLayout listAppLayout;

    public final LinearLayout networkAppLayout;

    public final LinearLayout thirdAppLayout;

    public final LinearLayout topLayout;

    public final RecyclerView socialNetworkList;

    public final RecyclerView thirdPartyList;

    public final SwitchCompat cleanNotificationSwitch;

    public final SwitchCompat networkAllSwitch;

    public final SwitchCompat thirdAppAllSwitch;


    /**
     * No argument is checked, so a null leaves its field null. Same-typed arguments, such as the
     * three switches, four layouts and two lists, must arrive in exactly this order.
     */
    protected NotificationSettingsBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            GoogleProgressBar progressBar,
            LayoutToolbarBinding toolbarBinding,
            LinearLayout listAppLayout,
            LinearLayout networkAppLayout,
            LinearLayout thirdAppLayout,
            LinearLayout topLayout,
            RecyclerView socialNetworkList,
            RecyclerView thirdPartyList,
            SwitchCompat cleanNotificationSwitch,
            SwitchCompat networkAllSwitch,
            SwitchCompat thirdAppAllSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.listAppLayout = listAppLayout;
        this.networkAppLayout = networkAppLayout;
        this.thirdAppLayout = thirdAppLayout;
        this.topLayout = topLayout;
        this.socialNetworkList = socialNetworkList;
        this.thirdPartyList = thirdPartyList;
        this.cleanNotificationSwitch = cleanNotificationSwitch;
        this.networkAllSwitch = networkAllSwitch;
        this.thirdAppAllSwitch = thirdAppAllSwitch;
    }
}
