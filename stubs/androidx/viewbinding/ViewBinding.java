// Stand-in for androidx.viewbinding (part of the Android Gradle plugin's view binding, not served in
// this build's registries): the interface that every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
