/*
 * Shows a screen that sends the user to one of several media flows and places a native ad.
 * onViewCreated works out the screen size, clears any stored crop and mask bitmaps, and wires the
 * click listeners. The video, image sticker and background removal buttons each check the read
 * permission for the Android version, request it if needed, and then start a gallery activity. The
 * add-image button opens the system image picker with request code 3. onActivityResult then passes
 * the picked URI to onPhotoChangeBg, which decodes it to the saved screen size, stores it and
 * starts EraserActivity.
 */
package com.sellevel.anim.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.isInterstitialAdOnScreen
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentAddBinding
import com.sellevel.anim.remove_bg.activities.EraserActivity
import com.sellevel.anim.remove_bg.eraser.StoreManager
import com.sellevel.anim.remove_bg.utils.Constants
import com.sellevel.anim.utils.handlePermission
import com.sellevel.anim.utils.hasPermission
import com.sellevel.anim.utils.PERMISSION_READ_IMAGES
import com.sellevel.anim.utils.PERMISSION_READ_STORAGE
import com.sellevel.anim.utils.PERMISSION_READ_VIDEOS
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.utils.posGlobal
import com.sellevel.anim.utils.stickerMakerAdsCounter
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.view.activity.GalleryListActivity
import com.sellevel.anim.view.activity.SelectVideoActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

@AndroidEntryPoint(Fragment::class)
class AddFragment : Hilt_AddFragment() {
    /**
     * Set in onCreateView; onViewCreated, loadAd and every click listener read it, so touching it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddBinding
    var mSelectedImagePath: String? = ""
    /**
     * URI of the last picked image; onPhotoChangeBg decodes from this, not from
     * mSelectedImagePath.
     */
    var mSelectedImageUri: Uri? = null
    var mSelectedOutputPath: String? = null
    /**
     * Both sizes stay 0 until onViewCreated runs; onPhotoChangeBg passes them to getBitmapFromUri
     * as the target size for decoding.
     */
    var screenHeight: Int = 0
    var screenWidth: Int = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate does not attach the root to container; the fragment manager
        // adds the returned view itself.
        binding = FragmentAddBinding.inflate(layoutInflater)
            return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe here because binding was assigned in onCreateView, which always runs before
        // onViewCreated.
        loadAd()

        handleViewsClicks()
        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics with the current display size in pixels.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The width keeps a 4 dp margin: on a 1080 px wide display where 4 dp is 11 px,
        // screenWidth is 1069.
        screenWidth = displayMetrics.widthPixels - Constants.dpToPx(
            requireActivity(),
            4
        )

        // The height keeps 109 dp: on a 2340 px tall display where 109 dp is 300 px, screenHeight
        // is 2040.
        screenHeight = displayMetrics.heightPixels - Constants.dpToPx(
            requireActivity(), 109
        )

        // Each clear has its own try, so an IOException from the crop bitmap does not skip
        // clearing the mask; other exception types are not caught.
        try {
            StoreManager.setCurrentCropedBitmap(
                requireActivity(),
                null
            )
        } catch (e2: IOException) {
            e2.printStackTrace()
        }
        try {
            StoreManager.setCurrentCroppedMaskBitmap(
                requireActivity(),
                null
            )
        } catch (e222: IOException) {
            e222.printStackTrace()
        }
    }

    private fun handleViewsClicks() {


        // If the fragment is no longer attached, activity is null and the tap does nothing.
        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        // The ad counter goes up on every tap, even when permission is later denied or activity is
        // null.
        binding.aniVideoLayout.setOnClickListener { view:View ->

            stickerMakerAdsCounter++

            var activity = activity
            // From Android 13 on, the video and image permissions are requested; older versions
            // use the storage permission for both flows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                // When permission is already granted, the picker starts at once; otherwise it
                // starts only from the grant callback.
                if (activity != null && activity.hasPermission(PERMISSION_READ_VIDEOS)){
                    context?.startActivity(
                        Intent(
                            getActivity(),
                            SelectVideoActivity::class.java
                        )
                    )
                }
                else if (activity != null) {

                    // The callback may run later, and context is read again at that moment, so
                    // nothing starts if the fragment has been detached by then.
                    activity.handlePermission(PERMISSION_READ_VIDEOS) { isGranted ->
                        if (isGranted){
                            context?.startActivity(
                                Intent(
                                    getActivity(),
                                    SelectVideoActivity::class.java
                                )
                            )
                        }
                    }
                }
            }else{
                // Below Android 13, the single storage permission covers videos.
                if (activity != null && activity.hasPermission(PERMISSION_READ_STORAGE)){
                    context?.startActivity(
                        Intent(
                            getActivity(),
                            SelectVideoActivity::class.java
                        )
                    )
                }
                else if (activity != null) {

                    activity.handlePermission(PERMISSION_READ_STORAGE) { isGranted ->
                        if (isGranted){
                            context?.startActivity(
                                Intent(
                                    getActivity(),
                                    SelectVideoActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
        // posGlobal is set to 4 before the permission check, so it changes even if the gallery
        // never opens.
        binding.imageSticker.setOnClickListener {
            posGlobal = 4

            stickerMakerAdsCounter++
            var activity = activity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if (activity != null && activity.hasPermission(PERMISSION_READ_IMAGES)){
                    startActivity(
                        Intent(
                            getActivity(),
                            GalleryListActivity::class.java
                        )
                    )
                }
                else if (activity != null) {

                    // The gallery opens only when the user grants access; a denial leaves the
                    // screen unchanged.
                    activity.handlePermission(PERMISSION_READ_IMAGES) { isGranted ->
                        if (isGranted){
                            startActivity(
                                Intent(
                                    getActivity(),
                                    GalleryListActivity::class.java
                                )
                            )
                        }
                    }
                }
            }else{
                if (activity != null && activity.hasPermission(PERMISSION_READ_STORAGE)){
                    startActivity(
                        Intent(
                            getActivity(),
                            GalleryListActivity::class.java
                        )
                    )
                }
                else if (activity != null) {

                    activity.handlePermission(PERMISSION_READ_STORAGE) { isGranted ->
                        if (isGranted){
                            startActivity(
                                Intent(
                                    getActivity(),
                                    GalleryListActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }

        // Remove background through the gallery and the crop: as for an image sticker, but with
        // posGlobal 5 the crop goes on to RemoveActivity.
        binding.animatedImages.setOnClickListener {
            // performClick runs the image sticker listener synchronously, including its posGlobal
            // = 4 and counter increment, so the 5 is written only after that listener returns; a
            // grant callback that arrives later will see 5.
            binding.imageSticker.performClick()
            posGlobal = 5
        }

        // Unlike the other buttons, this one changes neither posGlobal nor the ad counter.
        binding.AddImageSticker.setOnClickListener {
            var activity = activity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if (activity != null && activity.hasPermission(PERMISSION_READ_IMAGES)){
                    saveView()
                }
                else if (activity != null) {

                    // The picker is opened whatever the permission result is
                    activity.handlePermission(PERMISSION_READ_IMAGES) {
                        saveView()
                    }
                }
            }else{
                if (activity != null && activity.hasPermission(PERMISSION_READ_STORAGE)){
                    saveView()
                }
                else if (activity != null) {

                    activity.handlePermission(PERMISSION_READ_STORAGE) {
                        saveView()
                    }
                }
            }
        }
    }

    fun saveView() {
        // The shared flag is raised before leaving for the picker, and nothing in this class
        // lowers it again.
        isInterstitialAdOnScreen = true
        Log.d("TESTINGOpenApp", "saveView: isInterstitialAdOnScreen=true")
        // The literal action and extra strings match Intent.ACTION_PICK and
        // Intent.EXTRA_MIME_TYPES; both restrict the picker to images.
        val intent = Intent("android.intent.action.PICK")
        intent.setType("image/*")
        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*"))
        // The request code 3 here must match the one onActivityResult checks.
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.txt_select_picture)),
            3
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // -1 is Activity.RESULT_OK, so a cancelled pick (0) leaves without touching any state.
        if (resultCode != -1) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        // A result with no data, or from any other request, is ignored.
        if (data == null || requestCode != 3) {
            return
        }

          if (requestCode == 3) {
            // data.data carries the content URI of the chosen image; if it is null, the user only
            // sees a retry toast.
            mSelectedImageUri = data.data
            if (mSelectedImageUri != null) {
                // The resolved path is stored, but the flow goes on with the URI.
                mSelectedImagePath = Constants.convertMediaUriToPath(
                    requireActivity(),
                    mSelectedImageUri!!
                )
                onPhotoChangeBg()
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            mSelectedImagePath = mSelectedOutputPath
        }
    }

    /**
     * Any exception while decoding or storing is caught and printed, so on failure EraserActivity
     * simply does not open and no message is shown.
     */
    private fun onPhotoChangeBg() {
        try {
            // The crop and mask from any earlier edit are cleared, so the eraser starts from the
            // new original only.
            StoreManager.setCurrentCropedBitmap(
                requireActivity(),
                null
            )
            StoreManager.setCurrentCroppedMaskBitmap(
                requireActivity(),
                null
            )
            val bitmap: Bitmap = Constants.getBitmapFromUri(
                requireActivity(),
                mSelectedImageUri,
                screenWidth,
                screenHeight
            )
            // The decoded bitmap is handed over twice: through the static faceBitmap field and
            // through StoreManager as the current original.
            EraserActivity.faceBitmap = bitmap
            StoreManager.setCurrentOriginalBitmap(
                requireActivity(),
                bitmap
            )

            Intent(requireActivity(), EraserActivity::class.java).also {
                startActivity(it)
            }

        } catch (e3: Exception) {
            e3.printStackTrace()
        }

    }

    private fun loadAd() {
        // The "== true" comparison turns the nullable Boolean from the safe call into false when
        // context is null.
        if (context != null && context?.isNetworkConnectedNow() ==true&&
            StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeAddFragment) {
             binding.adView.beVisible()
            // The ad unit and layout come from resources; the helper is allowed to show the ad and
            // to reload it.
            val nativeAdConfig = NativeAdConfig(
                adUnitId = getString(R.string.admob_native_ad_new_sticker_maker),
                canShowAd = true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad
            )

             // The helper is bound to this fragment as lifecycle owner; if activity is null, the
             // helper is null and the three calls below do nothing.
             val nativeAdHelper = activity?.let {
            NativeAdHelper(
                activity = it,
                lifecycleOwner = this,
                nativeAdConfig = nativeAdConfig
            )
        }
            nativeAdHelper?.setNativeContentView(binding.flNative)
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper?.requestAd()

        } else {
            // GONE removes the ad area from the layout, so it takes up no space when no ad is
            // requested.
            binding.adView.visibility = View.GONE
        }
    }


}
