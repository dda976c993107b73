/*
 * Application class whose base class is generated by Hilt. On start it stores itself in a static
 * field, then initialises the Hawk store, Fresco and a VM policy, and overrides a font. It also
 * holds app-wide slots: a progress callback, an intent, and LiveData holders that any component
 * reaching the application object can post a NativeAd into or observe.
 */
package com.sellevel.anim

import android.app.Application
import android.content.Intent
import android.os.StrictMode
import androidx.lifecycle.MutableLiveData
import com.sellevel.anim.callback.OnProgressReceiver
import com.sellevel.anim.utils.TypefaceUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.google.android.gms.ads.nativead.NativeAd
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

/**
 * The annotation makes Hilt generate Hilt_StickerMakerAppClass, the superclass this class extends.
 */
@HiltAndroidApp(Application::class)
class StickerMakerAppClass : Hilt_StickerMakerAppClass() {

    var onProgressReceiver: OnProgressReceiver? = null
    var intent: Intent? = null

    var languageNativeAd: MutableLiveData<NativeAd> = MutableLiveData()
    var languageNativeAdDup: MutableLiveData<NativeAd> = MutableLiveData()

    var languageNativeAd2: MutableLiveData<NativeAd> = MutableLiveData()
    var languageNativeAd2Dup: MutableLiveData<NativeAd> = MutableLiveData()

    var nativeFullScreen: MutableLiveData<NativeAd> = MutableLiveData()

    var nativeWelcome: MutableLiveData<NativeAd> = MutableLiveData()
    var nativeWelcomeDup: MutableLiveData<NativeAd> = MutableLiveData()

    var tutorialNativeAd1: MutableLiveData<NativeAd> = MutableLiveData()
    var tutorialNativeAd2: MutableLiveData<NativeAd> = MutableLiveData()

    var permissionNative: MutableLiveData<NativeAd> = MutableLiveData()

    var exitNativeAd: MutableLiveData<NativeAd> = MutableLiveData()


    companion object {
        // This is null until onCreate runs, so it can only be used after the application has been
        // created.
        var instance: StickerMakerAppClass? = null
        var canLoadAndShowAds = false
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Hawk must be built before any get or put call reaches it, so this runs early in
        // onCreate.
        Hawk.init(this).build()
        Fresco.initialize(this)
        // A VmPolicy built with no detections replaces the current VM policy, so no VM-level
        // StrictMode violations are reported.
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )
        // This uses the application context, so the override is not tied to any single activity.
        TypefaceUtil.overrideFont(applicationContext, "serif", "fonts/OpenSans-Regular.ttf")

        // This passes a full pipeline configuration, including the experimental native-code
        // setting, in place of default settings.
        Fresco.initialize(
            applicationContext,
            ImagePipelineConfig
                .newBuilder(applicationContext)
                // memory chunk type 1 and image transcoder type 1
                .setMemoryChunkType(1)
                .setImageTranscoderType(1)
                .experiment()
                .setNativeCodeDisabled(true)
                .build()
        )


    }


}
