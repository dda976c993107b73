/*
 * A Parcelable holder for a GIF's name, source path, output file details and start/end duration
 * strings, written to and read from a Parcel one field at a time in a fixed order.
 */
package com.sellevel.anim.models

import android.os.Parcel
import android.os.Parcelable

data class GifModel(
    var name: String,
    var realPath: String,
    var outFileName: String = "",
    var outFilePath: String = "",
    var outFilesDuration: Int = 0,
    var startDuration: String = "0.0",
    var endDuration: String = "0.0"
) : Parcelable {

    /**
     * The order here (four strings, an Int, two strings) must match createFromParcel exactly;
     * reordering only one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(realPath)
        parcel.writeString(outFileName)
        parcel.writeString(outFilePath)
        parcel.writeInt(outFilesDuration)
        parcel.writeString(startDuration)
        parcel.writeString(endDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it a static CREATOR field, which Android looks up when it
     * rebuilds a GifModel from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GifModel> {
        /**
         * Each !! throws a NullPointerException if a string comes back null; parcels written by
         * writeToParcel hold only non-null values.
         */
        override fun createFromParcel(parcel: Parcel): GifModel {
            return GifModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GifModel?> {
            return arrayOfNulls(size)
        }
    }
}
