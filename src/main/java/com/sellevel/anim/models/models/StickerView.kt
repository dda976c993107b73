/*
 * A single sticker: an image file and its emoji strings. It is parceled as the image path followed
 * by the emoji list, with no length prefix of its own.
 */
package com.sellevel.anim.models.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//单个贴图,包含一个图片文件和它的表情列表
data class StickerView(
    @SerializedName("image_file") var imageFile: String? = null,
    @SerializedName("emojis") var emojis: MutableList<String> = mutableListOf()
): Serializable, Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageFile)
        parcel.writeStringList(emojis)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StickerView> {
        /**
         * emojis is non-null when written, so a length of -1 is not expected. If one is read, the
         * !! throws.
         */
        override fun createFromParcel(parcel: Parcel): StickerView {
            return StickerView(
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<StickerView?> {
            return arrayOfNulls(size)
        }
    }
}
