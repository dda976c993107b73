/*
 * Plain enum of tool identifiers with no data, so only the constants' names and their order
 * matter.
 */
package com.ioskeyboard.draganddraw.tools

/**
 * The tools of the editor's tool strips: the text tools, the sticker tools, then the editing tools.
 */
enum class ToolType {
    ADDNEWTEXT, EDITTEXT, TEXTFONT, TEXTCOLOR, TEXTGRADIENT, TEXTSIZE, TEXTROTATE, TEXTCURVE, TEXTSPACING,
    TEXTOPACITY, TEXTSHADOW, TEXTSTYLE,
    STICKERCOLOR, STICKEROPACITY, STICKERSIZE, STICKERROTATE, STICKERHORIZONTAL, STICKERVERTICAL,
    ADDTEXT, ADDIMAGE, STICKERS
}
