/*
 * Acts as a pass-through screen: it reads a sticker pack's identifier and name from the launching
 * intent and gives both to the inherited addStickerPackToWhatsApp.
 */
package com.sellevel.anim.view.activity

import android.content.Intent
import android.os.Bundle

import com.sellevel.anim.add_to_whatsapp.AddStickerPackActivity

class ChooseOptionActivity : AddStickerPackActivity() {

    lateinit var stickerPack_identifier:String
    lateinit var stickerPack_name:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iv_intent = intent
        // The call runs only when both extras exist; if either is missing, nothing is requested
        // and the lateinit fields stay unset.
        if (iv_intent.hasExtra("stickerpack_identifier")){
            stickerPack_identifier = "${iv_intent.getStringExtra("stickerpack_identifier")}"

            if (iv_intent.hasExtra("stickerpack_name")){
                stickerPack_name = "${iv_intent.getStringExtra("stickerpack_name")}"
                addStickerPackToWhatsApp(stickerPack_identifier, stickerPack_name)
            }
        }
    }


}
