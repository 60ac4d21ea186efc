/*
 * Makes a type record Parcelable by writing and reading its fields in the same fixed order:
 * createTime, id, typeName, userId; both sides must change together.
 */
package com.galrevio.shapp.bean.mz

import android.os.Parcel
import android.os.Parcelable

data class MzMyType(
    val createTime: String?,
    val id: Int,
    val typeName: String,
    val userId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeString(typeName)
        parcel.writeInt(userId)
    }

    /**
     * Zero flags that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MzMyType> {
        /**
         * A null createTime is read back as null, but typeName's !! throws NullPointerException if
         * a null was written.
         */
        override fun createFromParcel(parcel: Parcel): MzMyType {
            return MzMyType(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MzMyType?> {
            return arrayOfNulls(size)
        }
    }
}
