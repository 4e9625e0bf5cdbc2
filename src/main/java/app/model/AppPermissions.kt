/*
 * Groups an app's name and package name with its permission list. It parcels them as two strings,
 * then a count, then each AppPermission written inline. createFromParcel reads the count first and
 * uses it to know how many entries follow, so writer and reader must stay in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AppPermissions(
    val name: String,
    val packageName: String,
    val permissions: List<AppPermission>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(packageName)
        parcel.writeInt(permissions.size)

        permissions.forEach {
            // Each entry uses AppPermission's own writer, so changing that class's field order
            // also changes this layout.
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppPermissions> {
        override fun createFromParcel(parcel: Parcel): AppPermissions {

            val name = parcel.readString()!!
            val packageName = parcel.readString()!!
            // With a count of 0 the loop reads nothing and the list comes back empty.
            val size = parcel.readInt()
            var permissions : MutableList<AppPermission> = ArrayList(size)

            for (i in 0 until size){
                permissions.add(AppPermission.createFromParcel(parcel))
            }

            return AppPermissions(name,packageName,permissions)
        }

        override fun newArray(size: Int): Array<AppPermissions?> {
            return arrayOfNulls(size)
        }
    }
}
