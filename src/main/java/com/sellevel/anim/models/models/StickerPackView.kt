/*
 * Full sticker pack model, used both for Gson JSON and for Android parceling. writeToParcel and
 * createFromParcel work as a pair. Fields are written and read by position in constructor order,
 * the sticker list as a count followed by each sticker's inline fields, and the nullable flag as a
 * marker plus a value. Any field change must be made on both sides in the same order, or later
 * values are read from the wrong offsets.
 */
package com.sellevel.anim.models.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 一个完整的贴图包,前面两条是各自平台的link,可以跳转到app商店下载,后面是发布者和贴图包的信息,
 * 然后是一个贴图的列表和一个托盘的图片,最后是是否为动态贴图包
 */
data class StickerPackView(
    @SerializedName("androidPlayStoreLink")var androidPlayStoreLink: String? = null,
    @SerializedName("iosAppStoreLink") var iosAppStoreLink: String? = null,
    @SerializedName("publisher_email") var publisherEmail: String? = null,
    @SerializedName("privacy_policy_website") var privacyPolicyWebsite: String? = null,
    @SerializedName("telegram_url") var telegramUrl: String? = null,
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("publisher") var publisher: String? = null,
    @SerializedName("publisher_website") var publisherWebsite: String? = null,
    @SerializedName("sticker") var sticker: MutableList<StickerView> = mutableListOf(),
    @SerializedName("tray_image_file") var trayImageFile: String? = null,
    @SerializedName("animated_sticker_pack") var isAnimatedPack: Boolean? = false,
): Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidPlayStoreLink)
        parcel.writeString(iosAppStoreLink)
        parcel.writeString(publisherEmail)
        parcel.writeString(privacyPolicyWebsite)
        parcel.writeString(telegramUrl)
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(publisher)
        parcel.writeString(publisherWebsite)
        // The count tells createFromParcel how many stickers to read. An empty list writes just 0.
        parcel.writeInt(sticker.size)
        sticker.forEach {
            // Stickers are written inline, without a null marker or class name, so they must be
            // read back through StickerView.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(trayImageFile)
        // null is written as 0; otherwise a 1 marker followed by the value
        parcel.writeInt(isAnimatedPack.let {
            it ?: return@let 0
            // The marker is written inside the let, before the outer writeInt stores the returned
            // value. So true gives 1,1 and false gives 1,0.
            parcel.writeInt(1)
            return@let if (it) 1 else 0
        })
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<StickerPackView> {
        override fun createFromParcel(parcel: Parcel): StickerPackView {
            // Arguments are read in exactly the order writeToParcel wrote them.
            return StickerPackView(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                mutableListOf<StickerView>().apply {
                    repeat(parcel.readInt()) {
                        add(StickerView.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<StickerPackView?> {
            return arrayOfNulls(size)
        }
    }
}
