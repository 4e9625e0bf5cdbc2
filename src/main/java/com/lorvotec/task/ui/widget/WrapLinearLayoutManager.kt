package com.lorvotec.task.ui.widget

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that survives a list changed under it between notify calls: RecyclerView
 * then throws IndexOutOfBoundsException from layout ("Inconsistency detected"); this one logs it
 * and lays out on the next pass.
 */
class WrapLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapLinearLayoutManager", "inconsistent list during layout", e)
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
