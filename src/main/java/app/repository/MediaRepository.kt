/*
 * Declares the operations for finding duplicate documents, videos, images, audio, files and
 * contacts, and for deleting a duplicate contact. Every function is suspend and returns a Flow, so
 * callers collect the results as a stream instead of receiving one list.
 */
package app.repository

import android.content.Context
import app.media.FileType
import app.model.FileResult
import app.model.MediaItem
import app.model.ContactResult
import kotlinx.coroutines.flow.Flow
import java.io.File

interface MediaRepository{
    suspend fun fetchDuplicateDocumentsSizeData(context: Context, mediaType: FileType): Flow<MediaItem>
    suspend fun fetchDuplicateVideoSizeData(context: Context, mediaType: FileType): Flow<MediaItem>
    /**
     * Unlike the size-data calls, this one works on a caller-supplied list of files rather than a
     * Context.
     */
    suspend  fun fetchDuplicateFiles(files: List<File>, mediaType: FileType):Flow<FileResult>
    suspend fun fetchDuplicateImageSizeData(context: Context, mediaType: FileType): Flow<MediaItem>
    suspend fun fetchDuplicateAudioSizeData(context: Context, mediaType: FileType): Flow<MediaItem>
    suspend fun fetchDuplicateContactData(context: Context): Flow<MediaItem>
    suspend fun fetchDuplicateContactsList(context: Context, mediaType: FileType): Flow<ContactResult>
    suspend fun deleteDuplicateContacts(context: Context, name: String, phone: String): Flow<Boolean>

}
