/*
 * Encodes the project's image into an animated GIF file off the main thread. Callers set the time,
 * resolution, logo and listener, then call execute with the output path. The listener hears the
 * start with the frame count, progress after each frame, and then either saved or error, all
 * posted to the main thread. writeHeader, writeFrame and put16 write the format byte by byte, and
 * each frame is quantised onto the fixed palette that the header lays down.
 */
package com.sellevel.anim.utils.image_sticker_utils.controllersapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.sellevel.anim.callback.onVideoSaveListener
import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Renders the project as an animated GIF at the chosen size: FRAMES frames spread over the
 * project's frame time, the logo in the corner when asked. Runs on its own thread and reports to
 * the listener on the main thread.
 */
class VideoSaver(
    private val activity: Activity,
    private val projeto: Projeto?,
    private val width: Int,
    private val height: Int
) {
    private var tempoAnimacao = 10000
    private var resolucao = 0
    private var comLogo = false
    private var listener: onVideoSaveListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setTempoAnimacao(tempo: Int) {
        tempoAnimacao = tempo
    }

    fun setResolucao(resolucao: Int) {
        this.resolucao = resolucao
    }

    fun setComLogo(comLogo: Boolean) {
        this.comLogo = comLogo
    }

    fun setSaveListener(listener: onVideoSaveListener?) {
        this.listener = listener
    }

    fun execute(path: String, logo: Bitmap?) {
        Thread {
            try {
                val imagem = projeto?.imagem ?: throw IllegalStateException("no image to save")
                // Without a size chosen the longer side takes the project's resolution.
                val scale = if (width > 0 && height > 0) 1f else (if (resolucao > 0) resolucao else maxOf(imagem.width, imagem.height)).toFloat() / maxOf(imagem.width, imagem.height)
                val w = if (width > 0 && height > 0) width else maxOf(1, (imagem.width * scale).toInt())
                val h = if (width > 0 && height > 0) height else maxOf(1, (imagem.height * scale).toInt())
                mainHandler.post { listener?.onStartSave(FRAMES) }
                BufferedOutputStream(FileOutputStream(File(path))).use { out ->
                    writeHeader(out, w, h)
                    for (i in 0 until FRAMES) {
                        val frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(frame)
                        canvas.drawBitmap(Bitmap.createScaledBitmap(imagem, w, h, true), 0f, 0f, null)
                        if (comLogo && logo != null) canvas.drawBitmap(logo, (w - logo.width).toFloat(), (h - logo.height).toFloat(), null)
                        // The delay is in hundredths of a second and uses integer division: 10000
                        // ms gives 333 and then 33, while 500 ms gives 1, which writeFrame raises
                        // to 2.
                        writeFrame(out, frame, tempoAnimacao / FRAMES / 10)
                        val progress = i + 1
                        mainHandler.post { listener?.onSaving(progress) }
                    }
                    out.write(0x3B)
                }
                mainHandler.post { listener?.onSaved(path) }
            } catch (e: Exception) {
                // Any failure, including a missing image, is reported by its message and no saved
                // call follows; a file that was already opened is left as far as it was written.
                mainHandler.post { listener?.onError(e.message ?: e.toString()) }
            }
        }.start()
    }

    /** GIF89a header, a 6x6x6 colour cube as the global palette, and a loop-forever extension. */
    private fun writeHeader(out: OutputStream, w: Int, h: Int) {
        out.write("GIF89a".toByteArray())
        put16(out, w)
        put16(out, h)
        out.write(0xF7) // global palette of 256 colours
        out.write(0)
        out.write(0)
        for (i in 0 until 256) {
            // Entries 216 to 255 are filled with black so the palette has all 256 entries. Entry i
            // holds red i/36, green i/6%6 and blue i%6 in steps of 51, which is the same mapping
            // writeFrame uses to pick an index.
            val c = if (i < 216) i else 0
            out.write(c / 36 * 51)
            out.write(c / 6 % 6 * 51)
            out.write(c % 6 * 51)
        }
        out.write(byteArrayOf(0x21, 0xFF.toByte(), 0x0B))
        out.write("NETSCAPE2.0".toByteArray())
        out.write(byteArrayOf(3, 1, 0, 0, 0))
    }

    /** One frame, its pixels coded as 9-bit literals with a clear code before the table fills. */
    private fun writeFrame(out: OutputStream, frame: Bitmap, delayCs: Int) {
        out.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0x04))
        put16(out, maxOf(delayCs, 2))
        out.write(byteArrayOf(0, 0))
        out.write(0x2C)
        put16(out, 0)
        put16(out, 0)
        put16(out, frame.width)
        put16(out, frame.height)
        out.write(0)
        // A minimum code size of 8 makes 256 the clear code and 257 the end code, and makes the
        // first codes 9 bits wide.
        out.write(8)
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val data = java.io.ByteArrayOutputStream()
        var bitBuffer = 0
        var bitCount = 0
        fun code(c: Int) {
            // Codes are packed least significant bit first: after the first clear code, one byte
            // goes out and one bit stays in the buffer.
            bitBuffer = bitBuffer or (c shl bitCount)
            bitCount += 9
            while (bitCount >= 8) {
                data.write(bitBuffer and 0xff)
                bitBuffer = bitBuffer ushr 8
                bitCount -= 8
            }
        }
        code(CLEAR)
        for ((n, p) in pixels.withIndex()) {
            // A clear every 250 pixels restarts the decoder's table before it reaches 512 entries,
            // which keeps every code 9 bits wide.
            if (n > 0 && n % 250 == 0) code(CLEAR)
            // Each channel drops to a step from 0 to 5. For example, (255,128,0) gives 5*36+2*6+0
            // = 192, which is the palette entry (255,102,0).
            code(Color.red(p) / 51 * 36 + Color.green(p) / 51 * 6 + Color.blue(p) / 51)
        }
        code(CLEAR + 1)
        // Flushes the last partial byte, whose unused high bits are zero.
        if (bitCount > 0) data.write(bitBuffer and 0xff)
        val bytes = data.toByteArray()
        var pos = 0
        while (pos < bytes.size) {
            // Data goes out in blocks of at most 255 bytes, each led by its length; the zero
            // written after the loop ends the frame's data.
            val len = minOf(255, bytes.size - pos)
            out.write(len)
            out.write(bytes, pos, len)
            pos += len
        }
        out.write(0)
    }

    private fun put16(out: OutputStream, value: Int) {
        out.write(value and 0xff)
        // Low byte first, so 300 becomes 0x2C then 0x01.
        out.write((value shr 8) and 0xff)
    }

    companion object {
        private const val FRAMES = 30
        private const val CLEAR = 256
    }
}
