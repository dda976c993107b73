/*
 * Plays back the current project and keeps its list of points. Only one instance exists at a time:
 * init stops and replaces the previous one, and getInstance returns it. A Runnable on a
 * main-thread Handler passes the project's image to the listener and posts itself again while the
 * running flag is set. So start and stop only set the flag and clear the Handler queue, and the
 * listener is always called on the main thread.
 */
package com.sellevel.anim.utils.image_sticker_utils.controllersapp

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.sellevel.anim.utils.image_sticker_utils.beans.Ponto
import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto

/**
 * Plays the current project: while started it hands the listener one frame of the project's image
 * every frame interval (the loop time spread over FRAMES frames).
 */
class AnimacaoController private constructor(private val projeto: Projeto) {

    interface AnimateListener {
        fun onAnimate(animationBitmap: Bitmap)
    }

    interface IteradorDePonto {
        fun onIterate(ponto: Ponto)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val pontos = ArrayList<Ponto>()
    private var animateListener: AnimateListener? = null
    private var tempoAnimacao = projeto.tempoSave
    /**
     * Checked at the start of each frame, so a run that was already queued when stop is called
     * does nothing and ends the chain.
     */
    private var running = false

    private val frameRunnable = object : Runnable {
        override fun run() {
            if (!running) return
            projeto.imagem?.let { animateListener?.onAnimate(it) }
            // The delay is read on every post, so a new setTempoAnimacao takes effect from the
            // next frame. For example, 3000 ms gives 100 ms, and any time under 30 gives 0 because
            // of integer division.
            handler.postDelayed(this, (tempoAnimacao / FRAMES).toLong())
        }
    }

    val listaPontosSelecionados: List<Ponto>
        get() = pontos.filter { it.selecionado }

    fun setOnAnimateListener(listener: AnimateListener?) {
        animateListener = listener
    }

    fun setTempoAnimacao(tempo: Int) {
        tempoAnimacao = tempo
    }

    fun startAnimation() {
        running = true
        // Removing first keeps repeated starts from running two chains at once.
        handler.removeCallbacks(frameRunnable)
        handler.post(frameRunnable)
    }

    fun stopAnimation(context: Context?) {
        running = false
        handler.removeCallbacks(frameRunnable)
    }

    /** A mutable copy of the project's image for the editor to draw its marks on. */
    fun getImagemRepresentacao(showDetalhes: Boolean, zoomScale: Float): Bitmap? =
        projeto.imagem?.copy(Bitmap.Config.ARGB_8888, true)

    fun iterarPontos(iterador: IteradorDePonto) {
        pontos.forEach { iterador.onIterate(it) }
    }

    fun deletePontosSelecionados() {
        pontos.removeAll { it.selecionado }
    }

    companion object {
        private const val FRAMES = 30
        private var instance: AnimacaoController? = null

        fun init(projeto: Projeto?): AnimacaoController? {
            // Stopping the old instance first ends its frame chain; a null project leaves no
            // instance at all.
            instance?.stopAnimation(null)
            instance = projeto?.let { AnimacaoController(it) }
            return instance
        }

        fun getInstance(): AnimacaoController? = instance
    }
}
