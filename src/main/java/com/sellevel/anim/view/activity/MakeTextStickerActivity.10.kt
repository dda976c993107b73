package com.sellevel.anim.view.activity

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.sellevel.anim.R
import com.sellevel.anim.callback.OnBitmapListCreated
import com.sellevel.anim.utils.bmmap
import com.sellevel.anim.utils.image_sticker_utils.CustomAnimationView
import com.sellevel.anim.utils.image_sticker_utils.CustomImageView
import com.sellevel.anim.utils.image_sticker_utils.DatabaseHandler
import com.sellevel.anim.utils.image_sticker_utils.MultiTouchListener
import com.sellevel.anim.utils.image_sticker_utils.ZoomImageView
import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.AnimacaoController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.HistoryController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.Utils
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.view.dialog.DialogNewPack
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import java.util.ArrayList

@AndroidEntryPoint
class MakeTextStickerActivity : Hilt_MakeTextStickerActivity(),
    View.OnClickListener, TextToolsAdapter.OnItemSelected,
    OnFontSelectListner, OnTextToolsClickListner, OnStickerColorClickListner,
    OnTextColorClickListner, StickerToolsAdapter.OnItemSelected, OnGradientClickListener {

    private var imageLoaded: Boolean = false
    private var imagemRepresentacao: Bitmap? = null
    private var animacaoController: AnimacaoController? = null
    private var db: DatabaseHandler? = null
    private var projetoAtual: Projeto? = null
    private var showDetalhes: Boolean = false
    private var toolsController: TextToolsController? = null
    var moStickerView: CustomAnimationView? = null

    var imageView: ZoomImageView? = null
    var p: ProgressDialog? = null

    var moOnBitmapListCreated: OnBitmapListCreated? = null

    var moRLEffects: FrameLayout? = null


    private var textView: CustomImageView? = null
    private var emojiView: CustomImageView? = null
    private var historyController: HistoryController?= null
    private var addEmoji: ImageView? = null
    private var addFrame: ImageView? = null
    private var addText: ImageView? = null
    private var ivBack: ImageView? = null


    companion object {
        var metrics: DisplayMetrics? = null
        var `object`: MakeTextStickerActivity? = null
    }


    private var loadListAsyncTask: LoadListAsyncTask? = null

    fun abrirUltimoProjeto() {
        val sharedPref = this@MakeTextStickerActivity.getSharedPreferences(
            getString(R.string.preference_file_key), MODE_PRIVATE
        )
        var ultimoProjeto : Projeto? = null
        // -1 marks "no saved project". A stored id whose project can no longer be read is removed
        // below, so the next launch skips straight to the database's last project.
        val idProjeto = sharedPref.getLong("idUltimoProjeto", -1)
        if (idProjeto != -1L) {
            ultimoProjeto = db?.getProjeto(idProjeto)
            Log.d("TESTING", "abrirUltimoProjeto: projeto" + ultimoProjeto)
            if (ultimoProjeto != null) {
                loadProjeto(ultimoProjeto)
            } else {
                // Se ocorrer um erro ao abrir o último projeto, deve-se resetar a informação para não ocorrer nenhum erro
                val editor = sharedPref.edit()
                editor.remove("idUltimoProjeto")
                editor.commit()
            }
        }
        // This runs both when no id was stored and when the stored id failed to load.
        // db.ultimoProjeto is the fallback in both cases.
        if (ultimoProjeto == null) {
            ultimoProjeto = db?.ultimoProjeto
            if (ultimoProjeto != null) {
                Log.d("TESTING", "abrirUltimoProjeto: ultimoProjeto" + ultimoProjeto)
                loadProjeto(ultimoProjeto)
            }
        }
    }

    private fun loadProjeto(projeto: Projeto) {
        Log.d("TESTING", "Motion Edit ActivityloadProjeto: ")
        restartDefinitions()

        // A project without an in-memory bitmap is rebuilt from its stored URI. If that fails, or
        // there is no database, the project is deleted and nothing is loaded, so the saved id
        // still points at the previous project.
        if (projeto.imagem == null) {
            val db = this.db
            if (db == null || !projeto.reloadBitmapUri(this, db)) {
                this.db?.let { projeto.deleteProjeto(it) }
                return
            }
        }

        // The id is written only after the bitmap is confirmed, so abrirUltimoProjeto never
        // reopens a project whose image could not be restored.
        val sharedPref = this@MakeTextStickerActivity.getSharedPreferences(
            getString(R.string.preference_file_key), MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.putLong("idUltimoProjeto", projeto.id)
        editor.commit()

        this.projetoAtual = projeto
        // imageLoaded must be true before carregarImagemRepresentacao runs, because that method
        // returns without doing anything while it is false.
        this.imageLoaded = true
        this.toolsController?.setEnabled1(true)
        // The listener is attached to the new controller only. restartDefinitions has already
        // stopped the previous controller's animation.
        this.animacaoController = AnimacaoController.init(projetoAtual)
        if (this.animacaoController != null) {
            this.animacaoController!!.setOnAnimateListener(AnimateBitmapListener())
        }
        this.carregarImagemRepresentacao()
    }

    private fun restartDefinitions() {
        // The old animation and preview are stopped before imageLoaded goes false. This keeps
        // AnimateBitmapListener from drawing frames of the previous project.
        if (this.animacaoController != null) {
            this.animacaoController!!.stopAnimation(this)
            this.toolsController?.stopPreview()
        }

        imageLoaded = false
        this.toolsController?.restartDefinitions()
        this.toolsController?.setEnabled1(false)
        this.imageView?.restartZoom()
    }

    fun carregarImagemRepresentacao() {
        if (this.imageLoaded) {
            // imageView is dereferenced with !! here. This method must not run before
            // initNewSticker has found the view, or it throws even though later lines null-check
            // it.
            this.imagemRepresentacao = this.animacaoController?.getImagemRepresentacao(this.showDetalhes, this.imageView!!.zoomScale)

            if (this.imageView != null) {
                val zoomFactor = this.imageView!!.zoomScale
                this.toolsController?.pintar(this.imagemRepresentacao, zoomFactor)
            }

            this.imageView?.setImageBitmap(this.imagemRepresentacao)
        }
    }


    fun loadImagem(mUri: Uri?) {
        Log.d("TESTING", "Motion Edit Activity loadImagem: $mUri")
        imageLoaded = false
        historyController?.clear()
        try {
            val o = BitmapFactory.Options()
            // This first pass decodes only the bounds, to choose a sample size without allocating
            // the full bitmap.
            o.inJustDecodeBounds = true
            val inputStream: InputStream? =  if(mUri != null) contentResolver.openInputStream(mUri) else null
            BitmapFactory.decodeStream(inputStream, null, o)
            // The longer side is clamped to SavingActivity.MAX_RESOLUTION_SAVE and used as both
            // target dimensions. For example, a 4000×3000 image with a limit of 1024 asks
            // calculateInSampleSize for 1024×1024.
            var maximumImageWidth = o.outWidth.coerceAtLeast(o.outHeight)
            if (maximumImageWidth > SavingActivity.MAX_RESOLUTION_SAVE) {
                maximumImageWidth = SavingActivity.MAX_RESOLUTION_SAVE
            }
            val scale3 = Utils.calculateInSampleSize(o, maximumImageWidth, maximumImageWidth)
            o.inSampleSize = scale3
            o.inJustDecodeBounds = false
            // A second stream is opened because the first was consumed by the bounds decode. Only
            // the first stream is closed below.
            val input1 = if(mUri != null) contentResolver.openInputStream(mUri)
            else null
            val imagem = BitmapFactory.decodeStream(input1, null, o)
            inputStream?.close()
            val nomeProjeto = this.resources.getString(
                R.string.project_name
            ) + (1000000 * Math.random()).toInt()
            var projeto: Projeto? = null

            if (imagem != null) {
                // The project keeps a mutable ARGB_8888 copy. The written file is taken from the
                // original decoded bitmap.
                val imagemARGB = imagem.copy(Bitmap.Config.ARGB_8888, true)
                if (imagemARGB != null) {
                    val caminhoImagemProjeto = Utils.writeImageAndGetPathUri(this, imagem, nomeProjeto)
                    projeto = Projeto(nomeProjeto, imagemARGB, caminhoImagemProjeto)
                }
            }

            // The clamped longest side is stored as the project's save resolution.
            projeto?.resolucaoSave = maximumImageWidth
            db?.let { projeto?.addProjeto(it) }


            Log.d("TESTING", "loadImagem: projeto" +projeto)
            if (projeto != null) {
                loadProjeto(projeto)
            }

        } catch (e: Exception) {
            Toast.makeText(
                this,
                getResources().getText(R.string.load_image_fail),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private lateinit var bitmapLists: ArrayList<Bitmap>


    private fun initNewSticker(savedInstanceState: Bundle?) {
        db = DatabaseHandler.getInstance(this)
        // The static `object` lets other screens reach and finish this activity, as handleClicks
        // does with MakeStickerActivity.
        `object` = this
        metrics = resources.displayMetrics
        Utils.getDrawable(
            this,
            R.drawable.ic_emoji,
            -0x1
        )

        imageView = findViewById<ZoomImageView>(R.id.imageView)
        emojiView = findViewById<CustomImageView>(R.id.emoji_img)
        textView = findViewById<CustomImageView>(R.id.custom_img_text)
        textView?.init1(this)
        textView?.setOnTouchListener(MultiTouchListener())
        imageView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        historyController = HistoryController.getInstance()


        toolsController = TextToolsController.init(this)
        toolsController?.setToolsListener1(ToolsListener())
        imageView?.setScaleListener(SimpleOnScaleGestureListener())

        moStickerView = findViewById<CustomAnimationView>(R.id.customView)
        moStickerView?.init1(this)
        moRLEffects = findViewById<FrameLayout>(R.id.rl_effects_container)
        addEmoji = findViewById(R.id.add_emoji_icon)
        addFrame = findViewById(R.id.add_frame_icon)
        addText = findViewById(R.id.add_text_icon)
        ivBack = findViewById(R.id.back_icon)


        // Tool type 7 is the only one that enables zooming on the image view.
        if (toolsController?.tipoFerramenta == 7) {
            imageView?.setZoomActivated(true)
        } else {
            imageView?.setZoomActivated(false)
        }


        loadListAsyncTask = LoadListAsyncTask(this)
        loadListAsyncTask?.execute()


        // On a fresh start the image comes from the launching intent's data URI. On recreation,
        // reopening the last project is deferred until permission request 2 is granted.
        if (savedInstanceState == null) {
            val intent: Intent = getIntent()
            intent.action
            intent.type
            Log.e("TESTING", "onCreate: in loop" )
            historyController?.clear()
            val targetUri: Uri? = intent.data
            loadImagem(targetUri)
        } else {
            ultimoPedidoPermissao = LastProjectPermissionListener()
        }
    }


    private var ultimoPedidoPermissao: ListenerPermissao? = null

    fun handleClicks() {
        moStickerView?.hideFrame(true)
        Log.d("TARIQ", "hideFrame: inti call to hide frame ")
        val dialog = ProgressDialog(this)
        moDialog = dialog
        dialog.setMessage("Loading...")
        moDialog?.setCancelable(false)
        moDialog?.show()
        getBitmapList {
            // An empty list shows no pack dialog. In that case the progress dialog opened above is
            // not dismissed here.
            if (it.size > 0){
                bitmapLists = it
                DialogNewPack(this,  true, getFavViewModel(), PackCallback(this, it)).show()

                if(MakeStickerActivity.`object` != null){
                    MakeStickerActivity.`object`?.finish()
                }
            }
        }
    }

    private var moDialog: ProgressDialog? = null
    private lateinit var moBitmapList: ArrayList<Bitmap>

    fun getBitmapList(onBitmapListCreated: OnBitmapListCreated?) {
        // Assign the listener
        moOnBitmapListCreated = onBitmapListCreated
        moStickerView?.visibility = View.VISIBLE
        moBitmapList = ArrayList()
        moStickerView?.pauseAnimation()

        // BitmapTask starts one second after the sticker view is made visible and paused, so its
        // frames are captured from a settled view.
        Handler().postDelayed({
            BitmapTask().execute()
        }, 1000)


    }

    override fun onPause() {
        super.onPause()
        this.toolsController?.stopPreview()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 2 counts as granted only if every result is PERMISSION_GRANTED. An
            // empty result array also counts as granted, and then the pending listener is run.
            2 -> {
                var allGranted = true
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                        break
                    }
                }

                if (allGranted && ultimoPedidoPermissao != null) {
                    ultimoPedidoPermissao!!.onPermissionGranted()
                }
                return
            }
        }
    }

    override fun onResume() {
        moStickerView?.hideFrame(false)
        // A bitmap left in bmmap by another screen is shown on the text layer when this activity
        // resumes.
        val bitmap = bmmap
        if (bitmap != null) {
            textView?.visibility = View.VISIBLE
            textView?.setBitmapImage(bitmap)
            textView?.hideFrame(false)
        }
        // Make the window accept touches again
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onResume()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    interface ListenerPermissao {
        fun onPermissionGranted()
    }


    inner class AnimateBitmapListener : AnimacaoController.AnimateListener {
        override fun onAnimate(animationBitmap: Bitmap) {
            if (getImageLoaded()) {
                // Animation frames replace the image only while a preview is playing. At other
                // times the view keeps the zoom-aware representation.
                if (getToolsController()!!.isPlayingPreview) {
                    imageView!!.setImageBitmap(animationBitmap)
                }
            }
        }
    }


    inner class SimpleOnScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Every scale step re-renders the representation at the new zoomScale.
            carregarImagemRepresentacao()
            return super.onScale(detector)
        }
    }

    inner class LastProjectPermissionListener : ListenerPermissao {
        override fun onPermissionGranted() {
            Log.i("INFO", "LOADING ULTIMO PROJETO ....")
            abrirUltimoProjeto()
        }
    }


    fun getNextFilePath(dir: File): File {
        // The millisecond timestamp gives a distinct .webp name for each call, unless two calls
        // land in the same millisecond.
        return File(java.lang.String.format("%s/helowebtest_%d.webp", *arrayOf(dir, System.currentTimeMillis())))
    }


}
