package com.sellevel.anim.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.banner_ad.BannerAdConfig
import com.sellevel.anim.ads.banner_ad.BannerAdHelper
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.ParentItem
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.readToObjectList
import com.sellevel.anim.utils.image_sticker_utils.ZoomImageView
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.AnimacaoController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

@AndroidEntryPoint
@SuppressLint("LogNotTimber", "CheckResult")
class MakeTextStickerActivity : BaseActivity(), TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected, OnFontSelectListner, OnTextToolsClickListner,
    OnTextColorClickListner, OnGradientClickListener, OnStickerColorClickListner,
    View.OnClickListener {
    private var from = ""

    private lateinit var binding: ActivityMakeStickerBinding

    @JvmField
    var imageView: ZoomImageView? = null

    var imageLoaded: Boolean = false
    var toolsController: TextToolsController? = null

    var emojiPack: ArrayList<EmojiModel> = ArrayList()
    val viewModel: StickerThemeViewModel by viewModels()

    private fun showBannerAd() {
        // The banner is shown only when the network is up, ads are allowed, and the remote flag
        // for this screen is on.
        if (isNetworkAvailable().not() || !StickerMakerAppClass.canLoadAndShowAds || !RemoteConfig.bannerMakeTextSticker) {
            return
        }
        val flBanner = binding.flBanner
        flBanner.beVisible()

        val adUnit = getString(R.string.ad_mob_banner_id)
        val bannerConfig = BannerAdConfig(adUnit, true, true)

        BannerAdHelper(this, this, bannerConfig).apply {
            myView = binding.flBanner
            shimmer = binding.shimer.shimmerContainerBanner
            showBannerAdmob()
        }

    }

    override fun onApplyPermissionAccepted() {

    }

    override fun initViews() {
        imageLoaded = false
        val loadListener = ListenerPermissao { onApplyPermissionAccepted() }

        // Without permission the dialog is shown first and onApplyPermissionAccepted runs from its
        // listener; with permission it runs at once.
        if (!AppUtils.hasPermission(this)) {
            AppUtils.PermissionDialog(loadListener, this)
        } else {
            onApplyPermissionAccepted()
        }
        Log.d("MakeTextStickerActivity", "setupBindings: $from")
        // The bundled emojis.json is loaded only when the device is offline.
        if (ConstantsCommon.isOnline(this).not()) {
            LoadListAsyncTask(this@MakeTextStickerActivity).execute()
        }

        DatabaseHelper(this)

        showBannerAd()
    }


    override fun setupBindings() {
        imageView = binding.imageView
        binding.viewModel = viewModel
        // Orientation 0 is horizontal, not reversed.
        this.binding.bottomTabLayout.imageColorRecyclerView.layoutManager =
            LinearLayoutManager(this, 0, false)
    }

    override fun setupListeners() {
        // Reading emojisList.value inside the coroutine only touches the value; nothing is
        // collected or observed.
        lifecycleScope.launch {
            emojisList.value
        }
    }

    override fun onClick(view: View) {

    }

    inner class LoadListAsyncTask(activity: MakeTextStickerActivity) :
        AsyncTask<Void, Void, Pair<String?, ArrayList<ParentItem>?>>() {
        private val contextWeakReference: WeakReference<MakeTextStickerActivity> =
            WeakReference(activity)

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e("TEST123", "onPreExecute: started")
        }

        override fun doInBackground(vararg voids: Void): Pair<String?, ArrayList<ParentItem>?> {
            return try {
                Log.e("TEST123", "doInBackground: we are here")
                val activity: MakeTextStickerActivity =
                    contextWeakReference.get() ?: return Pair("could not fetch sticker packs", null)
                val stickerPackList: ArrayList<ParentItem> = getCategories(activity)
                // An empty asset list is treated as an error, so onPostExecute never receives an
                // empty list.
                if (stickerPackList.size == 0) {
                    Pair("could not find any packs", null)
                } else {
                    for (category in stickerPackList) {
                    }
                    Pair(null, stickerPackList)
                }
            } catch (e: Exception) {
                Log.e("EntryActivity", "error fetching sticker packs", e)
                // Parse or IO failures become the error text of the pair; a null message still has
                // a null first value and leads to the success branch.
                Pair(e.message, null)
            }
        }

        override fun onPostExecute(stringListPair: Pair<String?, ArrayList<ParentItem>?>) {
            // Nothing is shown if the activity is gone by the time the task finishes.
            val activity: MakeTextStickerActivity = contextWeakReference.get() ?: return
            Log.e("TEST123", "onPostExecute: Done")

            // A non-null first value is the error text; otherwise second holds a non-empty list.
            if (stringListPair.first != null) {
                showErrorMessage()
            } else {
                showEmojiPack(stringListPair.second!!)
            }
        }

        @Throws(IOException::class, JSONException::class)
        private fun getCategories(context: Context): ArrayList<ParentItem> =
            "emojis.json".readToObjectList(context, ParentItem::class.java) as ArrayList<ParentItem>


        private fun showEmojiPack(emojiPackList: ArrayList<ParentItem>) {
            if (emojiPackList.size > 4) {
                // The emoji list is built only when there are more than four categories; with four
                // or fewer emojiPack stays as it was.
                CoroutineScope(Dispatchers.IO).launch {

                    for (category in emojiPackList) {
                        val list = ArrayList<String>()
                        for (emojiItem in category.list) {
                            val drawableId = this@MakeTextStickerActivity.resources.getIdentifier(
                                emojiItem.name,
                                "drawable",
                                this@MakeTextStickerActivity.packageName
                            ).let {
                                AppCompatResources.getDrawable(
                                    this@MakeTextStickerActivity,
                                    it
                                )
                            }
                            // The value stored is the drawable's toString text, or "null" when the
                            // name has no matching drawable.
                            list.add(drawableId.toString())
                        }
                        val emojiModel = EmojiModel(
                            "Animals-and-Nature",
                            "Animals-and-Nature",
                            category.emojiName,
                            list
                        )
                        this@MakeTextStickerActivity.emojiPack.add(emojiModel)
                    }
                }.invokeOnCompletion {
                    for (category in emojiPackList) {
                        val list = ArrayList<String>()
                        for (emojiItem in category.list) {
                            val drawableId = this@MakeTextStickerActivity.resources.getIdentifier(
                                emojiItem.name,
                                "drawable",
                                this@MakeTextStickerActivity.packageName
                            )
                            list.add(drawableId.toString())
                        }
                        val emojiModel = EmojiModel(
                            "Animals-and-Nature",
                            "Animals-and-Nature",
                            category.emojiName,
                            list
                        )
                        this@MakeTextStickerActivity.emojiPack.add(emojiModel)
                    }
                }
            }
            // This runs before the background job finishes, so the logged size does not yet
            // include the new entries.
            Log.d(
                "TEST123",
                "showEmojiPack:" + this@MakeTextStickerActivity.emojiPack.size + " "
            )
        }

        private fun showErrorMessage() {}
    }

    fun interface ListenerPermissao {
        fun onPermissionGranted()
    }

    fun delayLoadTask(bitmap: Bitmap?) {
        // imageLoaded turns true 100 ms after the call, on the main thread; the bitmap argument is
        // not used.
        Handler(Looper.getMainLooper()).postDelayed({
            imageLoaded = true
        }, 100L)
    }

    fun clearAnimationController() {
        if (toolsController == null) {
            return
        }

        toolsController?.onExit()
        toolsController = null
    }

    fun initializeController(bord: Float) {
        try {
            // Any previous controller is stopped through onExit before a new one replaces it, so
            // two controllers never run at once.
            clearAnimationController()

            // A negative borderSecond means no border was set yet, so the caller's value is used;
            // otherwise the stored value is written back unchanged.
            if (StickerThemeCache.tempAnimacaoBitmap!!.borderSecond < 0) {
                StickerThemeCache.tempAnimacaoBitmap!!.setBorderSecond(bord);
            } else {
                StickerThemeCache.tempAnimacaoBitmap!!.setBorderSecond(
                    StickerThemeCache.tempAnimacaoBitmap!!.getBorderSecond()
                );
            }
            // The controller gets a mutable ARGB_8888 copy of the cached image, so drawing on it
            // leaves the cached bitmap as it was.
            toolsController = TextToolsController(
                Objects.requireNonNull(
                    StickerThemeCache.tempAnimacaoBitmap!!.getImage()
                ).copy(
                    Bitmap.Config.ARGB_8888,
                    true
                ),
                StickerThemeCache.tempAnimacaoBitmap,
                StickerThemeCache.imageContainerWidth,
                AndroidWindowUtil.screenWidth
            );
            toolsController?.getAnimateBitmap()
                ?.setAnimateListener(AnimateBitmapListener())
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    companion object

    inner class AnimateBitmapListener : AnimacaoController.AnimateListener {
        override fun onAnimate(bitmap: Bitmap) {
            // Frames are dropped until delayLoadTask has set imageLoaded, and while the controller
            // is not playing a preview.
            if (imageLoaded) {
                if (toolsController!!.isPlayingPreview()) {
                    imageView!!.setImageBitmap(bitmap)
                }
            }
        }
    }
}
