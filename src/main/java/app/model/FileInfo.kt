/*
 * Describes one file by id, name, size, path, checked flag and media type, and can be passed
 * between Android components as a Parcel. Equality and hashing use only the name and path, so the
 * same file found twice compares equal whatever its id, size or checked state. The parcel layout
 * is positional, so writeToParcel and createFromParcel must keep the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.media.FileType

data class FileInfo(
    var id: String,
    var fileName: String = "",
    var size: Long = 0L,
    var path: String = "",
    var isChecked: Boolean = false,
    var mediaType: FileType
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileInfo

        if (fileName != other.fileName) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileName)
        parcel.writeLong(size)
        parcel.writeString(path)
        parcel.writeInt(if (isChecked) 1 else 0)
        // The media type is stored as its enum constant name and restored with valueOf, which
        // throws if the reading side has no constant by that name.
        parcel.writeString(mediaType.name)
    }

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                FileType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
