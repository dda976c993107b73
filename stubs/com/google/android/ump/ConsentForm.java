// Plain stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform),
// which is not served in this build's registries. Consent is never required: ads may be requested.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
