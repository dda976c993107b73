// Plain stand-in for Firebase (com.google.firebase:firebase-common-ktx), which is not served in this
// build's registries. Only the entry point that the remote config extensions hang on.
package com.google.firebase.ktx

object Firebase
