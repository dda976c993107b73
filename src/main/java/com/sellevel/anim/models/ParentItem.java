/*
 * Describes one sticker group: a title, a count kept as a String, a view type and its list of
 * LocalStickers, set in the constructor and read through getters.
 */
package com.sellevel.anim.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ParentItem implements Serializable {

    private String title;
    private String count;
    private String view_type;
    private String tray_image;
    private String folder_name;
    private ArrayList<LocalStickers> mehndi_designs;

    /**
     * Parameter order is title, type, count, stickers, which differs from the field order; the
     * list reference is stored as passed, not copied.
     */
    public ParentItem(String ParentItemTitle,String type,String count, ArrayList<LocalStickers> stickers) {
        this.title = ParentItemTitle;
        this.count = count;
        this.view_type = type;
        this.mehndi_designs = stickers;
    }

    public String getTitle() {
        return title;
    }

    public static void setImageList(ArrayList<ParentItem> stickerItems) {

    }

    public String getCount() {
        return count;
    }
    public String getFolder_name() {
        return folder_name;
    }
    public String getView_type() {
        return view_type;
    }

    public String getTray_image() {
        return tray_image;
    }

    public ArrayList<LocalStickers> getMehndi_designs() {
        return mehndi_designs;
    }
}
