package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.AppItem
import app.model.JunkGroup
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch
import permission.ui.ToolViewModel

/** Game booster: the RAM gauge and the running apps to kill before a game starts. */
class GameBoostViewModel(toolsRepositorySource: ToolsRepositorySource) : ToolViewModel(toolsRepositorySource) {

    private val _totalRam = MutableLiveData<Long>()
    /** Total RAM in bytes. */
    val totalRam: LiveData<Long> get() = _totalRam

    private val _availableRam = MutableLiveData<Long>()
    val availableRam: LiveData<Long> get() = _availableRam

    private val _taskResults = MutableLiveData<JunkGroup>()
    val taskResults: LiveData<JunkGroup> get() = _taskResults

    /** Available RAM is set first, so it is there when the total arrives. */
    fun startRamMonitor(context: Context) {
        viewModelScope.launch {
            toolsRepositorySource.getAvailableRam(context).collect { _availableRam.value = it }
            toolsRepositorySource.getTotalRam().collect { _totalRam.value = it }
        }
    }

    fun loadRunningApps(context: Context) {
        viewModelScope.launch {
            fetchTaskList(context).collect { result ->
                if (result is JunkGroup.TaskList) {
                    _taskResults.value = JunkGroup.AppGroup(result.items.map { AppItem(it.appInfo, it.isChecked) })
                }
            }
        }
    }
}
