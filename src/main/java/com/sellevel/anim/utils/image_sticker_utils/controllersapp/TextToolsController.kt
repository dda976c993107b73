/*
 * Drives the tool bar and drawing overlay of the text sticker screen through one shared instance
 * kept in the companion. init attaches an activity and calls restartDefinitions, which rebuilds
 * the three paints, looks up the toolbar icons and starts LoadListAsyncTask. That task reads
 * emojis.json off the main thread and, when more than five packs come back, fills emojiPack from
 * the first six through a chain of IO coroutines. pintar draws the dashed selection box and mask
 * circle onto a bitmap at the current zoom. animationView and the preview methods show the chosen
 * sticker and report play or stop to the ToolsListener, while setFerramentaAtual moves the tool
 * highlight between icons.
 */
package com.sellevel.anim.utils.image_sticker_utils.controllersapp

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.AsyncTask
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.sellevel.anim.R
import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.ParentItem
import com.sellevel.anim.utils.readToObjectList
import com.sellevel.anim.utils.bmmap
import com.sellevel.anim.utils.image_sticker_utils.beans.Ponto
import com.sellevel.anim.utils.image_sticker_utils.beans.TrianguloBitmap
import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData
import com.sellevel.anim.view.activity.MakeTextStickerActivity
import com.sellevel.anim.view.adapter.StickerAdapter

import java.io.IOException
import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException

/**
 * Companion.init creates at most one instance, stores it in objToolsCon and hands back that same
 * object on later calls.
 */
class TextToolsController {

    /**
     * Filled in the background by showEmojiPack and cleared at the start of each load, so it stays
     * empty when the json holds five or fewer packs.
     */
    var emojiPack: ArrayList<EmojiModel> = ArrayList()
    var activity: Activity? = null
    var tempoPreview = 10000
    private var moStickerAdapter: StickerAdapter? = null
    private var moStickerData: StickerData? = null
    /**
     * Read only by setEnabled1, to spot a change from disabled to enabled.
     */
    private var enabled = true
    /**
     * The three paints stay null until restartDefinitions runs, and pintar dereferences
     * paintSelect and paintMascarando with !!, so init must come before any drawing.
     */
    private var paintSelect: Paint? = null
    private var paintMascarando: Paint? = null
    private var paintRepresentacaoMascara: Paint? = null
    /**
     * isMascarando and isSelecionando decide what pintar draws, and xAtual and yAtual give the
     * mask circle's centre in the bitmap's coordinates.
     */
    private var isMascarando = false
    private var isSelecionando = false
    private var isApaMask = false
    private var xAtual = 0f
    private var yAtual = 0f

    /**
     * The default of 150 matches the fallback that getAlphaMask1 returns when no instance exists.
     */
    var alphaMask = 150

    /**
     * Of these callbacks, this class itself calls only onPlayPreview and onStopPreview.
     */
    interface ToolsListener {
        fun onPlayPreview()
        fun onStopPreview()
        fun onPressMascara()
        fun onPressApagarMascara()
        fun onChangeRaioMascara(mInitDrawAux: Int, mask: Bitmap?)
        fun onPressSelecao()
        fun onPressDelete()
        fun onChangeTamanhoSetaMovSequencia(mInitDrawAux: Int, startedDrawBitmapAux: Bitmap?)
        fun onPressSetaMovimento()
        fun onPressSetaMovSequencia()
        fun onPressEsbilizar()
        fun onPressZoom()
        fun onTempoChanging(tempo: Int)
        fun onTempoAlterado(tempo: Int)
    }

    private var toolsListener: ToolsListener? = null
    /**
     * These are opposite corners of the selection rectangle, read through xInit and yInit, and
     * pintar draws the box only when both are set.
     */
    private var selecaoInicial: Ponto? = null
    private var selecaoFinal: Ponto? = null
    private var loadListAsyncTask: LoadListAsyncTask? = null
     var isPlayingPreview = false
     var tipoFerramenta = 0
    /**
     * A value of -1 means no tool icon or label has been highlighted yet, and setFerramentaAtual
     * stores the ids of the highlighted pair here.
     */
    private var frameActual = -1
    private var frameActualT = -1

    private var addFrame1: ImageView? = null
    private var addEmoji1: ImageView? = null
    private var addText1: ImageView? = null
    private var iVBack: ImageView? = null
    private var saveSticker: ImageView? = null
    /**
     * This is the mask radius before zoom, but pintar reads it through the companion getter, which
     * goes to objToolsCon rather than to this instance.
     */
    private var raioMask = 20


    fun setDeleteToolVisibility(visible: Boolean) {
    }

    /**
     * Call only after activity is set, because the view lookups use it and the cast to
     * MakeTextStickerActivity throws if it is null or another Activity type. Each call starts a
     * new load, so emojiPack is rebuilt every time init runs.
     */
    fun restartDefinitions() {
        paintSelect = Paint(Paint.ANTI_ALIAS_FLAG)
        paintSelect?.isFilterBitmap = true
        paintSelect?.style = Paint.Style.STROKE
        paintSelect?.color = Color.WHITE
        paintSelect?.strokeWidth = STROKE_INIT

        paintMascarando = Paint(Paint.ANTI_ALIAS_FLAG)
        paintMascarando?.isFilterBitmap = true
        paintMascarando?.style = Paint.Style.STROKE
        paintMascarando?.color = Color.WHITE
        paintMascarando?.strokeWidth = STROKE_INIT

        paintRepresentacaoMascara = Paint(Paint.ANTI_ALIAS_FLAG)
        paintRepresentacaoMascara?.isFilterBitmap = true
        paintRepresentacaoMascara?.style = Paint.Style.FILL

        // Resets the preview flag without calling onStopPreview on the listener.
        isPlayingPreview = false
        addFrame1 = activity?.findViewById(R.id.add_frame_icon) as ImageView?
        addEmoji1 = activity?.findViewById(R.id.add_emoji_icon) as ImageView?
        addText1 = activity?.findViewById(R.id.add_text_icon) as ImageView?
        iVBack = activity?.findViewById(R.id.back_icon) as ImageView?
        saveSticker = activity?.findViewById(R.id.save) as ImageView?
        loadListAsyncTask =
            LoadListAsyncTask(activity as MakeTextStickerActivity)
                .apply { execute() }

    }

    /**
     * Draws the overlays directly onto bitmapReference, which must not be null. Sizes are divided
     * by scaleAtual so that they keep a steady on-screen size while the view is zoomed.
     */
    fun pintar(bitmapReference: Bitmap?, scaleAtual: Float) {
        val canvas = Canvas(bitmapReference!!)
        // The stroke shrinks as zoom grows but never drops below half the base. With STROKE_INIT
        // 4, scale 0.5 gives 8 and scale 2 gives 2, while scale 4 gives 1, which is raised to 2.
        val strokeReal = (STROKE_INIT / scaleAtual).coerceAtLeast(STROKE_INIT / 2)

        if (selecaoInicial != null && selecaoFinal != null && isSelecionando) {
            // These are the dash and gap lengths, with the gap twice as long as the dash, and both
            // are scaled by zoom like the stroke.
            val padr = floatArrayOf(
                TrianguloBitmap.STROKE_DOT_SPACE_INIT / scaleAtual,
                (TrianguloBitmap.STROKE_DOT_SPACE_INIT * 2) / scaleAtual
            )
            paintSelect!!.pathEffect = DashPathEffect(padr, 0f)
            paintSelect!!.strokeWidth = strokeReal
            canvas.drawRect(
                selecaoInicial?.xInit!!,
                selecaoInicial?.yInit!!,
                selecaoFinal?.xInit!!,
                selecaoFinal?.yInit!!,
                paintSelect!!
            )
        }
        if (isMascarando) {
            paintMascarando?.strokeWidth = strokeReal
            // radius comes from the shared controller instance
            val radioScaled = Companion.raioMask / scaleAtual
            canvas.drawCircle(xAtual, yAtual, radioScaled, paintMascarando!!)
        }
    }

    fun setToolsListener1(listener: ToolsListener?) {
        toolsListener = listener
    }

    /**
     * Lets go of the activity, its views and its listener, so a closed screen can be freed; init
     * attaches the next one.
     */
    fun release() {
        activity = null
        toolsListener = null
        addFrame1 = null
        addEmoji1 = null
        addText1 = null
        iVBack = null
        saveSticker = null
    }

    fun animationView(stickerData: StickerData, i: Int) {

        // A stickerId of -1 means there is no sticker, so the view is hidden and the preview
        // stopped, while any other id shows and plays that sticker's animation.
        if(stickerData.stickerId!= -1){

            Log.d("TARIQ", "hideFrame: inti called after setting animation ")
            // Every call goes through the activity's static object, so each step does nothing when
            // that reference or its sticker view is null.
            MakeTextStickerActivity.`object`?.moStickerView?.visibility = View.VISIBLE
            MakeTextStickerActivity.`object`?.moStickerView?.setAnimation(
                stickerData.stickerName,
                stickerData.stickerFolderNameFPath
            )
            MakeTextStickerActivity.`object`?.moStickerView?.playAnimation()
            MakeTextStickerActivity.`object`?.moStickerView?.setScaleType()
            MakeTextStickerActivity.`object`?.moStickerView?.visibility = View.VISIBLE
            // The chosen data is kept both on the activity and here, and then playPreview sets the
            // flag and reports the start.
            MakeTextStickerActivity.`object`?.moStickerData = stickerData
            moStickerData = stickerData
            playPreview()
        } else{
            MakeTextStickerActivity.`object`?.moStickerView?.visibility = View.GONE
            stopPreview()
        }
    }

    fun getCurrentStickerPosition(): Int {
        // Returns the selected effect's stickerId, or -1 when there is no adapter or no selection,
        // the same -1 that animationView treats as no sticker.
        return if (moStickerAdapter != null && moStickerAdapter!!.selectedEffect != null) moStickerAdapter!!.selectedEffect?.stickerId!! else -1
    }

    fun apagarSelecao() {
        // Clears the selected flag on every point the animation controller iterates over, and does
        // nothing when getInstance returns null.
        AnimacaoController.getInstance()?.iterarPontos(object : AnimacaoController.IteradorDePonto {
            override fun onIterate(ponto: Ponto) {
                ponto.selecionado = false
            }
        })
    }

    fun setEnabled1(enable: Boolean) {
        // Only a change from disabled to enabled resets isPlayingPreview, and it does so without
        // telling the listener.
        if (enable && !enabled) {
            isPlayingPreview = false
        }
        enabled = enable
    }

    /**
     * Both preview methods set the flag first and then notify the listener if one is attached.
     */
    private fun playPreview() {
        isPlayingPreview = true
        if (toolsListener != null) toolsListener!!.onPlayPreview()
    }

    fun stopPreview() {
        isPlayingPreview = false
        if (toolsListener != null) toolsListener!!.onStopPreview()
    }

    fun deleteSticker() {
        MakeTextStickerActivity.`object`?.moStickerView?.visibility = View.GONE
    }

    fun deleteTextView() {
        // Sets the package-level bmmap to null as well as hiding the text view.
        bmmap = null
        MakeTextStickerActivity.`object`?.getTextView()?.visibility = View.GONE

    }
    /**
     * Keeps the activity through a weak reference so that a closed screen is not held alive by the
     * running task. The result pairs an error message with a pack list, and one of the two is
     * always null.
     */
    inner class LoadListAsyncTask(activity: MakeTextStickerActivity) :
        AsyncTask<Void?, Void?, Pair<String?, ArrayList<ParentItem>?>>() {
        private val contextWeakReference: WeakReference<MakeTextStickerActivity?>

        init {
            contextWeakReference = WeakReference(activity)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e("TEST123", "onPreExecute: started")

        }

        /**
         * An error, an empty list or a collected activity each comes back as a message in first
         * with second null, while success returns null and the list.
         */
        override fun doInBackground(vararg p0: Void?): Pair<String?, ArrayList<ParentItem>?> {
            try {
                Log.e("TEST123", "doInBackground: we are here")

                val activity = contextWeakReference.get()
                if (activity != null) {
                    val result = getCategories(activity)
                    if (result.size == 0) {
                        return Pair("could not find any packs", null)
                    } else {
                        for (i in result) {
                        }
                    }
                    return Pair(null, result)
                } else {
                    return Pair("could not fetch sticker packs", null)
                }
            } catch (e: Exception) {
                Log.e("EntryActivity", "error fetching sticker packs", e)
                return Pair(e.message ?: e.toString(), null)
            }
        }
        fun showErrorMessage(errorMessage: String) {
        }

        /**
         * Does nothing if the activity has been collected. The !! on second holds because
         * doInBackground pairs a null message only with a list.
         */
        override fun onPostExecute(stringListPair: Pair<String?, ArrayList<ParentItem>?>) {
            val activity = contextWeakReference.get()
            if (activity != null) {
                Log.e("TEST123", "onPostExecute: Done")
                if (stringListPair.first != null) {
                    showErrorMessage(stringListPair.first!!)
                } else {
                    showEmojiPack(stringListPair.second!!)
                }
            }
        }

         @Throws(IOException::class, JSONException::class)
         private fun getCategories(context: Context): ArrayList<ParentItem> {
             // Any exception from reading or parsing propagates to the catch in doInBackground and
             // becomes the error message.
             val mehndiStickersList = "emojis.json".readToObjectList(context,
                 ParentItem::class.java)
             return mehndiStickersList as ArrayList<ParentItem>
         }

        // Loads the first six packs one after another on the IO dispatcher
        private fun showEmojiPack(emojiPackList: ArrayList<ParentItem>){
            // Runs on the main thread but refills the list from background threads, so anyone
            // reading emojiPack meanwhile may see it only partly filled.
            emojiPack.clear()
            // With five or fewer packs nothing is added, and with more only packs 0 to 5 are used
            // while any later ones are ignored.
            if (emojiPackList.size > 5) {
                // Each launch builds its own scope on Dispatchers.IO that is not tied to the
                // activity's lifecycle, so the chain keeps running after the screen closes.
                CoroutineScope(Dispatchers.IO).launch {
                        for (j in 0 until emojiPackList[0].mehndi_designs.size) {
                            if (j <= emojiPackList[0].mehndi_designs.size) {
                                // Adds one EmojiModel per design, built from the design's
                                // firstSticker and the pack's folder_name.
                                emojiPack.add(
                                    EmojiModel(
                                        emojiPackList[0].mehndi_designs[j].firstSticker,
                                        emojiPackList[0].folder_name
                                    )
                                )
                            }
                        }

                }.invokeOnCompletion {
                    // invokeOnCompletion starts the next pack only after the previous job ends,
                    // whether it finished or failed. Designs are therefore appended in pack order,
                    // and no two jobs write to the list at the same time.
                    CoroutineScope(Dispatchers.IO).launch {
                            for (j in 0 until emojiPackList[1].mehndi_designs.size) {
                                if (j <= emojiPackList[1].mehndi_designs.size) {
                                    emojiPack.add(
                                        EmojiModel(
                                            emojiPackList[1].mehndi_designs[j].firstSticker,
                                            emojiPackList[1].folder_name
                                        )
                                    )
                                }
                            }

                    }.invokeOnCompletion {
                        CoroutineScope(Dispatchers.IO).launch {
                                for (j in 0 until  emojiPackList[2].mehndi_designs.size) {
                                    if (j <=  emojiPackList[2].mehndi_designs.size) {
                                        emojiPack.add(
                                            EmojiModel(
                                                 emojiPackList[2].mehndi_designs[j].firstSticker,
                                                 emojiPackList[2].folder_name
                                            )
                                        )
                                    }
                                }

                        }.invokeOnCompletion {
                            CoroutineScope(Dispatchers.IO).launch {

                                    for (j in 0 until emojiPackList[3].mehndi_designs.size) {
                                        if (j <= emojiPackList[3].mehndi_designs.size) {
                                            emojiPack.add(
                                                EmojiModel(
                                                    emojiPackList[3].mehndi_designs[j].firstSticker,
                                                    emojiPackList[3].folder_name
                                       )
                                    )
                                }
                            }

                            }.invokeOnCompletion {
                                CoroutineScope(Dispatchers.IO).launch {
                                        for (j in 0 until  emojiPackList[4].mehndi_designs.size) {
                                            if (j <=  emojiPackList[4].mehndi_designs.size) {
                                                emojiPack.add(
                                                    EmojiModel(
                                                         emojiPackList[4].mehndi_designs[j].firstSticker,
                                                         emojiPackList[4].folder_name
                                                    )
                                                )
                                            }
                                        }
                                }.invokeOnCompletion {
                                    // This is the last link, adding pack 5, the sixth and final
                                    // pack loaded.
                                    CoroutineScope(Dispatchers.IO).launch {
                                            for (j in 0 until  emojiPackList[5].mehndi_designs.size) {
                                                if (j <=  emojiPackList[5].mehndi_designs.size) {
                                                    emojiPack.add(
                                                        EmojiModel(
                                                             emojiPackList[5].mehndi_designs[j].firstSticker,
                                                             emojiPackList[5].folder_name
                                                        )
                                                    )
                                                }
                                            }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs right after the first job is launched rather than after the chain ends, so the
            // logged size may not yet include the added designs.
            Log.d("TEST123", "showEmojiPack:" + emojiPack.size + " ")
        }
    }


    /**
     * Takes the ids of a tool's icon and label. When tipoFerramenta is non-zero, the previously
     * stored pair is first recolored to the unselected color, and then the new pair is tinted
     * colorPrimary and its ids are stored for the next call.
     */
    fun setFerramentaAtual(frameActualp: Int, frameActualTp: Int) {
        // These locals shadow the frameActual fields, and the this-qualified names below refer to
        // the stored ids of the previous tool.
        val frameActual: ImageView? = activity?.findViewById(frameActualp) as ImageView?
        val frameActualT: TextView? = activity?.findViewById(frameActualTp) as TextView?
        if (tipoFerramenta != 0) {

            // The old icon is cast without a null check, so its stored id must exist in the
            // current layout, while the old label may be missing.
            val frameView = activity?.findViewById(this.frameActual) as ImageView
            val frameViewT = activity?.findViewById(this.frameActualT) as TextView?
            frameView.setColorFilter(
                ResourcesCompat.getColor(
                    activity!!.resources,
                    R.color.colorToolsUnSelected,
                    null
                )
            )
            frameViewT?.setTextColor(
                ResourcesCompat.getColor(
                    activity!!.resources,
                    R.color.colorToolsUnSelected,
                    null
                )
            )
        }
        // Either new view may be missing from the layout, so each one is tinted only if it was
        // found.
        if (frameActual != null) {
            frameActual.setColorFilter(
                ResourcesCompat.getColor(
                    activity!!.resources,
                    R.color.colorPrimary,
                    null
                )
            )
        }

        if (frameActualT != null) {
            frameActualT.setTextColor(
                ResourcesCompat.getColor(
                    activity!!.resources,
                    R.color.colorPrimary,
                    null
                )
            )
        }

         // The ids are stored last so that the un-highlight step above still used the previous
         // ones.
         this.frameActual = frameActualp
         this.frameActualT = frameActualTp
    }

        companion object {
            const val MIN_TEMPO_PREVIEW: Int = 2000
            /**
             * A mutable base stroke width shared by the whole class, from which pintar derives
             * both its stroke and the stroke's lower bound.
             */
            var STROKE_INIT: Float = 4.0f
            var objToolsCon: TextToolsController? = null

            @JvmStatic
            fun getAlphaMask1(): Int {
                return if (objToolsCon == null) 150 else objToolsCon!!.alphaMask
            }

            @JvmStatic
            fun init(activity: Activity?): TextToolsController? {
                if (objToolsCon == null) objToolsCon = TextToolsController()
                objToolsCon!!.activity = activity
                objToolsCon!!.restartDefinitions()
                if (objToolsCon != null && objToolsCon!!.tipoFerramenta != 0) objToolsCon!!.setFerramentaAtual(
                    objToolsCon!!.frameActual, objToolsCon!!.frameActualT
                )
                return objToolsCon
            }
            /**
             * Throws if read before init has created objToolsCon.
             */
            val raioMask: Int
                get() = objToolsCon!!.raioMask

        }

}
