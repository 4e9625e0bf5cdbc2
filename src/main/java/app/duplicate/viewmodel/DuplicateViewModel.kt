/*
 * Finds duplicate media, documents and contacts through the repository's flows and publishes each
 * result on its own LiveData for the UI to observe. fetchDuplicateFiles splits a file list into
 * five parts and requests one flow per part. It then collects those flows in part order, raising a
 * running progress count as each finishes, and finally posts the last emitted FileResult. Every
 * other method launches one repository flow in viewModelScope and copies each emission into its
 * matching LiveData, so observers see every intermediate value.
 */
package app.duplicate.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.media.FileType
import app.model.FileResult
import app.model.MediaItem
import app.model.ContactResult
import app.repository.MediaRepository
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class DuplicateViewModel(
    val duplicateRepository: MediaRepository,
) : BaseViewModel() {
    /**
     * Each category has its own holder, so observers of one category never receive another's
     * results.
     */
    private val imageData = MutableLiveData<MediaItem>()
    private val audioData = MutableLiveData<MediaItem>()
    private val videoData = MutableLiveData<MediaItem>()
    private val documentData = MutableLiveData<MediaItem>()
    private val contactsData = MutableLiveData<MediaItem>()
    private val contactList = MutableLiveData<ContactResult>()

    /**
     * Written by deleteContacts with each value its repository flow emits.
     */
    private val deleteResult = MutableLiveData<Boolean>()

    private val fileResult = MutableLiveData<FileResult>()


    /**
     * A null list does nothing; no progress or result is posted.
     */
    fun fetchDuplicateFiles(fileList: List<File>?, mediaType: FileType) {
        fileList?.let { allFiles ->

            val totalItems = allFiles.size
            // For 23 files, segmentSize is 4 and remainder is 3, giving index ranges 0–3, 4–7,
            // 8–11, 12–15 and 16–22. With fewer than five files, segmentSize is 0, so the first
            // four parts are empty and part5 holds every file.
            val segmentSize = totalItems / 5
            val remainder = totalItems % 5  // to handle any leftover elements

            val part1 = allFiles.filterIndexed { index, _ -> index < segmentSize }
            val part2 =
                allFiles.filterIndexed { index, _ -> index in segmentSize until (segmentSize * 2) }
            val part3 =
                allFiles.filterIndexed { index, _ -> index in (segmentSize * 2) until (segmentSize * 3) }
            val part4 =
                allFiles.filterIndexed { index, _ -> index in (segmentSize * 3) until (segmentSize * 4) }
            val part5 =
                allFiles.filterIndexed { index, _ -> index in (segmentSize * 4) until (segmentSize * 5) + remainder }


            // Process each part concurrently
            viewModelScope.launch {
                // The async calls only obtain each part's flow; the collection below runs one flow
                // after another on the main-thread scope.
                val results = listOf(
                    async { duplicateRepository.fetchDuplicateFiles(part1, mediaType) },
                    async { duplicateRepository.fetchDuplicateFiles(part2, mediaType) },
                    async { duplicateRepository.fetchDuplicateFiles(part3, mediaType) },
                    async { duplicateRepository.fetchDuplicateFiles(part4, mediaType) },
                    async { duplicateRepository.fetchDuplicateFiles(part5, mediaType) }
                ).awaitAll()

                // keep the last value emitted across all results
                lateinit var result: FileResult
                // Counts files in finished parts; for 23 files the posted values are 4, 8, 12, 16
                // and 23.
                var processedCount = 0
                results.forEachIndexed { index, flow ->
                    flow.collect {
                        // Each emission overwrites the previous one, so only the final value of
                        // the last flow that emitted is kept. If no flow emits at all, reading
                        // result below throws UninitializedPropertyAccessException.
                        result = it
                    }
                    // Uses the index to match each flow with the part it was built from, so the
                    // order of results must match the order of the parts.
                    processedCount += listOf(part1, part2, part3, part4, part5)[index].size
                    progressCount.value = processedCount
                }
                fileResult.value = result
            }
        }
    }

    /**
     * Updated only by fetchDuplicateFiles, once per finished part.
     */
    private val progressCount = MutableLiveData<Int>()

    /**
     * Each getter returns the same mutable holder as its backing field.
     */
    val fileResultLive : MutableLiveData<FileResult>
    get() = fileResult

    val imageDataLive: MutableLiveData<MediaItem>
        get() = imageData

    val audioDataLive: MutableLiveData<MediaItem>
        get() = audioData

    val videoDataLive: MutableLiveData<MediaItem>
        get() = videoData

    val documentDataLive: MutableLiveData<MediaItem>
        get() = documentData

    val contactsDataLive: MutableLiveData<MediaItem>
        get() = contactsData

    val contactListLive: MutableLiveData<ContactResult>
        get() = contactList


    val progressCountLive: MutableLiveData<Int>
        get() = progressCount


    fun deleteContacts(context: Context, name: String, phone: String) {
        viewModelScope.launch {
            duplicateRepository.deleteDuplicateContacts(context, name, phone).collect {
                deleteResult.value = it
            }
        }
    }

    /**
     * Each emission replaces the previous audio result.
     */
    fun loadAudios(context: Context, mediaType: FileType) {
        viewModelScope.launch {
            duplicateRepository.fetchDuplicateAudioSizeData(context, mediaType).collect {
                audioData.value = it
            }
        }
    }

    fun fetchContactsMetaData(context: Context) {
        viewModelScope.launch {
            duplicateRepository.fetchDuplicateContactData(context).collect {
                contactsData.value = it
            }
        }
    }

    fun loadDocuments(context: Context, mediaType: FileType) {
        viewModelScope.launch {
            duplicateRepository.fetchDuplicateDocumentsSizeData(context, mediaType).collect {
                documentData.value = it
            }
        }
    }

    /**
     * Always queries with FileType.CONTACTS, so the caller chooses no type.
     */
    fun fetchDuplicateContactsList(context: Context) {
        viewModelScope.launch {
            duplicateRepository.fetchDuplicateContactsList(context, FileType.CONTACTS).collect {
                contactList.value = it
            }

        }
    }

    fun loadImages(context: Context, mediaType: FileType) {
        viewModelScope.launch {
            duplicateRepository.fetchDuplicateImageSizeData(context, mediaType).collect {
                imageData.value = it
            }
        }
    }

    fun loadVideos(context: Context, mediaType: FileType) {
        viewModelScope.launch {
            duplicateRepository.fetchDuplicateVideoSizeData(context, mediaType).collect {
                videoData.value = it
            }
        }
    }
}
