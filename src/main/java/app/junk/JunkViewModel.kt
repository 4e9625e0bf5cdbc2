/*
 * Turns flows from the inherited fetch and clean-up methods into LiveData for the UI. Each load
 * method launches a coroutine in viewModelScope that collects one flow and writes every emitted
 * value into its LiveData, so the newest value replaces the last. Scan progress is a separate
 * counter advanced in steps of 25.
 */
package app.junk

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ChildItem
import app.model.CleanResult
import app.model.JunkGroup
import app.tools.ToolsRepositorySource
import kotlinx.coroutines.launch
import permission.ui.ToolViewModel

class JunkViewModel(
    toolsRepositorySource: ToolsRepositorySource
) : ToolViewModel(toolsRepositorySource) {

    private val _apkJunkGroup = MutableLiveData<JunkGroup>()
    val apkJunk: MutableLiveData<JunkGroup> get() = _apkJunkGroup

    private val _downloadJunkGroup = MutableLiveData<JunkGroup>()
    val downloadJunk: MutableLiveData<JunkGroup> get() = _downloadJunkGroup

    private val _largerFilesJunkGroup = MutableLiveData<JunkGroup>()
    val largerFiles: MutableLiveData<JunkGroup> get() = _largerFilesJunkGroup

    private val _junkCleanUp = MutableLiveData<CleanResult>()
    val junkCleanUp: MutableLiveData<CleanResult> get() = _junkCleanUp

    private val _cacheJunk = MutableLiveData<JunkGroup>()
    val cacheJunk: MutableLiveData<JunkGroup> get() = _cacheJunk

    private val _scanProgress = MutableLiveData<Int>()
    val scanProgress: MutableLiveData<Int> get() = _scanProgress


    fun loadLargerFilesJunk() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value here is allowed, and
            // collection stops when the ViewModel is cleared. Calling this again starts a second
            // collector feeding the same LiveData.
            fetchLargerFiles().collect {
                _largerFilesJunkGroup.value = it
            }
        }
    }

    fun junkCleanUp(context: Context, listItem: List<ChildItem>) {
        viewModelScope.launch {
            cleanUpJunk(context, listItem).collect {
                _junkCleanUp.value = it
            }
        }
    }

    fun increaseScanProgress() {
        // While the value is null, ?.plus leaves it null. From 0, four calls give 100, and nothing
        // caps further calls.
        _scanProgress.value = _scanProgress.value?.plus(25)
    }

    fun loadCacheJunk(context: Context) {
        viewModelScope.launch {
            fetchCacheJunk(context).collect {
                _cacheJunk.value = it
            }
        }
    }


    fun loadDownloadFilesJunk() {
        viewModelScope.launch {
            fetchDownloadJunk().collect {
                _downloadJunkGroup.value = it
            }
        }
    }
}
