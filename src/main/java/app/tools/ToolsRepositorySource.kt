/*
 * Declares the device-tool operations, each a suspend function returning a Flow of progress and
 * result events. ToolRepository implements all of them, and ToolRepository.getInstance returns the
 * shared implementation.
 */
package app.tools

import app.model.ChildItem
import app.model.CleanResult
import app.model.JunkGroup
import model.TaskInfo
import android.content.Context
import kotlinx.coroutines.flow.Flow

interface ToolsRepositorySource {

    suspend fun taskListBoost(mContext: Context): Flow<JunkGroup>

    suspend fun smartCharge(mContext: Context): Flow<JunkGroup>

    suspend fun getAppList(context: Context): Flow<JunkGroup>

    suspend fun getTotalRam(): Flow<Long>

    /**
     * Entries of type 1 are app caches; any other entry is deleted by its path.
     */
    suspend fun junkCleanup(context: Context, listItem: List<ChildItem>): Flow<CleanResult>

    suspend fun getCacheFile(context: Context): Flow<JunkGroup>

    suspend fun scanAppForAntivirus(context: Context, pkgName: String, timeSleep: Long): Flow<JunkGroup>

    suspend fun getLargeFiles(): Flow<JunkGroup>

    suspend fun killAppProgress(context: Context , listApp: List<TaskInfo>): Flow<Boolean>

    suspend fun getDownloadFiles(): Flow<JunkGroup>

    suspend fun getAvailableRam(context: Context): Flow<Long>

}
