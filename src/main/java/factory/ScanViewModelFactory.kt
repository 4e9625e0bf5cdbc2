/*
 * Maps each requested view model class to a new instance. DuplicateViewModel gets the shared
 * DuplicateRepository, and every other listed class gets a ToolRepository on the IO dispatcher.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.duplicate.viewmodel.DuplicateViewModel
import app.junk.JunkViewModel
import app.repository.DuplicateRepository
import app.tools.ToolRepository
import kotlinx.coroutines.Dispatchers
import ui.smartcharge.SmartChargeViewModel
import viewmodel.BoostViewModel
import viewmodel.GameBoostViewModel
import viewmodel.ScanViewModel
import viewmodel.TaskViewModel

/** Builds every view model of the app with its repository. */
class ScanViewModelFactory : ViewModelProvider.Factory {

    /**
     * The casts hold because each branch builds exactly the class matched against modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checked before the ToolRepository is built, so a duplicate view model never creates a
        // tool repository.
        if (modelClass == DuplicateViewModel::class.java) {
            return DuplicateViewModel(DuplicateRepository.getOrCreateInstance()) as T
        }
        // Each create call builds its own repository instance. A class not listed below throws
        // IllegalArgumentException naming it.
        val repository = ToolRepository(Dispatchers.IO)
        return when (modelClass) {
            JunkViewModel::class.java -> JunkViewModel(repository)
            SmartChargeViewModel::class.java -> SmartChargeViewModel(repository)
            TaskViewModel::class.java -> TaskViewModel(repository)
            BoostViewModel::class.java -> BoostViewModel(repository)
            GameBoostViewModel::class.java -> GameBoostViewModel(repository)
            ScanViewModel::class.java -> ScanViewModel(repository)
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }
}
