/*
 * Runs two independent coroutines in viewModelScope. One maps the repository's app list into
 * AppItem rows for apps; the other streams antivirus scan states into scanResult until the
 * ViewModel is cleared.
 */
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

/** The app picker's app list (loadApps) and the antivirus scan of one package or all (scanApp). */
class ScanViewModel(toolsRepositorySource: ToolsRepositorySource) : ToolViewModel(toolsRepositorySource) {

    private val _apps = MutableLiveData<JunkGroup>()

    private val _scanResult = MutableLiveData<JunkGroup>()
    val scanResult: LiveData<JunkGroup> get() = _scanResult

    val apps: LiveData<JunkGroup> get() = _apps

    fun loadApps(context: Context) {
        viewModelScope.launch {
            // Only TaskList emissions reach apps, so any other state the flow emits leaves the
            // previous list in place.
            toolsRepositorySource.getAppList(context).collect { result ->
                if (result is JunkGroup.TaskList) {
                    _apps.value = JunkGroup.AppGroup(result.items.map { AppItem(it.appInfo) })
                }
            }
        }
    }

    fun scanApp(context: Context, pkgName: String, timeSleep: Long) {
        viewModelScope.launch {
            // Each emission replaces scanResult, so an observer that attaches late sees only the
            // latest state.
            toolsRepositorySource.scanAppForAntivirus(context, pkgName, timeSleep).collect { _scanResult.value = it }
        }
    }
}
