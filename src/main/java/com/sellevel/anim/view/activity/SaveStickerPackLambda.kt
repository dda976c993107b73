/*
 * Begins saving bitmaps as a WebP sticker by setting the activity's pack name, output path and
 * encoder, then starting its background task.
 */
package com.sellevel.anim.view.activity

import android.graphics.Bitmap
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import java.io.File
import java.util.ArrayList

class SaveStickerPackLambda(
    private val activity: MakeTextStickerActivity,
    private val images: ArrayList<Bitmap>
) : Function3<File, String, Boolean, Unit> {

    override fun invoke(name: File, stickerPackCategory: String, fps: Boolean) {
        activity.packName = stickerPackCategory
        activity.path = activity.getNextFilePath(name)
        // The encoder is built only after path is set, since it writes to that path.
        activity.encoder = WebpBitmapEncoder(activity.path)
        activity.AsyncTaskExample().execute(ArrayList<Bitmap?>(images))
    }
}
