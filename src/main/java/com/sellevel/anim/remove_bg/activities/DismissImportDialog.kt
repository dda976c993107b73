/*
 * Closes the given import progress dialog for EraserActivity, doing nothing else.
 */
package com.sellevel.anim.remove_bg.activities

import android.app.ProgressDialog

internal fun EraserActivity.dismissImportDialog(mProgressDialog: ProgressDialog) {
    mProgressDialog.dismiss()
}
