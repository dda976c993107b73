package com.sellevel.anim.status_saver;

/**
 * The WhatsApp Business tab: RecentWappFrag over WhatsApp Business's status folders and its own
 * granted folder (SharePrefs.WhatsAppBusinessUri).
 */
public class RecentWappBusFrag extends RecentWappFrag {

    public RecentWappBusFrag() {
        appPackage = "com.whatsapp.w4b";
        appFolder = "WhatsApp Business";
        uriKey = SharePrefs.WhatsAppBusinessUri;
    }
}
