/*
 * Each call launches a coroutine in viewModelScope that collects a repository flow into one
 * LiveData: load fills taskApps from fetchTaskList, and killApps pushes each kill progress flag
 * into killEvents.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.JunkGroup
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch
import model.TaskInfo
import permission.ui.ToolViewModel

/** Phone boost, CPU cooler and power saving: the running apps and the kill run. */
class BoostViewModel(toolsRepositorySource: ToolsRepositorySource) : ToolViewModel(toolsRepositorySource) {

    private val _taskApps = MutableLiveData<JunkGroup>()
    val taskApps: LiveData<JunkGroup> get() = _taskApps

    private val _killEvents = MutableLiveData<Boolean>()
    val killEvents: LiveData<Boolean> get() = _killEvents

    fun load(context: Context) {
        viewModelScope.launch {
            // Setting value is allowed here because viewModelScope runs on the main thread.
            // Calling load twice runs two collectors into the same LiveData.
            fetchTaskList(context).collect { _taskApps.value = it }
        }
    }

    fun killApps(context: Context, list: List<TaskInfo>) {
        viewModelScope.launch {
            toolsRepositorySource.killAppProgress(context, list).collect { _killEvents.value = it }
        }
    }
}
