/*
 * On running out of memory, prints the stack trace, sets showDialog to true and dismisses the
 * progress dialog.
 */
package com.sellevel.anim.remove_bg.activities

import android.app.ProgressDialog

internal fun EraserActivity.showOomError(e: OutOfMemoryError, pd: ProgressDialog) {
    e.printStackTrace()
    showDialog = true
    pd.dismiss()
}
