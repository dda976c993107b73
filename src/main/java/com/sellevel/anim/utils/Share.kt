package com.sellevel.anim.utils

/**
 * What the gallery hands on: the picked image and the images of the open album.
 */
object Share {
    var imageUrl: String? = null
    val lst_album_image = ArrayList<String>()
}
