package com.sellevel.anim.view.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.AsyncTask
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sellevel.anim.callback.OnBitmapListCreated
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.utils.image_sticker_utils.BitmapHelper
import com.sellevel.anim.utils.image_sticker_utils.CustomAnimationView
import com.sellevel.anim.utils.image_sticker_utils.DatabaseHandler
import com.sellevel.anim.utils.image_sticker_utils.ZoomImageView
import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.AnimacaoController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.HistoryController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.ToolsController
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

@AndroidEntryPoint
class MakeTextStickerActivity : AppCompatActivity(), TextToolsAdapter.OnItemSelected, StickerToolsAdapter.OnItemSelected, OnFontSelectListner, OnTextToolsClickListner, OnTextColorClickListner, OnGradientClickListener, OnStickerColorClickListner, View.OnClickListener {
    var db: DatabaseHandler? = null


    var imagemRepresentacao: Bitmap? = null



    private var bitmapLists: ArrayList<Bitmap>? = ArrayList<Bitmap>()

    var projetoAtual: Projeto? = null
    var toolsController: TextToolsController? = null
    var animacaoController: AnimacaoController? = null
    var historyController: HistoryController? = null


    @JvmField
    var moRLEffects: FrameLayout? = null
    @JvmField
    var moStickerView: CustomAnimationView? = null
    @JvmField
    var moOnBitmapListCreated: OnBitmapListCreated? = null
    var path: File? = null
    var packName: String? = null
    var encoder: WebpBitmapEncoder? = null
    var moDialog: ProgressDialog? = null
    var p: ProgressDialog? = null
    @JvmField
    var imageView: ZoomImageView? = null

    companion object


    /**
     * This reopens the last project once the permission is granted.
     */
    inner class LastProjectPermissionListener: ListenerPermissao{
        override fun onPermissionGranted() {
            Log.i("INFO", "LOADING ULTIMO PROJETO ....")
            abrirUltimoProjeto()
        }
    }

    interface ListenerPermissao{
        fun onPermissionGranted()
    }

    inner class ToolsListener:TextToolsController.ToolsListener {
        override fun onPressMascara() {

            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()

        }

        override fun onChangeRaioMascara(i: Int, mask: Bitmap?) {
         if(null !== mask){
             // The !! calls throw if no representation image is loaded yet. The mask is drawn onto
             // a full-size transparent canvas.
             val maskExtened = Bitmap.createBitmap(
                 imagemRepresentacao?.getWidth()!!,
                 imagemRepresentacao?.getHeight()!!,
                 Bitmap.Config.ARGB_8888
             )
             val canvas = Canvas(maskExtened)

             // Centre the mask on a canvas the size of the representation image
             val dX = canvas.width / 2f - mask.width / 2f
             val dY =
                 maskExtened.height / 2f - mask.height / 2f

             val paint = Paint(Paint.ANTI_ALIAS_FLAG)
             paint.isFilterBitmap = true
             paint.alpha = ToolsController.alphaMask1
             canvas.drawBitmap(mask, dX, dY, paint)
         }

        }

        override fun onChangeTamanhoSetaMovSequencia(i: Int, arrow: Bitmap?) {
            if(null !== arrow){
                // The strip is 50 px high and as wide as the representation image. Nothing is
                // drawn if that image is null, and the !! below then throws.
                val arrowCanvas = imagemRepresentacao?.let { Bitmap.createBitmap(it.width, 50, Bitmap.Config.ARGB_8888) }
                val canvas = arrowCanvas?.let { Canvas(it) }
                canvas?.drawColor(Color.argb(ToolsController.alphaMask1, 0, 0, 0))

                // The x position uses integer division, so a 512 px strip and a 101 px arrow give
                // 256 - 50 = 206. The arrow's top edge sits at the strip's vertical middle, y =
                // 25.
                canvas?.drawBitmap(arrow, (arrowCanvas!!.width / 2 - arrow.width / 2).toFloat(), (arrowCanvas.height / 2).toFloat(), null)
            }
            else {
                imageView!!.setZoomActivated(false)
                carregarImagemRepresentacao()
            }
        }

        /**
         * This applies the speed only to the running animation. The value is persisted only when
         * the change ends, in onTempoAlterado.
         */
        override fun onTempoChanging(tempo: Int) {
            animacaoController?.setTempoAnimacao(tempo)

        }

        override fun onTempoAlterado(tempo: Int) {
            // The !! throws if the animation controller is not yet set, while the live callback
            // above silently skips.
            animacaoController!!.setTempoAnimacao(tempo)
            projetoAtual?.tempoSave = tempo
            db?.let { projetoAtual?.updateProjeto(it) }

        }

        /**
         * The saved tempo is refreshed from the database before it is pushed to both the preview
         * control and the animation, so both use the stored value.
         */
        override fun onPlayPreview() {
            imageView?.restartZoom()
            // Zoom stays off while tool 7 previews and is turned back on in onStopPreview.
            if(toolsController?.tipoFerramenta == 7) {
                imageView?.setZoomActivated(false)
            }
            db?.let { projetoAtual?.refreshTempoResolucao(it) }
            projetoAtual?.tempoSave?.let { toolsController?.setTempoPreview(it) }
            projetoAtual?.tempoSave?.let { animacaoController?.setTempoAnimacao(it) }
            animacaoController?.startAnimation()
        }

        override fun onStopPreview() {
            if(toolsController!!.tipoFerramenta == 7) {
                imageView?.setZoomActivated(true)
            }

            animacaoController?.stopAnimation(this@MakeTextStickerActivity)
            carregarImagemRepresentacao()
        }

        override fun onPressDelete() {

            // The same list is deleted from the database and then recorded in history, so it must
            // not be cleared in between. An empty or null selection only resets the tools.
            val listaPontosDelete = animacaoController?.listaPontosSelecionados
            if (!listaPontosDelete.isNullOrEmpty()) {
                db?.let { projetoAtual?.deletePontos(it, listaPontosDelete) }
                animacaoController?.deletePontosSelecionados()
                historyController?.addHistoria(listaPontosDelete, false)
            }

            toolsController?.setDeleteToolVisibility(false)
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()

        }

        override fun onPressSelecao() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressSetaMovimento() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressApagarMascara() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressEsbilizar() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressZoom() {
            imageView?.setZoomActivated(true)
            carregarImagemRepresentacao()
        }

        override fun onPressSetaMovSequencia() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

    }

    inner class SimpleOnScaleGestureListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * The representation is redrawn on every scale step, not just when the gesture ends.
         */
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            carregarImagemRepresentacao()
            return super.onScale(scaleGestureDetector)
        }
    }
    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskExample : AsyncTask<ArrayList<Bitmap?>?, ArrayList<Bitmap>, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            p = ProgressDialog(this@MakeTextStickerActivity)
            p?.setMessage("Please wait...almost all done")
            p?.setIndeterminate(false)
            p?.setCancelable(false)
            p?.show()
        }

        /**
         * The vararg params are ignored, and the frames come from bitmapLists. Each frame gets an
         * 80 ms duration, and the loop count is set to 1000 before any frame is written.
         */
        override fun doInBackground(vararg params: ArrayList<Bitmap?>?): String {
            encoder?.setLoops(1000)
            if (bitmapLists != null) {
                for (list in bitmapLists!!) {
                    encoder?.setDuration(80)
                    try {
                        encoder?.writeFrame(list, 10)
                        Log.d("TAG", "encodeExamples: 2")
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                        Log.d("TAG", "encodeExamples: 2$e1")
                    }
                }
            }
            return "bitmap"
        }

        /**
         * The entity is saved with id 0 and the output path, even if some frames failed. A null
         * path is saved as the string "null".
         */
        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            p?.dismiss()
            moDialog?.dismiss()
            val vFilePath = path.toString()
            favViewModel.saveStickerData(StickerEntity(0, vFilePath, packName))

        }

    }


    inner class BitmapTask : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        // Captures 30 frames of the effects layout, 100 ms apart
        override fun doInBackground(vararg params: Void): Boolean? {
            try {
                for (i in 0..29) {
                    val finalI = i
                    runOnUiThread {
                        moStickerView?.setFrame(finalI + 1)
                    }
                    val b = moRLEffects?.let { BitmapHelper.getBitmap2(it) }
                    // A null layout still adds a null entry, so the list always grows by one per
                    // step until an exception stops the loop.
                    moBitmapList.add(b)
                    Thread.sleep(100)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        /**
         * The listener gets the list whether the loop finished or stopped early, so it may hold
         * fewer than 30 frames.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)

            moOnBitmapListCreated?.onBitmapRecived(moBitmapList)
            Log.e("TESTING", "onPostExecute: " + moBitmapList.size)
        }

        // Crops away the fully transparent border of the bitmap
        fun createTrimmedBitmap(bmp: Bitmap): Bitmap {
            val imgHeight = bmp.height
            val imgWidth = bmp.width
            var smallX = 0
            var largeX = imgWidth
            var smallY = 0
            var largeY = imgHeight
            var firstX = largeX
            var firstY = largeY
            var pixel = 0
            for (i in smallX until imgWidth) {
                for (j in smallY until imgHeight) {
                    pixel = bmp.getPixel(i, j)
                    if (pixel != 0) {
                        if (i + smallX < firstX) {
                            firstX = i + smallX
                        }
                        if (imgWidth - i < largeX) {
                            largeX = imgWidth - i
                        }
                        if (j + smallY < firstY) {
                            firstY = j + smallY
                        }
                        if (imgHeight - j < largeY) {
                            largeY = imgHeight - j
                        }
                    }
                }
            }
            Log.d(
                "TAG",
                "left:" + firstX + " right:" + largeX + " top:" + firstY + " bottom:" + largeY
            )
            val finalbmp = Bitmap.createBitmap(
                bmp,
                firstX,
                firstY,
                imgWidth - firstX - largeX,
                imgHeight - firstY - largeY
            )
            return finalbmp
        }
    }
}
