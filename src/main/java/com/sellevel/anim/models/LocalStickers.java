/*
 * Wraps one sticker image file name, returned unchanged by getFirstSticker; Serializable so it can
 * be serialized inside ParentItem lists.
 */
package com.sellevel.anim.models;

import java.io.Serializable;

public class LocalStickers implements Serializable {

    private String image_file;

    public LocalStickers(String image_file) {
        this.image_file = image_file;
    }

    public  String getFirstSticker(){
        return image_file;
    }

}
