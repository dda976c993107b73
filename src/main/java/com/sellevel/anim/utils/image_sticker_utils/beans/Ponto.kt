package com.sellevel.anim.utils.image_sticker_utils.beans

/**
 * A point of the project's animation; selection marks it for delete.
 */
class Ponto(var xInit: Float = 0f, var yInit: Float = 0f) {
    var selecionado = false
}
