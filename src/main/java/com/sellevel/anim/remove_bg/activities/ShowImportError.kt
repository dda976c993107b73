/*
 * On a failed import, prints the stack trace, sets showDialog to true and dismisses the progress
 * dialog.
 */
package com.sellevel.anim.remove_bg.activities

import android.app.ProgressDialog

internal fun EraserActivity.showImportError(e: Exception, pd: ProgressDialog) {
    e.printStackTrace()
    showDialog = true
    pd.dismiss()
}
