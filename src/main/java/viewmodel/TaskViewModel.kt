/*
 * Each getter call launches a collector in viewModelScope and copies the items of every TaskList
 * emission into its LiveData: totalTasks from fetchTaskList, and taskListData from the
 * repository's getAppList.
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

/** The main screen's counts: running apps (getTaskInfo) and installed launcher apps (getTaskList). */
class TaskViewModel(toolsRepositorySource: ToolsRepositorySource) : ToolViewModel(toolsRepositorySource) {

    private val _totalTasks = MutableLiveData<ArrayList<TaskInfo>?>()
    val totalTasks: LiveData<ArrayList<TaskInfo>?> get() = _totalTasks

    private val _taskListData = MutableLiveData<MutableList<TaskInfo>>()
    val taskListData: LiveData<MutableList<TaskInfo>> get() = _taskListData

    fun getTaskInfo(context: Context) {
        viewModelScope.launch {
            // Emissions of any other JunkGroup type are skipped, so totalTasks keeps its last
            // list, or holds no value before the first TaskList.
            fetchTaskList(context).collect { if (it is JunkGroup.TaskList) _totalTasks.value = it.items }
        }
    }

    fun getTaskList(context: Context) {
        viewModelScope.launch {
            toolsRepositorySource.getAppList(context).collect { if (it is JunkGroup.TaskList) _taskListData.value = it.items }
        }
    }
}
