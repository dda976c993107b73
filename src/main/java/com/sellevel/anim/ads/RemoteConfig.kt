/*
 * Holds ad-placement switches as mutable Boolean fields on a singleton and fills them from
 * Firebase Remote Config. fetchRecord gets the configured client through getRemoteConfig, then
 * fetches and activates. When that task completes, whether it succeeded or not, it copies each key
 * into its field and reports success to the caller. Fields keep their true initializers until that
 * handler runs, so code that reads them earlier sees every placement enabled.
 */
package com.sellevel.anim.ads

import android.app.Activity

import com.sellevel.anim.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfig {
    /**
     * Read only once, when configSettings is built during object initialization, so assigning it
     * later leaves the settings unchanged. At 0 seconds the client may go to the server on every
     * fetch instead of serving cached values.
     */
    internal var interval = 0L
    private val remoteConfig = Firebase.remoteConfig
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = interval
    }

    /**
     * Applies the fetch settings and the XML defaults to the shared client on each call and
     * returns that same instance. The Tasks returned by both setters are not awaited, so they are
     * only issued before the fetch that follows.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    const val TAG = "RemoteConfigValues"

    /**
     * Each flag below starts true and stays true until fetchRecord's completion handler overwrites
     * it.
     */
    var bannerGalleryView = true

    var bannerEditSticker = true

    var bannerEraseView = true

    var bannerBackgroundRemove = true

    var bannerMakeSticker = true

    var bannerMakeTextSticker = true

    var appOpen = true

    var interSplash = true

    var interAll = true

    var interExit = true

    var nativeWelcome = true

    var nativeWelcomeDup = true

    var isNativeWelcomeHigh = true

    var isNativeWelcomeDupHigh = true

    var nativeOnBoard = true

    var nativeOnBoard2 = true

    var permissionNative = true

    var nativeLanguage = true

    var nativeLanguageDup = true

    var nativeOtherLanguage = true

    var nativeOtherLanguageDup = true

    var isPriorityNativeLanguage = true

    var isPriorityNativeLanguageDup = true

    var isPriorityNativeOtherLanguage = true

    var isPriorityNativeOtherLanguage2 = true

    var nativeFullScreen = true

    var nativeForYouScreen = true

    var nativeSearchScreen = true

    var nativeAddFragment = true

    var nativeLibraryFragment = true

    var nativePackDetailScreen = true

    var nativeWhatsAppStatusSaver = true

    var nativeTrimVideo = true

    var nativeLoveTab = true

    var nativeTrendingMemesTab = true

    var nativeKidsTab = true

    var nativeBtsKoreanTab = true

    var nativeMoviesTab = true

    var nativeTomAndJerryTab = true

    var nativeCricketTab = true

    var nativeCuteLittleTab = true

    var nativeTamilTab = true

    var nativeTravelTab = true

    var nativeSquidGameTab = true

    var nativeTextTab = true

    var nativeHalloweenTab = true

    var nativeExit = true

    /**
     * Unlike its neighbours, fetchRecord never assigns this flag, so it changes only when other
     * code sets it.
     */
    var canReloadNativeOnBoardingAd: Boolean = true

    var isNativeOnBoardHigh = true


    /**
     * The listener is tied to the given Activity. Under the Task API it is removed if that
     * Activity stops before the fetch finishes, and callBack then never runs.
     */
    fun fetchRecord(application: Activity, callBack: (Boolean) -> Unit) {

        val remoteConfig = getRemoteConfig()

        // The block runs on both success and failure. After a failed fetch, each lookup returns
        // the last activated value, else the XML default, else the library's static default, which
        // asBoolean reads as false rather than the field's true.
        remoteConfig.fetchAndActivate().addOnCompleteListener(application) { task ->
            bannerGalleryView = remoteConfig["banner_gallery_view"].asBoolean()
            bannerEditSticker = remoteConfig["banner_edit_sticker"].asBoolean()
            bannerEraseView = remoteConfig["banner_erase_view"].asBoolean()
            bannerBackgroundRemove = remoteConfig["banner_background_remove"].asBoolean()
            bannerMakeSticker = remoteConfig["banner_make_sticker"].asBoolean()
            bannerMakeTextSticker = remoteConfig["banner_make_text_sticker"].asBoolean()

            appOpen = remoteConfig["app_open_id"].asBoolean()

            interSplash = remoteConfig["inter_splash_ad"].asBoolean()
            // Key lookups are case-sensitive, so mixed-case names such as inter_All must match the
            // server keys and the XML defaults exactly.
            interAll = remoteConfig["inter_All"].asBoolean()
            interExit = remoteConfig["inter_Exit"].asBoolean()
            nativeLanguage = remoteConfig["native_language"].asBoolean()
            nativeLanguageDup = remoteConfig["native_language_dup"].asBoolean()
            nativeOtherLanguage = remoteConfig["native_language_other"].asBoolean()
            nativeOtherLanguageDup = remoteConfig["native_language_other_dup"].asBoolean()

            isPriorityNativeLanguage = remoteConfig["is_Native_Language_high"].asBoolean()
            isPriorityNativeLanguageDup = remoteConfig["is_native_language_dup_high"].asBoolean()
            isPriorityNativeOtherLanguage =
                remoteConfig["is_native_language_other_high"].asBoolean()
            // Field and key names don't line up one to one: this flag is read from the
            // other_dup_high key.
            isPriorityNativeOtherLanguage2 =
                remoteConfig["is_native_language_other_dup_high"].asBoolean()


            nativeWelcome = remoteConfig["native_welcome"].asBoolean()
            nativeWelcomeDup = remoteConfig["native_welcome_dup"].asBoolean()

            isNativeWelcomeHigh = remoteConfig["is_native_welcome_high"].asBoolean()
            isNativeWelcomeDupHigh = remoteConfig["is_native_welcome_dup_high"].asBoolean()

            nativeOnBoard = remoteConfig["native_on_board_one"].asBoolean()
            nativeOnBoard2 = remoteConfig["native_on_board_two"].asBoolean()
            permissionNative = remoteConfig["native_permission_ad"].asBoolean()

            isNativeOnBoardHigh = remoteConfig["is_native_on_board_one_high"].asBoolean()

            nativeFullScreen = remoteConfig["native_fullSrc"].asBoolean()
            nativeForYouScreen = remoteConfig["native_home_for_you_Src"].asBoolean()
            nativeSearchScreen = remoteConfig["native_search_Src"].asBoolean()
            nativeAddFragment = remoteConfig["native_add_new_sticker_home_Src"].asBoolean()
            nativeLibraryFragment = remoteConfig["native_library_home_Src"].asBoolean()
            nativePackDetailScreen = remoteConfig["native_pack_detail_Src"].asBoolean()
            nativeWhatsAppStatusSaver = remoteConfig["native_whatsapp_status_saver"].asBoolean()
            nativeTrimVideo = remoteConfig["native_trim_video"].asBoolean()
            nativeLoveTab = remoteConfig["native_love_tab"].asBoolean()
            nativeTrendingMemesTab = remoteConfig["native_trending_memes_tab"].asBoolean()
            nativeKidsTab = remoteConfig["native_kids_tab"].asBoolean()
            nativeBtsKoreanTab = remoteConfig["native_bts_korean_tab"].asBoolean()
            nativeMoviesTab = remoteConfig["native_movies_tab"].asBoolean()
            nativeTomAndJerryTab = remoteConfig["native_tom_and_jerry_tab"].asBoolean()
            nativeCricketTab = remoteConfig["native_cricket_tab"].asBoolean()
            nativeCuteLittleTab = remoteConfig["native_cute_little_tab"].asBoolean()
            nativeTamilTab = remoteConfig["native_tamil_tab"].asBoolean()
            nativeTravelTab = remoteConfig["native_travel_tab"].asBoolean()
            nativeSquidGameTab = remoteConfig["native_squid_game_tab"].asBoolean()
            nativeTextTab = remoteConfig["native_text_tab"].asBoolean()
            nativeHalloweenTab = remoteConfig["native_halloween_tab"].asBoolean()
            nativeExit = remoteConfig["native_exit"].asBoolean()

            // Only the success flag is passed on. The fields above have already been assigned
            // either way, so a false here still leaves them holding the fallback values.
            callBack(task.isSuccessful)
        }
    }
}
