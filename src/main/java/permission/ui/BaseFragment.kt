package permission.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment inflated from its layout and bound to it: bindView gives the binding, then
 * setupViews and observeState run; releaseBinding runs when the view goes.
 */
abstract class BaseFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    lateinit var binding: B

    abstract fun bindView(view: View): B
    abstract fun setupViews()
    open fun observeState() {}
    open fun releaseBinding() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindView(view)
        setupViews()
        observeState()
    }

    override fun onDestroyView() {
        releaseBinding()
        super.onDestroyView()
    }
}
