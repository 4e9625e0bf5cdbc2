/*
 * Finds duplicate media files and contacts on the device and reports each result as a Flow that
 * runs on the injected dispatcher. The size-data methods query MediaStore for images, videos, mp3
 * audio or pdf documents through queryMedia, which counts the rows, sums the file lengths and
 * stores the found file list as JSON in AppPrefs under its media type. fetchDuplicateFiles takes
 * such a list and groups files that share a key through addFile, using two instance maps that each
 * call clears first. The contact methods count contacts, group contacts whose first phone number
 * repeats and store those groups in AppPrefs, and delete one contact matched by phone and name.
 */
package app.repository

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.PhoneLookup
import android.provider.MediaStore
import android.util.Log
import app.media.FileType
import app.model.ContactNumber
import app.model.FileGroups
import app.model.FileInfo
import app.model.FileResult
import app.model.MediaItem
import app.model.ContactResult
import prefs.AppPrefs
import app.util.FormatUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import duplicate.ui.FileTypeAdapter
import java.io.File
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DuplicateRepository constructor(
    private val ioDispatcher: CoroutineContext,
) : MediaRepository {

    /**
     * Duplicate groups by file key, filled by addFile; only keys seen at least twice get an entry.
     */
    private val fileGroupsByKey = HashMap<String, MutableList<FileInfo>>()
    /**
     * Holds the most recently seen file for each key, so a later file with the same key is
     * recognised as a duplicate.
     */
    private val seenFilesByKey = HashMap<String, FileInfo>()
    /**
     * Builds duplicate groups by the key from FormatUtils.fileKey; a file whose key is null is
     * skipped. Example: a then b with the same key gives the group [a (isChecked = false), b
     * (isChecked = true)].
     */
    private fun addFile(file: File, fileMap: HashMap<String, FileInfo>, mediaType: FileType) {
        val fileKey = FormatUtils.fileKey(file.toString())
        if (fileKey != null) {
            if (fileMap.containsKey(fileKey)) {
                val newFile = FileInfo(
                    id = UUID.randomUUID().toString(),
                    fileName = file.name,
                    size = file.length(),
                    path = file.path,
                    isChecked = true,
                    mediaType = mediaType
                )
                // The group list is created on the first duplicate for a key and reused for later
                // ones.
                val fileInfos = fileGroupsByKey.computeIfAbsent(fileKey) { mutableListOf() }

                val originalFile = fileMap[fileKey]
                // The first file is added only once, so a key with three files still starts its
                // group with a single copy of the earlier entry.
                if (originalFile != null && !fileInfos.contains(originalFile)) {
                    fileInfos.add(originalFile)
                }
                fileInfos.add(newFile)
            }
            // Runs for every keyed file, duplicate or not, so the map always ends up holding an
            // unchecked entry for the latest file with that key.
            fileMap[fileKey] = FileInfo(
                id = UUID.randomUUID().toString(),
                fileName = file.name,
                size = file.length(),
                path = file.path,
                isChecked = false,
                mediaType = mediaType
            )
        }
    }

    /**
     * getColumnIndex can return -1 for a missing column, and the annotation silences the lint
     * check for that range.
     */
    @SuppressLint("Range")
    private fun queryMedia(
        context: Context,
        uri: Uri,
        projection: Array<String>,
        selection: String,
        mediaType: FileType
    ): MediaItem {
        val files = mutableListOf<File>()
        var count = 0
        var totalSize = 0L
        val duplicates = mutableListOf<File>()
        var cur: Cursor? = null
        try {
            // Any failure while querying or reading is swallowed below, so the counts cover only
            // the rows read before it, and the partial list is still saved.
            cur = context.contentResolver.query(uri, projection, selection, null, null)
            if ((cur != null) && (cur.count > 0)) {
                if (cur.moveToFirst()) {
                    do {
                        // projection[0] is always the DATA column in the callers, which holds the
                        // file path.
                        val filePath = cur.getString(cur.getColumnIndex(projection[0]))
                        val file = File(filePath)
                        files.add(file)
                        // File.length() gives 0 for a path that does not exist, so such rows count
                        // as items but add nothing to the size.
                        totalSize += file.length()
                        count++
                    } while (cur.moveToNext())
                }
            }
        } catch (e: Exception) {
        } finally {
            cur?.close()
        }
        // Overwrites the stored list for this media type on every query, even when nothing was
        // found.
        saveFilesList(files, mediaType)
        return MediaItem(
            items = count,
            totalSize = totalSize,
            mediaType = mediaType
        )
    }

    /**
     * The stored JSON maps each phone number to its list of contacts and is replaced on each
     * contact scan.
     */
    private fun saveDuplicateContacts(duplicateContacts: HashMap<String, MutableList<ContactNumber>>) {
        val gson = Gson()
        val json = gson.toJson(duplicateContacts)
        AppPrefs.setDuplicateContacts(json)
    }

    /**
     * FileTypeAdapter tells Gson how to write java.io.File values.
     */
    private fun saveFilesList(files: List<File>, mediaType: FileType) {
        val gson = GsonBuilder()
            .registerTypeAdapter(File::class.java, FileTypeAdapter())
            .create()
        val json = gson.toJson(files)
        // Only these four types are stored; any other type, such as CONTACTS, is serialised but
        // never saved.
        when (mediaType) {
            FileType.IMAGE -> {
                AppPrefs.setImageFiles(json)
            }

            FileType.VIDEO -> {
                AppPrefs.setVideoFiles(json)
            }

            FileType.AUDIO -> {
                AppPrefs.setAudioFiles(json)
            }

            FileType.DOCUMENTS -> {
                AppPrefs.setDocumentFiles(json)
            }

            else -> {}
        }
    }

    override suspend fun fetchDuplicateDocumentsSizeData(context: Context, mediaType: FileType): Flow<MediaItem> = flow {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL) else
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME)
        // Matches pdf files only by display name ending in .pdf.
        val selectionPdf = MediaStore.Files.FileColumns.DISPLAY_NAME + " LIKE '%.pdf' "
        emit(queryMedia(context, uri, projection, selectionPdf, mediaType))
    }.flowOn(ioDispatcher)

    override suspend fun fetchDuplicateVideoSizeData(
        context: Context,
        mediaType: FileType
    ): Flow<MediaItem> = flow {
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            )
            else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        // No filter condition is given, unlike the image and audio queries.
        val selection = ""
        emit(queryMedia(context, uri, projection, selection, mediaType))
    }.flowOn(ioDispatcher)

    /**
     * The maps are cleared when this function is called, before the flow is collected, not when
     * collection starts.
     */
    override suspend fun fetchDuplicateFiles(
        files: List<File>,
        mediaType: FileType
    ): Flow<FileResult> {
        fileGroupsByKey.clear()
        seenFilesByKey.clear()
        return flow {
            try {
                if (files.isNotEmpty()) {
                    files.forEach { file ->
                        if (file != null) {
                            if (file.path.isNotEmpty()) {
                                // Missing and zero-length files are skipped, so empty files never
                                // form a duplicate group.
                                if ((file.exists()) && file.length() > 0)
                                    addFile(file, seenFilesByKey, mediaType)
                            }
                        }
                    }
                    // The outer map is copied, so a later clear() leaves the emitted map intact;
                    // the group lists inside are the same objects.
                    val fileResult = FileGroups(HashMap(fileGroupsByKey))
                    emit(FileResult.Success(fileResult))

                } else {
                    // An empty input emits Idle instead of an empty Success.
                    emit(FileResult.Idle)
                }
            } catch (e: Exception) {
                // Any exception during grouping emits an Error with its message and the exception.
                emit(FileResult.Error("Message ${e.message}", e))
            }
        }.flowOn(ioDispatcher)
    }

    override suspend fun fetchDuplicateImageSizeData(
        context: Context,
        mediaType: FileType
    ): Flow<MediaItem> = flow {
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Keeps only rows whose MIME type starts with image/.
        val selection = MediaStore.Images.Media.MIME_TYPE + " LIKE 'image/%' "
        emit(queryMedia(context, uri, projection, selection, mediaType))
    }.flowOn(ioDispatcher)

    override suspend fun fetchDuplicateAudioSizeData(
        context: Context,
        mediaType: FileType
    ): Flow<MediaItem> = flow {
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Audio.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        // Matches audio only by display names ending in .mp3.
        val selectionAudio = MediaStore.Audio.Media.DISPLAY_NAME + " LIKE '%.mp3' "
        emit(queryMedia(context, uri, projection, selectionAudio, mediaType))
    }.flowOn(ioDispatcher)

    /**
     * Counts contact rows; totalSize stays 0 because contacts have no file size.
     */
    override suspend fun fetchDuplicateContactData(context: Context): Flow<MediaItem> = flow {
        var cur: Cursor? = null
        try {
            val uri = ContactsContract.Contacts.CONTENT_URI
            val selection: String? = null
            val phoneArgs: Array<String>? = null
            val sortOrder = "${ContactsContract.Contacts.DISPLAY_NAME} ASC "
            var count = 0
            val totalSize = 0L
            // A null cursor or an empty result leaves the count at 0 and still emits one
            // MediaItem.
            cur = context.contentResolver.query(uri, null, selection, phoneArgs, sortOrder)
            if ((cur != null) && (cur.count > 0)) {
                if (cur.moveToFirst()) {
                    do {
                        count++
                    } while (cur.moveToNext())
                }
            }
            emit(MediaItem(items = count, totalSize = totalSize, mediaType = FileType.CONTACTS))
        } catch (e: Exception) {
            // A failed query counts no contacts, as a failed media query counts no files.
            emit(MediaItem(items = 0, totalSize = 0L, mediaType = FileType.CONTACTS))
        } finally {
            cur?.close()
        }
    }.flowOn(ioDispatcher)

    /**
     * Emits a Progress value for each contact row, then either Idle or Success with the groups of
     * contacts that share a phone number.
     */
    @SuppressLint("Range")
    override suspend fun fetchDuplicateContactsList(
        context: Context,
        mediaType: FileType
    ): Flow<ContactResult> = flow {
        val contactsList = ArrayList<ContactNumber>()
        val duplicatePhoneNumbers = HashMap<String, MutableList<ContactNumber>>()
        var cur: Cursor? = null
        try {
            val uri = ContactsContract.Contacts.CONTENT_URI
            val selection: String? = null
            val phoneArgs: Array<String>? = null
            val sortOrder = "${ContactsContract.Contacts.DISPLAY_NAME} ASC "
            cur = context.contentResolver.query(uri, null, selection, phoneArgs, sortOrder)
            // An empty result emits Idle and saves nothing; a null cursor instead falls through,
            // saves an empty map and emits Idle.
            if (cur != null && cur.count == 0) {
                emit(ContactResult.Idle)
            } else {
                var progress = 0
                if ((cur != null) && (cur.count > 0)) {
                    if (cur.moveToFirst()) {
                        do {
                            ++progress
                            val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                            val name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            var phoneNumber: String
                            // Only contacts whose HAS_PHONE_NUMBER value parses above 0 get a
                            // second query for their numbers.
                            if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                                val pCur = context.contentResolver.query(
                                    Phone.CONTENT_URI,
                                    null,
                                    "${Phone.CONTACT_ID} = ?",
                                    arrayOf(id),
                                    null
                                )
                                if (pCur != null && pCur.count > 0) {
                                    if (pCur.moveToFirst()) {
                                        // Only the first phone row of each contact is used, so a
                                        // contact's other numbers are never compared.
                                        phoneNumber = pCur.getString(pCur.getColumnIndex(Phone.NUMBER))
                                        // Keeps digits and dots only, for example "+1 (555)
                                        // 123-4567" becomes "15551234567", so differently
                                        // formatted numbers can match.
                                        phoneNumber = phoneNumber.replace("[^0-9.]".toRegex(), "")
                                        val contactNumber = ContactNumber(
                                            id = UUID.randomUUID().toString(),
                                            name = name,
                                            number = phoneNumber,
                                            isChecked = false
                                        )
                                        // Whether an entry counts as already seen depends on how
                                        // ContactNumber defines equality.
                                        if (!contactsList.contains(contactNumber)){
                                            contactsList.add(contactNumber)
                                        } else {
                                            if (duplicatePhoneNumbers[contactNumber.number] == null) {
                                                duplicatePhoneNumbers[contactNumber.number] =
                                                    mutableListOf()
                                            }
                                            contactNumber.isChecked = true
                                            Log.d(
                                                "duplicatePhoneNumbers",
                                                "Duplicates $contactNumber"
                                            )
                                            // indexOf finds the earlier entry that equals this
                                            // one, and its name is used below.
                                            val indexNumber = contactsList.indexOf(contactNumber)
                                            val numberName = contactsList[indexNumber].name
                                            // The earlier entry joins the group only if no entry
                                            // with its name is there yet, so repeated matches do
                                            // not add it again.
                                            if ((duplicatePhoneNumbers[contactNumber.number]?.filter { contactNumber -> contactNumber.name == numberName
                                                }.orEmpty().isEmpty())){
                                                duplicatePhoneNumbers[contactNumber.number]?.add(contactsList[indexNumber])
                                            }
                                            // The new entry, marked checked, is always appended,
                                            // so a group reads as the earlier entry followed by
                                            // each later duplicate.
                                            duplicatePhoneNumbers[contactNumber.number]?.add(contactNumber)
                                        }
                                    }
                                }
                                pCur?.close()
                            }
                            // Emitted after every contact row, including those without a phone
                            // number, so the last progress value equals the number of rows read.
                            emit(ContactResult.Progress(progress))
                        } while (cur.moveToNext())
                    }
                }
                // Saved before the result is emitted, also when no duplicates were found.
                saveDuplicateContacts(duplicatePhoneNumbers)
                if (duplicatePhoneNumbers.isEmpty()) {
                    emit(ContactResult.Idle)
                } else {
                    emit(ContactResult.Success(HashMap(duplicatePhoneNumbers)))
                }
            }
        } catch (e: Exception) {
            // The message becomes the string "null" when the exception has none.
            emit(ContactResult.Error(e.message.toString(), e))
        } finally {
            cur?.close()
        }
    }.flowOn(ioDispatcher)

    /**
     * Looks up contacts by phone number and deletes the first one whose display name equals the
     * given name, ignoring case.
     */
    @SuppressLint("Range")
    override suspend fun deleteDuplicateContacts(
        context: Context,
        name: String,
        phone: String
    ): Flow<Boolean> = flow {
        var cur: Cursor? = null
        // The number is URI-encoded so characters such as + or # stay within the path segment.
        val contactUri = Uri.withAppendedPath(
            PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phone)
        )

        val resolver = context.contentResolver
        try {
            cur = resolver.query(contactUri, null, null, null, null)
            if ((cur != null) && cur.moveToFirst())
                do {
                    val contactDisplayName = cur.getString(cur.getColumnIndex(PhoneLookup.DISPLAY_NAME))
                    if (contactDisplayName.equals(name, ignoreCase = true)) {
                        val lookupKey = cur.getString(cur.getColumnIndex(PhoneLookup.LOOKUP_KEY))
                        val permanentContactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)
                        resolver.delete(permanentContactUri, null, null)
                        // Emits true after the first deletion and stops, so later contacts with
                        // the same name and number remain; when none matches, the flow emits
                        // nothing.
                        emit(true)
                        break
                    }
                } while (cur.moveToNext())
        } catch (e: Exception) {
            // Only an exception emits false.
            emit(false)
        } finally {
            cur?.close()
        }
    }.flowOn(ioDispatcher)

    companion object { // Mark as nullable for lazy initialization

        // One shared repository instance, so its grouping maps are shared by every caller of
        // getOrCreateInstance.
        private var instance: MediaRepository? = null

        fun getOrCreateInstance(): MediaRepository {
            if (instance == null) { // Use double-checked locking/nullable lazy pattern
                synchronized(this) {
                    instance =
                        instance ?: DuplicateRepository(Dispatchers.IO)
                }
            }
            // The synchronized block has just set instance when it was null, so it is set at this
            // point.
            return instance!!
        }
    }
}
