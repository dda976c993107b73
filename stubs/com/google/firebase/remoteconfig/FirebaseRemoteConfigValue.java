// Plain stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// in this build's registries. There is no server: values come from the defaults set from res/xml.
package com.google.firebase.remoteconfig;

/**
 * Only asBoolean is offered.
 */
public interface FirebaseRemoteConfigValue {
    boolean asBoolean() throws IllegalArgumentException;
}
