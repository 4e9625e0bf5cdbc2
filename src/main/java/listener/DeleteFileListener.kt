package listener

import app.model.FileInfo

/**
 * Called by DeleteFilesDialogFragment with the files the user confirmed for deletion.
 */
interface DeleteFileListener {
    fun onDeleteSelected(pSelectedDuplicateList: ArrayList<FileInfo>)
}
