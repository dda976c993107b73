// Plain stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform),
// which is not served in this build's registries. Consent is never required: ads may be requested.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
