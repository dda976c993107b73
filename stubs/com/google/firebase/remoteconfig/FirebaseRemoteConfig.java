// Plain stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// in this build's registries. There is no server: values come from the defaults set from res/xml.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sellevel.anim.StickerMakerAppClass;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored.
        return Tasks.forResult(null);
    }

    /**
     * Reads a defaults XML resource (defaultsMap > entry > key, value) through the application's
     * resources, the one Context this stand-in has.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser =
                StickerMakerAppClass.Companion.getInstance().getResources().getXml(resourceId)) {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText().trim();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    defaults.put(key, parser.nextText().trim());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated: the task succeeds with false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** A key without a default reads as false, like Firebase's static default. */
    public FirebaseRemoteConfigValue getValue(String key) {
        String value = defaults.get(key);
        // Only "true", in any case, reads as true, and nothing throws, whereas Firebase also reads
        // 1, yes, on and the like as true and throws on an unrecognised value.
        return () -> Boolean.parseBoolean(value);
    }
}
