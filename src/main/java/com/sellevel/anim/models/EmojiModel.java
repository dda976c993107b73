/*
 * Holds an emoji's image file name and its folder name, both set only in the constructor and read
 * back through getters; Serializable for Java serialization.
 */
package com.sellevel.anim.models;

import java.io.Serializable;

public class EmojiModel implements Serializable {
    private String image_file;
    private String folderName;

    public EmojiModel(String image_file,String folderName) {
        this.image_file = image_file;
        this.folderName = folderName;
    }

    public String getEmoji() {
        return image_file;
    }

    public String getEmojiFolder(){
        return folderName;
    }
}
