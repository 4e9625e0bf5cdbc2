/*
 * Shows a fixed list of permission categories. Each row has an icon, a border in the category's
 * color and a count of its checked packages. Tapping a row passes its AppType to the
 * OnTypeClickListener.
 */
package app.ui.adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPermissionTypeBinding
import app.model.AppType

class AppTypeAdapter(private val listener: OnTypeClickListener, private val types: List<AppType>
) : RecyclerView.Adapter<AppTypeAdapter.AppTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppTypeViewHolder {
        val binding = ItemPermissionTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppTypeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = types.size

    inner class AppTypeViewHolder(private val binding: ItemPermissionTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val type = types[position]
            binding.ivLogo.setImageResource(type.icon)
            // The row layout's background must be a GradientDrawable. Calling mutate keeps the
            // stroke color change on this row instead of on every view sharing that drawable.
            val background = binding.typeLayout.background as GradientDrawable
            background.mutate()
            background.setStroke(2, type.color)
            // Only checked packages are counted: of 4 packages with 2 checked, the row shows "2".
            binding.tvCount.text = type.packages.count { it.isChecked }.toString()
            binding.root.setOnClickListener {
                listener.onTypeClick(type)
            }
        }
    }

    interface OnTypeClickListener {
        fun onTypeClick(type: AppType)
    }
}
