/*
 * Shows a confirmation dialog for deleting a batch of duplicate files. `newInstance` packs the
 * media type and the file list into the fragment arguments, and `onCreate` unpacks them.
 * `onCreateDialog` then builds a full-width dialog whose title counts the files. The delete button
 * hands the list to the listener given through `setDeleteFileListener` and then closes the dialog.
 * The dismiss and cancel buttons only close it, so the listener must be set before the user can
 * tap delete.
 */
package duplicate.scan

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import listener.DeleteFileListener
import app.model.FileInfo
import phone.master.junk.cleaner.cleanergo.R
import support.ContextAttacher
import java.util.ArrayList

class DeleteFilesDialogFragment : DialogFragment() {

    private var selectedFiles: ArrayList<FileInfo> = arrayListOf()
    private lateinit var dialogView: Dialog
    private lateinit var deleteFileListener: DeleteFileListener
    private lateinit var deleteFileTitle: TextView
    private lateinit var dismissDialog: ImageView
    private lateinit var cancelDialog: TextView
    private lateinit var mediaType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Both values are read together once either key is present, and `newInstance` always
        // writes both keys.
        if (args != null && (args.containsKey(MEDIA_TYPE) || args.containsKey(SELECTED_FILES))) {
            mediaType = args.getString(MEDIA_TYPE, "").toString()
            selectedFiles = args.getParcelableArrayList<FileInfo>(SELECTED_FILES)!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same rounded style is also returned from `getTheme`, so the dialog and the fragment
        // theme agree.
        dialogView =
            Dialog(this.requireContext(), R.style.RoundedCornersDialog)
        dialogView.setContentView(
            R.layout.delete_files_dialog_2
        )
        val deleteFiles = dialogView.findViewById<TextView>(R.id.delete_files_permanently)
        deleteFileTitle = dialogView.findViewById(R.id.delete_files)
        dismissDialog = dialogView.findViewById(R.id.dismiss_dialog)
        cancelDialog = dialogView.findViewById(R.id.cancel_dialog)
        dialogView.show()
        dialogView.setCancelable(true)
        val displayMetrics = this.requireContext().resources.displayMetrics
        val width = displayMetrics.widthPixels
        // The window takes the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen, while its height follows the content.
        dialogView.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        deleteFiles.setOnClickListener { view -> this.onDeleteClick(view) }
        dismissDialog.setOnClickListener { view -> this.onDismissClick(view) }
        cancelDialog.setOnClickListener { view -> this.onCancelClick(view) }
        // With 3 files and mediaType "IMAGES", the title reads "Delete 3 Duplicate IMAGES".
        deleteFileTitle.text = "Delete ${selectedFiles.size} Duplicate $mediaType"
        return dialogView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ContextAttacher.attach(context)
    }

    /**
     * `deleteFileListener` is lateinit, so `setDeleteFileListener` must have run before this click
     * or the access throws.
     */
    private fun onDeleteClick(view: View) {
        deleteFileListener.onDeleteSelected(selectedFiles)
        dialogView.dismiss()
    }

    private fun onDismissClick(view: View) {
        dialogView.dismiss()
    }

    private fun onCancelClick(view: View) {
        dialogView.dismiss()
    }

    fun setDeleteFileListener(deleteFileListener: DeleteFileListener) {
        this.deleteFileListener = deleteFileListener
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    companion object FACTORY {
        private const val SELECTED_FILES = "SELECTED_FILES"
        private const val MEDIA_TYPE = "MEDIA_TYPE" // Key for media type

        /**
         * Values go into the argument Bundle rather than fields, so Android can restore them when
         * it re-creates the fragment.
         */
        fun newInstance(
            mediaType: String,
            selectedFiles: ArrayList<FileInfo>
        ): DeleteFilesDialogFragment {
            val fragment = DeleteFilesDialogFragment()

            // Set arguments
            val args = Bundle().apply {
                putString(MEDIA_TYPE, mediaType)
                putParcelableArrayList(SELECTED_FILES, selectedFiles)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
