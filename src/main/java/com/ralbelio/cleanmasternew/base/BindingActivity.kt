/*
 * Base activity that inflates a view binding supplied by the subclass, sets it as the content view
 * and only then calls initViews, so initViews can rely on getBinding. On create, each instance
 * registers itself in the App's activity list, and on destroy it removes itself, which keeps
 * App.getTopActivity in step with the screens. On destroy the binding is cleared twice, by the
 * onDestroy override and by a lifecycle observer, so getBinding returns null from then on.
 */
package com.ralbelio.cleanmasternew.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import com.task.App
import java.util.concurrent.Callable

abstract class BindingActivity<ViewBindingType : ViewBinding> : AppCompatActivity(),
    LifecycleObserver {

    /**
     * Pending actions run in insertion order after a permission result in which every permission
     * was granted. The list is emptied after one run.
     */
    private val permissionCallbacks = mutableListOf<Callable<Void>>()

    private var binding: ViewBindingType? = null

    protected fun getBinding(): ViewBindingType? = binding
    abstract fun createBinding(inflater: LayoutInflater): ViewBindingType

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearViewBinding() {
        binding = null
        lifecycle.removeObserver(this)
    }

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = createBinding(layoutInflater)
        // createBinding must return the binding whose root becomes the content view;
        // requireNotNull cannot fail here because the result was just assigned.
        setContentView(requireNotNull(binding).root)

        lifecycle.addObserver(this)

        // Registration happens before initViews, so this activity is already the App's top
        // activity while the subclass sets up its views.
        App.getInstance()?.addActivity(this)
        initViews()

    }


    override fun onDestroy() {
        // Cleared before super.onDestroy, so getBinding is already null while later destroy work
        // runs.
        binding = null
        App.getInstance()?.removeActivity(this);
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pending callbacks only run when every requested permission was granted
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return


        permissionCallbacks.forEach {
            try {
                it.call()
            } catch (e: Exception) {
                e.printStackTrace()
                // A failing callback finishes the activity, but the loop still runs the remaining
                // callbacks before the list is cleared.
                finish()
            }
        }
        permissionCallbacks.clear()




    }

    companion object
}
