// Plain stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform),
// which is not served in this build's registries. Consent is never required: ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        /**
         * The flag is not kept.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
