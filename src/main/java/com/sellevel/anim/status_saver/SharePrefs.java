package com.sellevel.anim.status_saver;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the status folders the user granted with the system picker (from API 29), one tree URI
 * string per app; an unset key reads as "".
 */
public class SharePrefs {

    public static final String WhatsAppUri = "whatsapp_uri";
    public static final String WhatsAppBusinessUri = "whatsapp_business_uri";

    private final SharedPreferences sharedPreferences;

    private SharePrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("status_saver", Context.MODE_PRIVATE);
    }

    public static SharePrefs getInstance(Context context) {
        return new SharePrefs(context);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }
}
