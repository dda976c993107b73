/*
 * Hosts the cropping screen by placing MainFragment in its container and exposing itself through
 * the companion field, so the crop result can be routed on with startResultActivity. Routing
 * depends on the global posGlobal, and both branches finish this activity. Back navigation always
 * reopens GalleryListActivity, and any permission result opens the app's system settings page.
 */
package com.sellevel.anim.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.sellevel.anim.R
import com.sellevel.anim.remove_bg.activities.RemoveActivity
import com.sellevel.anim.remove_bg.eraser.StoreManager
import com.sellevel.anim.remove_bg.utils.Constants
import com.sellevel.anim.utils.Share
import com.sellevel.anim.utils.posGlobal
import com.sellevel.anim.view.fragment.fragment.MainFragment

class CropActivity : BaseParentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        // Set before the fragment is added, so the companion field already points at this instance
        // when MainFragment is attached.
        activity = this

       Log.e(TAG, "CropImageAct==>  "+Share.imageUrl)

        // Runs only on first creation; after recreation the fragment manager restores MainFragment
        // itself, and adding it again would stack a second copy. commitAllowingStateLoss does not
        // throw if state is already saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    MainFragment.getInstance() as Fragment
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
    }

    override fun onBackPressed() {

        // The extra tells GalleryListActivity to skip its interstitial check on the way back.
        startActivity(
            Intent(this,GalleryListActivity::class.java).putExtra("already_showed_ad",true)
        )
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for every request code and result, granted or not, and sends the user to this
        // package's details page in system settings.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    /**
     * Holds the last uri passed to startResultActivity; both branches set it, but here it is only
     * shown in a toast.
     */
    private var mUri: Uri? = null


    companion object {
        var activity: CropActivity? = null
        private const val TAG = "CropImageAct"
    }


    /**
     * Routes the cropped image by the global posGlobal: 5 goes to RemoveActivity, anything else to
     * MakeTextStickerActivity. Either way this activity finishes so back does not return to cropping.
     */
    fun startResultActivity(uri: Uri?) {

        if (posGlobal == 5) {

            mUri = uri
            // RemoveActivity takes the crop through its faceBitmap, and its segmenter through
            // StoreManager, fitted to the screen.
            val bitmap = Constants.getBitmapFromUri(
                this, uri, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels
            )
            RemoveActivity.faceBitmap = bitmap
            StoreManager.setCurrentOriginalBitmap(this, bitmap)
            val intent =
                Intent(this, RemoveActivity::class.java)
            Toast.makeText(applicationContext, "${mUri}", Toast.LENGTH_SHORT).show()

            startActivity(intent)
            finish()
        } else {
            Toast.makeText(applicationContext, "maker Sticker", Toast.LENGTH_SHORT).show()
            mUri = uri
            val intent =
                Intent(this, MakeTextStickerActivity::class.java)
            // MakeTextStickerActivity gets the image as the intent data, unlike RemoveActivity,
            // which gets a bitmap through static fields.
            intent.data = uri
            startActivity(intent)
            finish()
        }




    }



}
