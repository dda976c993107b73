/*
 * Shows a modal rename dialog and reports the accepted name through an optional callback. When the
 * title is exactly "Name", the whole string is edited and returned as typed. For any other title,
 * only the part before the last dot is edited, and the old extension is added back on submit.
 * Empty input shows an error. Input for which hasSpecials is true leaves the dialog open with no
 * message.
 */
package com.sellevel.anim.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.sellevel.anim.R
import com.sellevel.anim.utils.hasSpecials

object RenameDialog {
    fun showMenu(
            context: Context,
            title:String,
            file:String,
            onOptionClick: ((text:String) -> Unit)? = null
    ) {
        val dialog = Dialog(context, R.style.CustomDialog).apply {
            // Disable outside touch
            setCanceledOnTouchOutside(false)
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_rename)
        val edtFileName=dialog.findViewById<EditText>(R.id.edtFileName)
        dialog.findViewById<TextView>(R.id.title).text=title
        dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        var fileName=""
        var fileExtension=""
        if(title!="Name"){
            // Splits at the last dot, so "a.b.gif" edits "a.b" with extension "gif"; a file
            // without a dot has an empty extension.
            fileName=file.substringBeforeLast(".")
            fileExtension=file.substringAfterLast(".", "")
            edtFileName.setText("${fileName}")
        }else edtFileName.setText("${file}")
        edtFileName.setSelectAllOnFocus(true)
        edtFileName.selectAll()
        val inputFilter = edtFileName.filters
        dialog.findViewById<TextView>(R.id.btnRename).setOnClickListener {
            val str=edtFileName.text.toString().trim()
            if(str.isEmpty()) edtFileName.error="Please Enter Name"
            // Names with special characters are ignored
            else if(!hasSpecials(str)){
                if(title=="Name"){
                    dialog.dismiss()
                    onOptionClick?.invoke(str)
                }else{
                    // The trimmed input is compared with the old base name; if they match, the
                    // dialog closes without calling back. For example, with "clip.gif", keeping
                    // "clip" reports nothing, while "new" reports "new.gif".
                    if (str==fileName) {
                        dialog.dismiss()
                    }else{
                        dialog.dismiss()
                        onOptionClick?.invoke(if (fileExtension.isEmpty()) str else "${str}."+fileExtension)
                    }
                }

            }

        }
        dialog.show()
    }
}
