package duplicate.ui

import gc.a_2
import gc.b_2
import gc.c_2
import zb.w_2
import java.io.File
import java.io.IOException

/**
 * An ancillary TypeAdapter implementation that writes and reads a file path as a string.
 */
class FileTypeAdapter : w_2<File?>() {
    @Throws(IOException::class)
    override fun b(jsonReader: a_2?): File? {
        // A NULL token gives C0() and then null. Otherwise J0() becomes the path.
        return if (jsonReader!!.R0() === b_2.NULL) {
            jsonReader.C0()
            null
        } else File(jsonReader.J0())
    }

    @Throws(IOException::class)
    override fun d(jsonWriter: c_2?, value: File?) {
        // Mirrors the reader: null goes through W(), anything else as its path string.
        if (value == null) {
            jsonWriter?.W()
        } else {
            jsonWriter?.U0(value.path)
        }
    }
}
