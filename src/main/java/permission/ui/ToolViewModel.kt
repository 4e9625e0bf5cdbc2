/*
 * Gives the tool view models one set of suspend wrappers, each forwarding directly to the injected
 * ToolsRepositorySource. Subclasses reach the source through the protected property.
 */
package permission.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import app.model.ChildItem
import app.tools.ToolsRepositorySource

/**
 * Base of the tool view models: each helper hands back one ToolsRepositorySource flow.
 */
open class ToolViewModel(protected val toolsRepositorySource: ToolsRepositorySource) : ViewModel() {

    suspend fun fetchTaskList(context: Context) = toolsRepositorySource.taskListBoost(context)

    suspend fun optimise(context: Context) = toolsRepositorySource.smartCharge(context)

    suspend fun fetchLargerFiles() = toolsRepositorySource.getLargeFiles()

    /**
     * listItem is handed through as given; this class does no filtering.
     */
    suspend fun cleanUpJunk(context: Context, listItem: List<ChildItem>) = toolsRepositorySource.junkCleanup(context, listItem)

    suspend fun fetchCacheJunk(context: Context) = toolsRepositorySource.getCacheFile(context)

    suspend fun fetchDownloadJunk() = toolsRepositorySource.getDownloadFiles()
}
