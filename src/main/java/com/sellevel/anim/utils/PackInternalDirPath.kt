/*
 * Builds File paths for sticker images inside the app's internal files directory, under a
 * "stickers_asset" tree, and for timestamped JPEGs in a DCIM subfolder named after the app. Each
 * method creates any missing parent directories before it returns, and the result of mkdirs is not
 * checked. Only getOutputFileDirectory creates the file itself. The other methods return a path
 * that may not exist yet, for the caller to write to. The methods share no state apart from the
 * context.
 */
package com.sellevel.anim.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import com.sellevel.anim.R
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PackInternalDirPath(val context: Context) {
    val TAG = "Download"
    var callback: ((Bitmap) -> Unit)? = null
    /**
     * Returns true only when the file is already present, and false in every other case.
     */
    fun checkFileExist(pictureFile: File): Boolean {
        try {
            if (pictureFile.exists()) {
                return true
            }
        } catch (e: FileNotFoundException) {
        }
        return false
    }

    /**
     * The path is filesDir/stickers_asset/<folder_name>/<stickerName>. For example, sticker
     * "a.webp" in folder "p1" gives .../stickers_asset/p1/a.webp. The name is used as given, with
     * no extension added.
     */
    fun getOutputStickerFile(stickerName: String, folder_name: String): File {
        val context = context.applicationContext
        val fileDirectory = context.filesDir

        val appDir = File(fileDirectory, "stickers_asset")


        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val packDir = File(appDir, folder_name)
        if (!packDir.exists()) {
            packDir.mkdirs()
        }
        val imageFile = File(packDir.path + File.separator + stickerName)

        Log.d(TAG, "getOutputStickerFile: media")
        return imageFile
    }

    /**
     * The tray image for a pack is always at stickers_asset/<folder_name>/try/try.png. Every call
     * for the same pack returns the same path, so a later save overwrites the earlier one.
     */
    fun getOutputTrayStickerFile(folder_name: String): File {
        val context = context.applicationContext
        val fileDirectory = context.filesDir

        val appDir = File(fileDirectory, "stickers_asset")


        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val packDir = File(appDir, folder_name)
        if (!packDir.exists()) {
            packDir.mkdirs()
        }
        val packDir2 = File(packDir, "try")
        if (!packDir2.exists()) {
            packDir2.mkdirs()
        }
        val imageFile = File(packDir2.path + File.separator + "try.png")

        Log.d(TAG, "getOutputStickerFile: media")
        return imageFile
    }

    /**
     * Favourites from all packs share one folder. The pack-name prefix keeps same-named stickers
     * from different packs apart: pack "p1" with sticker "s" gives favourite/p1_s.png.
     */
    fun getOutputFavStickerFile(stickerName: String, packName: String): File {
        val context = context.applicationContext
        val fileDirectory = context.filesDir

        val appDir = File(fileDirectory, "stickers_asset")


        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val packDir = File(appDir, "favourite")
        if (!packDir.exists()) {
            packDir.mkdirs()
        }
        val imageFile = File(packDir.path + File.separator + "${packName}_${stickerName}.png")

        Log.d(TAG, "getOutputStickerFile: media")
        return imageFile
    }

    /**
     * The file name carries the current time down to the second, so two calls within the same
     * second give the same name.
     */
    fun getOutputFileDirectory(folderName: String): File {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val appDir = File(directory, context.getResources().getString(R.string.app_name))

        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        val folderDir = File(appDir, folderName)

        if (!folderDir.exists()) {
            folderDir.mkdirs()
        }
        val imageFile =
            File(folderDir, "IMG_".plus(SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())).plus(".jpg"))
        try {
            // createNewFile returns false without error if the file already exists. An IOException
            // is only printed, and the file is returned either way.
            imageFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageFile
    }
}
