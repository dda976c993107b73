/*
 * Top-level helpers shared across the app cover several jobs: reading JSON assets into model lists
 * with Gson, building and probing sticker pack folders, a runtime-permission flow, view and
 * keyboard shortcuts, time formatting, network checks and locale switching. Sticker pack paths
 * hang off filesDir/stickers_asset/<folder>, and each helper that touches them creates missing
 * folders on demand. Process-wide state lives in top-level vars, notably the pending callback that
 * handlePermission stores and onPermissionResult later invokes, so the asking screen must forward
 * its onRequestPermissionsResult for that callback to fire. copyStickerToInternalDir and getAllDir
 * move file work onto Dispatchers.IO in a new CoroutineScope, and getAllDir posts its result back
 * on Main.
 */
package com.sellevel.anim.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.sellevel.anim.models.LanguageModel
import com.sellevel.anim.models.models.StickerPackView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * Ids passed to handlePermission and hasPermission; getPermissionString turns them into manifest
 * names, and any id it does not list maps to an empty string.
 */
const val PERMISSION_READ_STORAGE = 1
const val PERMISSION_NOTIFICATION = 2
const val PERMISSION_CAMERA = 3
const val PERMISSION_READ_VIDEOS = 4
const val PERMISSION_READ_IMAGES = 5
const val PERMISSION_WRITE_STORAGE = 6
const val PERMISSION_ACCESS_FINE_LOCATION = 16
/**
 * Request code that handlePermission sends and onPermissionResult matches; both sides must use
 * this same value.
 */
val GENERIC_PERM_HANDLER = 100
/**
 * Shared between handlePermission, which sets the flag and stores the callback, and
 * onPermissionResult, which invokes it; only one pending request is kept at a time, since a new
 * call replaces the callback.
 */
var isAskingPermissions = false
var actionOnPermission: ((granted: Boolean) -> Unit)? = null
const val MERGE_MODEL = "MERGE_MODEL"


/**
 * Mutable top-level state shared by every screen in the process; it lives as long as the process
 * does.
 */
var posGlobal=0;
var stickerPackNameList: ArrayList<StickerPackView>? = null
var isAddNewPack = false
var stickerPackData: StickerPackView? = null
var bmmap: Bitmap? = null


/**
 * A new Gson is built per call; the receiver must be JSON that maps onto the given class, or Gson
 * throws.
 */
fun <T> String.fromJson(type: Class<T>): T = Gson().fromJson(this, type)

/**
 * The receiver is an asset file name; its whole text must be a JSON array of objects, and each
 * element is re-serialized and parsed by Gson one at a time, so a non-object element makes
 * getJSONObject throw.
 */
fun <T> String.readToObjectList(context: Context, type: Class<T>): MutableList<T> {
    val jsonString: String = this.readFile(context)
    val objectList: MutableList<T> = ArrayList()
    val jsonArray = JSONArray(jsonString)

    for (position in 0 until jsonArray.length()) {
        val objectString: String = jsonArray.getJSONObject(position).toString()
        objectList.add(objectString.fromJson(type))
    }

    return objectList
}

@Suppress("DEPRECATION")
fun String.readFile(context: Context): String {
    val stringBuilder = java.lang.StringBuilder()
    val bufferedReader: BufferedReader =
        context.assets.open(this.toLowerCase()).bufferedReader()
    bufferedReader.useLines { lines -> lines.forEach { stringBuilder.append(it) } }
    return stringBuilder.toString()
}


/**
 * Matches one or more consecutive characters from the Unicode combining diacritical marks block.
 */
val normalizeRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

var forYouAdsCounter = 1
var stickerMakerAdsCounter = 1


/**
 * Loads the bundled sticker.webp asset as a bitmap through Glide and, once it is ready, writes it
 * as a PNG to the tray file of the named pack.
 */
fun Activity.copyStickerToInternalDir(folderNamed: String) {
    try {
        Log.d("TAG12343", "copyStickerToInternalDir: 1")
        val inputstickerStream: String =
            "file:///android_asset/sticker.webp"
        Log.d("TAG12343", "copyStickerToInternalDir: $inputstickerStream")

        Glide.with(this).asBitmap().load(inputstickerStream)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Log.d("TAG12343", "onResourceReady: 2")
                    // The PNG encoding and the write run off the main thread; write errors are
                    // caught and logged inside the coroutine, not by the outer try.
                    CoroutineScope(Dispatchers.IO).launch {
                        val directory = applicationContext.getDir("imageDir", Context.MODE_PRIVATE)
                        // Create imageDir
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        var fOut: FileOutputStream? = null

                        try {
                            // Resolves to filesDir/stickers_asset/<folderNamed>/try/try.png,
                            // creating the folders first; an existing file there is overwritten.
                            fOut = FileOutputStream(getOutputTrayStickerFile(folderNamed))
                            resource.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            try {
                                fOut?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }

                    }.invokeOnCompletion {
                        Log.d("TAG12343", "onResourceReady: 3")

                    }


                }

                // Nothing is done here, so the bitmap is not referenced after the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })


    } catch (e: IOException) {
        e.printStackTrace()
    }
}


// this extension function prevents rapid click
fun View.setSafeOnClickListener(interval: Int = 1500, onSafeClick: (View) -> Unit) {
    // Captured per listener, so each view throttles on its own; it starts at 0, which lets the
    // first click always pass.
    var lastClickTime = 0L

    this.setOnClickListener { view ->
        val currentTimeStamp = System.currentTimeMillis()

        // Ignored clicks do not move the window: with interval 1500, taps at t, t+1000 and t+1600
        // fire at t and t+1600 only.
        if (currentTimeStamp - lastClickTime > interval) {
            lastClickTime = currentTimeStamp
            onSafeClick(view)
        }
    }
}


fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * As a side effect the stickers_asset root is created if missing; the callback runs synchronously
 * before this returns.
 */
fun Context.checkPackAlreadyExist(folder_name: String, callbacks: (isExist: Boolean) -> Unit) {
    val directory = applicationContext.filesDir
    // Create MainFolder
    var ContainerMain = File(directory, "stickers_asset")
    if (!ContainerMain.exists()) {
        ContainerMain.mkdirs()

    }

    var ChildFolder = File(ContainerMain, folder_name)

    if (ChildFolder.exists()) {
        callbacks(true)
    } else {
        callbacks(false)
    }
}


/**
 * The callback runs only when the folder did not exist and mkdirs succeeded; for an existing pack
 * or a failed create it is never called.
 */
fun Context.createNewPack(folder_name: String, callbacks: (filePath: String) -> Unit) {

    val directory = applicationContext.filesDir
    // Create MainFolder
    var ContainerMain = File(directory, "stickers_asset")
    if (!ContainerMain.exists()) {
        ContainerMain.mkdirs()
    }
    var ChildFolder = File(ContainerMain, folder_name)

    // Create ChildFolder
    if (!ChildFolder.exists() && ChildFolder.mkdirs()) {
        callbacks(ChildFolder.path)
    }
}


/**
 * Only the folders are made; try.png itself is not created here, and the caller opens it for
 * writing.
 */
fun Context.getOutputTrayStickerFile(folder_name: String): File {

    val directory = applicationContext.filesDir


    var ContainerMain = File(directory, "stickers_asset")
    if (!ContainerMain.exists()) {
        ContainerMain.mkdirs()
    }

    var ChildFolder = File(ContainerMain, folder_name)
    if (!ChildFolder.exists()) {
        ChildFolder.mkdirs()
        // Create ChildFolder
    }
    var trayFolder = File(ChildFolder, "try")
    if (!trayFolder.exists()) {
        trayFolder.mkdirs()
    }
    val trayFile = File(trayFolder.path + File.separator + "try" + ".png")

    Log.d("TAG", "getOutputStickerFile: media")
    return trayFile


}

/**
 * The listing happens on the calling thread; a missing or unreadable directory gives a null array,
 * which yields an empty list.
 */
fun Context.getAllDir(callbacks: (dirList: ArrayList<File>) -> Unit) {
    val tempPath = this.applicationContext.getDir("local_sticker_packs", Context.MODE_PRIVATE)
    val path = tempPath.absoluteFile
    val files: Array<out File>? = path.listFiles()
    var dirList = ArrayList<File>()
    CoroutineScope(Dispatchers.IO).launch {
        files?.forEach {
            if (it.isDirectory) {
                dirList.add(it)
            }
        }
    }.invokeOnCompletion {
        CoroutineScope(Dispatchers.Main).launch {
            callbacks(dirList)
        }

    }


}


/**
 * True if any one listed punctuation mark appears anywhere in s; space and underscore are not in
 * the class, so "my pack" gives false and "my.pack" gives true.
 */
fun hasSpecials(s: String): Boolean {
    var pattern =
        Pattern.compile(
            "[!^@#\$%&*()+=|<>?{}" + "/" + ";" + ":" + "." + "," + "'" + "\"" + "\\[\\]~-]"
        )
    val bl = pattern.matcher(s).find()
    Log.e("TESTING", "hasSpecials: " + bl)
    return bl
}

/**
 * Exists for files and directories alike.
 */
fun checkFileExist(path: String): Boolean {
    return File(path).exists()
}

/**
 * Returns the app-private imageDir path, or null only when the folder is missing and cannot be
 * created.
 */
fun Context.getOutputMediaFile(): String? {
    val directory = applicationContext.getDir("imageDir", Context.MODE_PRIVATE);
    // Create imageDir
    if (!directory.exists()) {
        if (!directory.mkdirs()) {
            return null;
        }
    }
    return directory.getPath();

}

@Suppress("DEPRECATION")
fun Context.isNetworkConnectedNow(): Boolean {
    // Counts a connecting network as connected, and casts the service directly.
    return (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting == true
}

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    // Needs a fully connected network, and a missing service yields false instead of throwing.
    return connectivityManager?.activeNetworkInfo?.isConnected ?: false

}


/**
 * time is in milliseconds and seconds are not zero-padded: 65000 gives "1:5" and 600000 gives
 * "10:0".
 */
fun Context.formatTimeToMintAndSeconds(time: Int): String {
    val timeInSeconds: Int = time / 1000
    val seconds: Int = timeInSeconds % 60
    val min: Int = timeInSeconds / 60

    return "$min:$seconds"
}

@SuppressLint("DefaultLocale")
fun Activity.getMinuteSecondsForCommand(millis: Long): String {
    // Hours wrap at 24 and minutes at 60, e.g. 90061500 ms gives "01:01:01.500" and the day is
    // dropped.
    val secondsTotal = millis / 1000
    var seconds: Long = secondsTotal % 60
    var minutes = secondsTotal / 60
    minutes %= 60
    val hours = secondsTotal / 3600
    val h = hours % 24

    return String.format("%02d:%02d:%02d.%03d", h, minutes, seconds, millis % 1000)
}

/**
 * Keeps the text after the last slash up to a question mark: "a/b/c.png?v=1" gives "c.png"; a
 * string with no slash is returned unchanged.
 */
fun String.getLastBitFromUrl(): String {
    return replaceFirst(".*/([^/?]+).*".toRegex(), "$1")
}

/**
 * Either branch asks for ACCESS_FINE_LOCATION alone; the callback gets true only when PermissionX
 * reports everything granted.
 */
fun FragmentActivity.checkAndRequestPermissions(onPermissionStatus: ((isGranted: Boolean) -> Unit)? = null) {

    Log.d("TAG", "checkAndRequestPermissions:  Build.VERSION_CODES.R")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
            }
            .onForwardToSettings { scope, deniedList ->
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    onPermissionStatus?.invoke(true)
                } else {
                    onPermissionStatus?.invoke(false)
                }
            }
    } else {
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
            }
            .onForwardToSettings { scope, deniedList ->
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    onPermissionStatus?.invoke(true)
                } else {
                    onPermissionStatus?.invoke(false)
                }
            }
    }


}

/**
 * PERMISSION_ACCESS_FINE_LOCATION and any unknown id fall to the else branch.
 */
fun getPermissionString(id: Int): String {
    return when (id) {
        PERMISSION_READ_STORAGE -> Manifest.permission.READ_EXTERNAL_STORAGE
        PERMISSION_WRITE_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        PERMISSION_READ_VIDEOS -> Manifest.permission.READ_MEDIA_VIDEO
        PERMISSION_READ_IMAGES -> Manifest.permission.READ_MEDIA_IMAGES
        PERMISSION_CAMERA -> Manifest.permission.CAMERA
        PERMISSION_NOTIFICATION -> Manifest.permission.POST_NOTIFICATIONS
        else -> ""
    }
}

/**
 * On API 30 and up the navigation bar is hidden and comes back briefly on a swipe, while content
 * stays laid out inside the system bars; older versions use the immersive sticky flags instead.
 */
fun Activity.hideNavBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ViewCompat.getWindowInsetsController(window.decorView)?.let { windowInsetsController ->
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Hide the nav bar
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

            val defaultDisplay = window.decorView.rootWindowInsets

            if (defaultDisplay != null) {
                defaultDisplay.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            }
            window.setDecorFitsSystemWindows(true)
        }

    } else {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}

fun Context.hasPermission(permId: Int): Boolean =
    ContextCompat.checkSelfPermission(this, getPermissionString(permId)) == (PackageManager.PERMISSION_GRANTED)

/**
 * When already granted, the callback runs at once and no request is made; otherwise it is stored
 * for onPermissionResult.
 */
fun Activity.handlePermission(permissionId: Int, callback: ((granted: Boolean) -> (Unit))) {
    // Cleared first so an earlier, unanswered request's callback cannot receive this result.
    actionOnPermission = null;
    if (hasPermission(permissionId)) {
        callback(true);
    } else {
        isAskingPermissions = true;
        actionOnPermission = callback;
        // The result arrives later under request code GENERIC_PERM_HANDLER, in the asking
        // screen's onRequestPermissionsResult, which hands it to onPermissionResult.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(getPermissionString(permissionId)),
            GENERIC_PERM_HANDLER
        );
    }
}

/**
 * The answer to handlePermission's request: the screen that asked calls this from its
 * onRequestPermissionsResult, and the kept callback gets whether the permission was granted.
 */
fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
        // Only the first result is read, since handlePermission asks for one permission at a time.
        actionOnPermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
    }
}

/**
 * Named from the current millisecond, so a directory "/x" at time 12345 gives
 * "/x/helowebtest_12345.webp"; two calls in the same millisecond yield the same path.
 */
fun Context.getNextFilePath(file: File): File =
    File(String.format("%s/helowebtest_%d.webp", file, System.currentTimeMillis()))

fun getLanguagesList(): ArrayList<LanguageModel> {
    return arrayListOf(
        LanguageModel("Afrikaans", "af", "flag_south_africa"),
        LanguageModel(
            "Bahasa Indonesia",
            "in",
            "flag_indonesia"
        ),
        LanguageModel("বাংলা", "bn", "flag_bangladesh"),
        LanguageModel("Deutsch", "de", "flag_german"),
        LanguageModel("हिन्दी", "hi", "india"),
        LanguageModel("Português", "pt", "ic_portuguese"),
        LanguageModel("español", "es", "ic_spanish"),
        LanguageModel("français", "fr", "ic_french"),
        LanguageModel("English", "en", "ic_eng"),
        LanguageModel("عربي", "ar", "ic_arabic"),
        LanguageModel("اُردُو", "ur", "ic_urdu"),
    )
}

/**
 * Every entry carries code "hi", so changeLanguage applies the same locale whichever one is
 * picked.
 */
fun getHindiLanguagesList(): ArrayList<LanguageModel> {
    return arrayListOf(
        LanguageModel("Hindi", "hi", "india"),
        LanguageModel("Marathi", "hi", "india"),
        LanguageModel("Telugu", "hi", "india"),
        LanguageModel("Tamil", "hi", "india"),
        LanguageModel("Odia", "hi", "india"),
        LanguageModel("Malayalam", "hi", "india"),
    )
}

fun getEnglishLanguagesList(): ArrayList<LanguageModel> {
    return arrayListOf(
        LanguageModel("United States", "en", "flag_usa"),
        LanguageModel("United Kingdom", "en", "flag_united_kingdom"),
        LanguageModel("Australia", "en", "flag_australia"),
        LanguageModel("New Zealand", "en", "flag_newzelan"),
        LanguageModel("Singapore", "en", "flag_singapore"),
        LanguageModel("South Africa", "en", "flag_south_africa"),
    )
}

@Suppress("DEPRECATION")
fun Activity.changeLanguage(languageCode: String) {
    val locale = Locale(languageCode)
    val config = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)

}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Passes the view's window token, so it only works while the view is attached to a window.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Only onTextChanged is forwarded, once per edit with the full current text; the other two
 * callbacks are ignored.
 */
fun EditText.onTextChangeListener(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}
