/*
 * Builds and shows an alert dialog as soon as the object is constructed, offering two choices.
 * Each choice starts ChooseOptionActivity with the sticker pack's identifier and name as extras,
 * then dismisses the dialog. Both handlers build identical intents with the same two extras.
 */
package com.sellevel.anim.view.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.sellevel.anim.databinding.DialogAddWhatsappBinding
import com.sellevel.anim.view.activity.ChooseOptionActivity

class AddToWhatsAppDialog(val activity: Context, name: String, identifier: String) {
    private var dialog: AlertDialog.Builder = AlertDialog.Builder(activity)
    private val binding: DialogAddWhatsappBinding =
        DialogAddWhatsappBinding.inflate(LayoutInflater.from(activity), null, false)


    /**
     * The dialog is created and shown inside init, so constructing this class is enough to display
     * it. The shown AlertDialog is only reachable from the two click handlers.
     */
    init {
        dialog.setView(binding.root)
        val dialogGeneral = dialog.create()
        dialogGeneral.show()
        binding.whatsappLayout.setOnClickListener {
            var intent = Intent(activity, ChooseOptionActivity::class.java)
            intent.putExtra("stickerpack_identifier", identifier.toString())
            intent.putExtra("stickerpack_name", name.toString())

            activity.startActivity(intent)
            dialogGeneral.dismiss()
        }
        binding.whatsappBusiness.setOnClickListener {
            val intent = Intent(activity, ChooseOptionActivity::class.java)
            intent.putExtra("stickerpack_identifier", identifier)
            intent.putExtra("stickerpack_name", name)
            activity.startActivity(intent)
            dialogGeneral.dismiss()
        }
    }
}
