/*
 * Feeds an animated expandable list of installed apps split into groups. Each group is an
 * AppGroupItem whose header shows its title and count; its children are cast to ApplicationInfo
 * and shown with label, APK size and icon. Both row kinds reuse inflated views through a holder
 * stored in the view's tag. Taps on a row and on its uninstall button go to separate callbacks as
 * (group, child) positions, so the caller looks the app up in the same list.
 */
package app.uninstall.adapter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.model.AppGroupItem
import app.util.CommonUtils
import com.lorvotec.task.ui.widget.AnimatedExpandableListView
import phone.master.junk.cleaner.cleanergo.R
import java.io.File

class AppManagerAdapter(
    private val context: Context,
    private val items: List<AppGroupItem>,
    private val uninstallAppListener: (Int, Int) -> Unit,
    private val onClickListener: (Int, Int) -> Unit
) : AnimatedExpandableListView.BaseAdapter() {

    override fun getGroupCount(): Int = items.size

    override fun getChildItemCount(groupPosition: Int): Int = items[groupPosition].children.size

    override fun getGroup(groupPosition: Int): Any = items[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any = items[groupPosition].children[childPosition]

    /**
     * Ids are the positions themselves, so a child id is unique only within its group: the first
     * child of every group has id 0.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val item = getGroup(groupPosition) as AppGroupItem
        val view: View
        val holder: GroupHolder
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views cached in a GroupHolder on the tag; otherwise the tag must already hold a
        // GroupHolder from an earlier call.
        if (convertView == null) {
            holder = GroupHolder()
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_header_app_manager, parent, false)
            holder.name = view.findViewById(R.id.tvNameHeaderAppManager)
            holder.size = view.findViewById(R.id.tvHeaderSizeAppManager)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as GroupHolder
        }

        holder.name?.text = item.title
        // The header's size field shows the number of items, not a byte size.
        holder.size?.text = item.count.toString()
        return view
    }

    override fun getChildItemView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Children must be ApplicationInfo; any other type throws ClassCastException here.
        val item = getChild(groupPosition, childPosition) as ApplicationInfo
        val view: View
        val holder: ChildHolder
        if (convertView == null) {
            holder = ChildHolder()
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_app_manager, parent, false)
            holder.name = view.findViewById(R.id.tvName)
            // Selection is set once, when the row is inflated; recycled rows keep it.
            holder.name?.isSelected = true
            holder.size = view.findViewById(R.id.tvSize)
            holder.icon = view.findViewById(R.id.imgIconApp)
            holder.uninstallButton = view.findViewById(R.id.btnUninstall)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ChildHolder
        }

        // With a null parent there is no PackageManager, and the name text is set to null.
        val packageManager = parent?.context?.packageManager
        holder.name?.text = packageManager?.let { item.loadLabel(it) }
        // The size is the length of the APK at publicSourceDir; File.length() returns 0 for a
        // missing file, so such an app shows the formatted zero.
        val file = File(item.publicSourceDir)
        holder.size?.text = CommonUtils.formatFileSize(file.length())
        holder.icon?.setImageDrawable(item.loadIcon(packageManager))

        // Visibility is set in both branches because a recycled row may still carry the other
        // state. The button is shown only for USER groups (apps a user can uninstall).
        if (items[groupPosition].type == AppGroupItem.GroupType.USER) {
            holder.uninstallButton?.visibility = View.VISIBLE
        } else {
            holder.uninstallButton?.visibility = View.GONE
        }

        holder.uninstallButton?.setOnClickListener {
            uninstallAppListener.invoke(groupPosition, childPosition)
        }

        view.setOnClickListener {
            onClickListener.invoke(groupPosition, childPosition)
        }
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * Fields start null and are filled only when the row is inflated, hence the null-checked calls
     * above.
     */
    class GroupHolder {
        var name: TextView? = null
        var size: TextView? = null
    }

    class ChildHolder {
        var name: TextView? = null
        var size: TextView? = null
        var icon: ImageView? = null
        var uninstallButton: TextView? = null
    }

}
