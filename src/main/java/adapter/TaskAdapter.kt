package adapter

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.FormatUtils
import item.ItemViewType
import model.TaskInfo
import phone.master.junk.cleaner.cleanergo.R

/**
 * The running apps of the boost screens: icon, name, memory and, for CHECK_BOX, a check box bound
 * to TaskInfo's selection. A tap on the row or the box flips the selection and is passed on.
 */
class TaskAdapter(
    private val viewType: ItemViewType,
    private val packageManager: PackageManager,
    private val onKillClick: (TaskInfo) -> Unit
) : ListAdapter<TaskInfo, TaskAdapter.TaskHolder>(DIFF) {

    class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvName)
        val size: TextView = view.findViewById(R.id.tvSize)
        val icon: ImageView = view.findViewById(R.id.imgIconApp)
        val checkBox: CheckBox = view.findViewById(R.id.ckItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): TaskHolder =
        TaskHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_junk, parent, false))

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        val task = getItem(position)
        holder.name.text = task.appName
        holder.size.text = FormatUtils.formatSize(task.memory)
        holder.icon.setImageDrawable(task.appInfo?.loadIcon(packageManager))
        holder.checkBox.visibility = if (viewType == ItemViewType.CHECK_BOX) View.VISIBLE else View.GONE
        holder.checkBox.isChecked = task.isChecked
        holder.checkBox.setOnClickListener {
            task.isChecked = holder.checkBox.isChecked
            onKillClick(task)
        }
        holder.itemView.setOnClickListener { holder.checkBox.performClick() }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TaskInfo>() {
            override fun areItemsTheSame(oldItem: TaskInfo, newItem: TaskInfo) = oldItem === newItem
            // The boost screen flips selections in place and resubmits, so contents compare the state.
            override fun areContentsTheSame(oldItem: TaskInfo, newItem: TaskInfo) =
                oldItem.isChecked == newItem.isChecked && oldItem.memory == newItem.memory
        }
    }
}
