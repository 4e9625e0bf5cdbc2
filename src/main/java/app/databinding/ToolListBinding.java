/*
 * Fills every view field of FragmentToolBinding from one walk of an inflated layout and keeps its
 * own reference to the ScrollView root. The constructor asks mapBindings for a 58-slot array, with
 * slot 0 as the root and slots 1 to 57 as the ids in the table. It passes slots 1 to 57 to the
 * superclass in that class's parameter order, which is alphabetical by field name. The layout has
 * no variables, observed fields or includes, so a binding pass only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import phone.master.junk.cleaner.cleanergo.R;

@SuppressWarnings("unchecked")
public class ToolListBinding extends FragmentToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table's order, not the field order: clean_title is slot 1, yet
        // cleanTitle is the 13th view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_title, 1);
        sViewsWithIds.put(R.id.clean_card_layout, 2);
        sViewsWithIds.put(R.id.uninstall_layout, 3);
        sViewsWithIds.put(R.id.uninstall_icon, 4);
        sViewsWithIds.put(R.id.uninstall_title, 5);
        sViewsWithIds.put(R.id.uninstall_des, 6);
        sViewsWithIds.put(R.id.perm_manager_layout, 7);
        sViewsWithIds.put(R.id.perm_manager_icon, 8);
        sViewsWithIds.put(R.id.perm_manager_title, 9);
        sViewsWithIds.put(R.id.perm_manager_des, 10);
        sViewsWithIds.put(R.id.notification_manager_layout, 11);
        sViewsWithIds.put(R.id.notification_manager_icon, 12);
        sViewsWithIds.put(R.id.notification_manager_title, 13);
        sViewsWithIds.put(R.id.notification_manager_des, 14);
        sViewsWithIds.put(R.id.security_title, 15);
        sViewsWithIds.put(R.id.notification_manager_card_layout, 16);
        sViewsWithIds.put(R.id.app_lock_layout, 17);
        sViewsWithIds.put(R.id.app_lock_icon, 18);
        sViewsWithIds.put(R.id.app_lock_title, 19);
        sViewsWithIds.put(R.id.app_lock_des, 20);
        sViewsWithIds.put(R.id.browser_layout, 21);
        sViewsWithIds.put(R.id.browser_icon, 22);
        sViewsWithIds.put(R.id.browser_title, 23);
        sViewsWithIds.put(R.id.browser_des, 24);
        sViewsWithIds.put(R.id.vpn_layout, 25);
        sViewsWithIds.put(R.id.vpn_icon, 26);
        sViewsWithIds.put(R.id.vpn_title, 27);
        sViewsWithIds.put(R.id.vpn_des, 28);
        sViewsWithIds.put(R.id.device_opm_title, 29);
        sViewsWithIds.put(R.id.device_opm_card_layout, 30);
        sViewsWithIds.put(R.id.junk_files_layout, 31);
        sViewsWithIds.put(R.id.junk_files_icon, 32);
        sViewsWithIds.put(R.id.junk_files_title, 33);
        sViewsWithIds.put(R.id.junk_files_des, 34);
        // cpu_cooler_* ids feed the superclass's cpu* fields, one of several places where id and
        // field names differ, along with game_booster_*, battery_mgmt_* and the *_card_layout ids.
        sViewsWithIds.put(R.id.cpu_cooler_layout, 35);
        sViewsWithIds.put(R.id.cpu_cooler_icon, 36);
        sViewsWithIds.put(R.id.cpu_cooler_title, 37);
        sViewsWithIds.put(R.id.cpu_cooler_des, 38);
        sViewsWithIds.put(R.id.phone_boost_layout, 39);
        sViewsWithIds.put(R.id.phone_boost_icon, 40);
        sViewsWithIds.put(R.id.phone_boost_title, 41);
        sViewsWithIds.put(R.id.phone_boost_des, 42);
        sViewsWithIds.put(R.id.game_booster_layout, 43);
        sViewsWithIds.put(R.id.game_booster_icon, 44);
        sViewsWithIds.put(R.id.game_booster_title, 45);
        // phone_booster_des sits among the game booster ids but fills phoneBoosterDes, a separate
        // field from phoneBoostDes in slot 42.
        sViewsWithIds.put(R.id.phone_booster_des, 46);
        sViewsWithIds.put(R.id.battery_mgmt_title, 47);
        sViewsWithIds.put(R.id.battery_mgmt_card_layout, 48);
        sViewsWithIds.put(R.id.power_saving_layout, 49);
        sViewsWithIds.put(R.id.power_saving_icon, 50);
        sViewsWithIds.put(R.id.power_saving_title, 51);
        sViewsWithIds.put(R.id.power_saving_des, 52);
        sViewsWithIds.put(R.id.smart_charge_layout, 53);
        sViewsWithIds.put(R.id.smart_charge_icon, 54);
        sViewsWithIds.put(R.id.smart_charge_title, 55);
        sViewsWithIds.put(R.id.smart_charge_des, 56);
        // Slot 57 is the highest index, which is why the array size passed below is 58.
        sViewsWithIds.put(R.id.ad_place_holder, 57);
    }
    // views
    private final ScrollView rootScrollView;

    public ToolListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id means raising this count to one past the new highest slot and adding a
        // matching argument in the superclass call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ToolListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads a slot by index: the first, adPlaceHolder, reads slot 57, and the
        // second, appLockDes, reads slot 20. The cast must match that id's view type in the
        // layout, or construction throws ClassCastException; a view absent from the layout leaves
        // its slot null, and that null is stored as is.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // The superclass has no field for the root, so slot 0 is kept here.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain view tag; setRootTag then stores this binding on the root.
        this.rootScrollView.setTag(null);

        setRootTag(root);
        // Leaves one pass pending although nothing is bound, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and value and returns true, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to match, so a field change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use for the
            // flag.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever set here; any nonzero value, including the all-ones initial
            // value, counts as pending.
            this.dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so the flag
        // stays set until that pass happens.
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
