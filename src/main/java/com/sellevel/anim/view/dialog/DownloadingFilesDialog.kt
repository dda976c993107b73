/*
 * Shows a transparent, wrap-content alert dialog with a progress bar and a percentage label while
 * stickers download. Callers update it through setProgressValue. The binding is only created in
 * onCreate, so progress set before the dialog is first shown is dropped by the null-safe calls.
 */
package com.sellevel.anim.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.sellevel.anim.databinding.DialogDownloadBinding

class DownloadingFilesDialog(context: Context) :
    AlertDialog(context) {
    var bindingDialog: DialogDownloadBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingDialog = DialogDownloadBinding.inflate(LayoutInflater.from(context), null, false)
        bindingDialog?.root?.let { setContentView(it) }
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        bindingDialog?.tvProgress?.visibility=View.VISIBLE
        bindingDialog?.textView4?.text="Please wait downloading stickers"
        bindingDialog?.progressBar?.progress=0
    }

    /**
     * Writes the same value to the bar and to the label, with no clamping; for example, 40 shows
     * "40% complete".
     */
    fun setProgressValue(value: Int) {
        Log.d("PROGRESS_VALUE", "showDialog: $value")
        bindingDialog?.progressBar?.progress = value
        bindingDialog?.tvProgress?.text = "$value% complete"
    }

}
