/*
 * Runs the inherited fetchTaskList and optimise flows in viewModelScope and copies each emitted
 * JunkGroup into LiveData for observers. Each call launches a new collector, so repeated calls run
 * side by side and write to the same LiveData.
 */
package ui.smartcharge

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.JunkGroup
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch
import permission.ui.ToolViewModel

class SmartChargeViewModel(
    toolRepository: ToolsRepositorySource
) : ToolViewModel(toolRepository) {

    /**
     * The public fields expose these same mutable instances.
     */
    private val _taskList = MutableLiveData<JunkGroup>()
    val taskList: MutableLiveData<JunkGroup> = _taskList

    private val _optimiseResult = MutableLiveData<JunkGroup>()
    val optimiseResult: MutableLiveData<JunkGroup> = _optimiseResult

    fun loadTaskList(context: Context) {
        viewModelScope.launch {
            fetchTaskList(context)
                .collect { _taskList.value = it }
        }
    }

    fun optimiseSmartCharge(context: Context) {
        viewModelScope.launch {
            optimise(context)
                .collect { _optimiseResult.value = it }
        }
    }
}
