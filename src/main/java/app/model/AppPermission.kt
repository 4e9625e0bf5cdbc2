/*
 * Holds one permission row (name, title, icon resource, grant flag and border color) and flattens
 * it into an Android Parcel and back. writeToParcel and createFromParcel must keep the same field
 * order, because the parcel stores values by position and not by name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AppPermission(
    val name: String,
    val title: String,
    val icon: Int,
    val isGranted: Boolean = false,
    val borderColor: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(icon)
        // The grant flag is stored as 1 for granted and 0 otherwise. On reading, any nonzero value
        // counts as granted.
        parcel.writeInt(if (isGranted) 1 else 0)
        parcel.writeInt(borderColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppPermission> {
        override fun createFromParcel(parcel: Parcel): AppPermission {
            return AppPermission(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppPermission?> {
            return arrayOfNulls(size)
        }
    }
}
