package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Calls action with each value the LiveData holds while the owner is active. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

@JvmName("observeOn")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    owner.observe(liveData, action)
}
