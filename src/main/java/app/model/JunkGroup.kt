package app.model

import model.CacheFilesResult
import model.TaskInfo
import java.io.File

/**
 * What the tool scans emit (ToolRepository) and the screens read, one case per kind of result.
 */
sealed class JunkGroup {
    /** One running app found while the task list is built. */
    class ProcessItem(val task: TaskInfo) : JunkGroup()
    /** The finished task or app list. */
    class TaskList(val items: ArrayList<TaskInfo>) : JunkGroup()
    /** Running apps for the game booster to kill. */
    class AppGroup(val apps: List<AppItem>) : JunkGroup()
    class Done(val success: Boolean) : JunkGroup()
    /** The path or package being scanned. */
    class Progress(val message: String) : JunkGroup()
    /** Files found by the download or large-file scan. */
    class Success(val files: List<File>) : JunkGroup()
    class CacheResult(val data: CacheFilesResult) : JunkGroup()
    class Error(val message: String) : JunkGroup()
    class Scan(val pkg: String, val virus: String, val permCount: String, val percent: String) : JunkGroup()
    class Infos(val infected: ArrayList<TaskInfo>, val safe: ArrayList<TaskInfo>) : JunkGroup()
}
