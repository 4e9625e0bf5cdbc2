/*
 * Adapts a list of GroupItem headers, each holding ChildItem rows, to an expandable list, reading
 * every position straight from items. Each row is inflated once, its subviews are cached in a
 * holder stored as the view's tag, and a recycled view is rebound through that holder. Every bind
 * writes text, formatted size and checked state, then attaches click handlers that pass positions
 * and the checkbox state to the JunkClickListener. The adapter never changes the items; applying
 * checks is left to the listener.
 */
package app.junk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.model.ChildItem
import app.model.GroupItem
import app.util.FormatUtils
import com.lorvotec.task.ui.widget.AnimatedExpandableListView
import listener.JunkClickListener
import phone.master.junk.cleaner.cleanergo.R

class JunkAdapter(
    private var mContext: Context, private var items: List<GroupItem>,
    private var clickListener: JunkClickListener
) : AnimatedExpandableListView.BaseAdapter() {

    /**
     * Built once from the constructor context and reused for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Indexes items, then children, so an out-of-range position throws instead of returning
        // null.
        return items[groupPosition].children[childPosition]

    }

    /**
     * The id is only the index within its group, so the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Reuses the holder tagged on convertView when one is given; otherwise inflates item_junk and
     * caches six subviews.
     */
    override fun getChildItemView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View? {
        val item: ChildItem = getChild(groupPosition, childPosition) as ChildItem
        var holder: ChildHolder
        var view: View? = convertView
        if (convertView == null) {
            holder = ChildHolder()
            view = try {
                inflater.inflate(R.layout.item_junk, parent, false)
            } catch (e: Exception) {
                e.printStackTrace()
                DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(mContext),
                        R.layout.item_junk,
                        parent, false)

                null
            }
            if (view != null) {
                holder.nameView = view.findViewById(R.id.tvName) as TextView
                // A TextView runs a marquee only while selected, so this matters if the layout
                // ellipsizes the name with a marquee.
                holder.nameView?.isSelected = true
                holder.sizeView = view.findViewById(R.id.tvSize) as TextView
                holder.iconImage = view.findViewById(R.id.imgIconApp) as ImageView
                holder.iconLayout = view.findViewById(R.id.viewIconFile) as RelativeLayout
                holder.apkImage = view.findViewById(R.id.imgFileApk) as ImageView
                holder.checkBox = view.findViewById(R.id.ckItem) as CheckBox
                // The tag lets the recycled branch below recover these views without calling
                // findViewById again.
                view.tag = holder
            }
        } else {
            // The cast assumes every recycled view came from this method with a ChildHolder tag.
            holder = convertView.tag as ChildHolder
        }
        holder.nameView?.text = item.applicationName
        holder.sizeView?.text = FormatUtils.formatSize(item.cacheSize)
        // Setting isChecked in code does not fire the OnClickListener, so restoring the state here
        // never reports a change back.
        holder.checkBox?.isChecked = item.checked
        // Replaced on each bind so a recycled row reports its current positions; it reads the box
        // after the click has toggled it, so it passes the new state.
        holder.checkBox?.setOnClickListener {
            clickListener.onChildCheckChanged(
                groupPosition,
                childPosition,
                holder.checkBox!!.isChecked()
            )
        }
        // The item type decides which icon is shown
        when (item.type) {
            // Type 0 shows a fixed Android drawable in apkImage and hides iconImage; a type
            // outside 0 to 3 matches no branch, so a recycled view keeps the icons of the item it
            // last showed.
            0 -> {
                holder.iconLayout?.visibility = View.VISIBLE
                holder.iconImage?.visibility = View.GONE
                holder.apkImage?.visibility = View.VISIBLE
                holder.apkImage?.setImageDrawable(ContextCompat.getDrawable(mContext, (R.drawable.ic_android_white_24dp)))
                holder.checkBox?.visibility = View.VISIBLE
            }
            1 -> {
                holder.iconLayout?.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the space of the file icon while the app's own
                // drawable is shown.
                holder.apkImage?.visibility = View.INVISIBLE
                holder.iconImage?.visibility = View.VISIBLE
                holder.iconImage?.setImageDrawable(item.icon)
                holder.checkBox?.visibility = View.VISIBLE
            }
            2 -> {
                holder.iconLayout?.visibility = View.VISIBLE
                holder.iconImage?.visibility = View.GONE
                holder.apkImage?.visibility = View.VISIBLE
                holder.apkImage?.setImageDrawable(ContextCompat.getDrawable(mContext, (R.drawable.ic_file_download_white_24dp)))
                holder.checkBox?.visibility = View.VISIBLE
            }
            3 -> {
                holder.iconLayout?.visibility = View.VISIBLE
                holder.iconImage?.visibility = View.GONE
                holder.apkImage?.visibility = View.VISIBLE
                holder.apkImage?.setImageDrawable(ContextCompat.getDrawable(mContext, (R.drawable.ic_description_white_24dp)))
                holder.checkBox?.visibility = View.VISIBLE
            }
        }
        return view
    }


    override fun getChildItemCount(groupPosition: Int): Int {
        // A group with an empty children list expands to no rows.
        return items[groupPosition].children.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return items[groupPosition]
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Follows the same pattern as the child rows, using item_junk_header and three cached views.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View? {
        val item: GroupItem = getGroup(groupPosition) as GroupItem
        var holder: GroupHolder
        var view: View? = convertView
        if (convertView == null) {
            holder = GroupHolder()
            view = try {
                inflater.inflate(R.layout.item_junk_header, parent, false)
            } catch (e: Exception) {
                e.printStackTrace()
                val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(mContext),
                        R.layout.item_junk_header, parent, false
                )

                dataBinding?.root
            }
            if (view != null) {
                holder.sizeView = view.findViewById(R.id.tvHeaderSize) as TextView
                holder.nameView = view.findViewById(R.id.item_header_name) as TextView
                holder.checkBox = view.findViewById(R.id.ckHeader) as CheckBox
                view.tag = holder
            }
        } else {
            holder = convertView.tag as GroupHolder
        }
        // Set on every bind, as for the rows, so a reused header reports its own position.
        view?.setOnClickListener { clickListener.onGroupClick(groupPosition) }
        // The whole header reports onGroupClick, while the box reports its state after the click
        // toggled it.
        holder.checkBox?.setOnClickListener { clickListener.onGroupCheckChanged(groupPosition, holder.checkBox!!.isChecked) }
        holder.nameView?.text = item.title
        // The formatted total is wrapped in parentheses so it reads as a suffix to the title.
        holder.sizeView?.text = "(" + FormatUtils.formatSize(item.size) + ")"
        holder.checkBox?.isChecked = item.checked
        return view!!
    }

    override fun hasStableIds(): Boolean {
        // Ids here are positions, so they stay tied to an item only while the order of items does
        // not change.
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child row accepts selection, whatever its type or checked state.
        return true
    }

    /**
     * Fields stay null only if inflation produced no view; the safe calls in the bind code then
     * skip them.
     */
    private class GroupHolder {
        var sizeView: TextView? = null
        var nameView: TextView? = null
        var checkBox: CheckBox? = null
    }

    private class ChildHolder {
        var sizeView: TextView? = null
        var nameView: TextView? = null
        var iconImage: ImageView? = null
        var iconLayout: RelativeLayout? = null
        var apkImage: ImageView? = null
        var checkBox: CheckBox? = null
    }
}
