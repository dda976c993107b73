/*
 * Subclasses call addStickerPackToWhatsApp with a pack's identifier and name. The intent carries
 * StickerContentProvider's authority, so WhatsApp reads that pack from this app's provider. The
 * outcome comes back through onActivityResult under the ADD_PACK request code.
 */
package com.sellevel.anim.add_to_whatsapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view.activity.SuccessfullAddedActivity

/**
 * Base of the screens that hand a pack of this app's sticker provider to WhatsApp with its
 * ENABLE_STICKER_PACK intent; a pack that WhatsApp added opens the success screen.
 */
open class AddStickerPackActivity : AppCompatActivity() {

    fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String) {
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra(MainActivity.EXTRA_STICKER_PACK_ID, identifier)
        intent.putExtra(MainActivity.EXTRA_STICKER_PACK_AUTHORITY, StickerContentProvider.AUTHORITY)
        intent.putExtra(MainActivity.EXTRA_STICKER_PACK_NAME, stickerPackName)
        try {
            // When no installed app handles the action the start throws, and the user sees a toast
            // instead of a crash.
            startActivityForResult(intent, MainActivity.ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "WhatsApp is not installed.", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed add opens the success screen; a cancel, or a result for another request
        // code, does nothing more here.
        if (requestCode == MainActivity.ADD_PACK && resultCode == RESULT_OK) {
            startActivity(Intent(this, SuccessfullAddedActivity::class.java))
        }
    }
}
