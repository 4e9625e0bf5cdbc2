package duplicate.ui

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.File
import java.io.IOException

/**
 * An ancillary TypeAdapter implementation that writes and reads a file path as a string.
 */
class FileTypeAdapter : TypeAdapter<File?>() {
    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader?): File? {
        // A NULL token gives nextNull() and then null. Otherwise nextString() becomes the path.
        return if (jsonReader!!.peek() === JsonToken.NULL) {
            jsonReader.nextNull()
            null
        } else File(jsonReader.nextString())
    }

    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter?, value: File?) {
        // Mirrors the reader: null goes through nullValue(), anything else as its path string.
        if (value == null) {
            jsonWriter?.nullValue()
        } else {
            jsonWriter?.value(value.path)
        }
    }
}
