/*
 * Lets a permission entry cross an Intent or Bundle as a Parcel; writeToParcel and
 * createFromParcel must use the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/** An app that requests one permission: label, package and whether it is granted. */
data class PackageItem(val name: String, val packageName: String, val isChecked: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(packageName)
        // Granted is stored as 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PackageItem> {
        override fun createFromParcel(parcel: Parcel) =
            PackageItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<PackageItem?> = arrayOfNulls(size)
    }
}
