/*
 * Wraps a progress dialog with a transparent window that outside touches cannot close. showDialog
 * builds and shows a new Dialog on each call. cancelDialog dismisses only the one from the latest
 * showDialog call and does nothing before any.
 */
package com.sellevel.anim.view.dialog

import android.app.Dialog
import android.content.Context

import com.sellevel.anim.R

class CustomProgressDialog(val context: Context) {
    private var dialogView: Dialog? = null

    fun showDialog() {
        dialogView = Dialog(context, R.style.CustomDialog).apply {
            // Disable outside touch
            setCanceledOnTouchOutside(false)
        }
        dialogView?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView?.setContentView(R.layout.dialog_progress_custom)
        dialogView?.show()
    }

    fun cancelDialog() {
        dialogView?.dismiss()
    }
}
