package app.repository

import android.content.Context
import app.media.FileType
import app.model.FileResult
import app.model.MediaItem
import app.model.TaskResult
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Every operation suspends and returns a Flow, so callers collect results as they are emitted
 * rather than waiting for one complete list.
 */
interface MediaRepository{
    suspend fun scanMedia(context: Context, mediaType: FileType): Flow<MediaItem>
    suspend fun scanMediaPreview(context: Context, mediaType: FileType): Flow<MediaItem>
    suspend  fun deleteFiles(files: List<File>, mediaType: FileType):Flow<FileResult>
    suspend fun scanDuplicates(context: Context, mediaType: FileType): Flow<MediaItem>
    suspend fun scanLargeFiles(context: Context, mediaType: FileType): Flow<MediaItem>
    suspend fun scanCategories(context: Context): Flow<MediaItem>
    suspend fun getCategorySizes(context: Context, mediaType: FileType): Flow<TaskResult>
    suspend fun sendFeedback(context: Context, name: String, phone: String): Flow<Boolean>

}
