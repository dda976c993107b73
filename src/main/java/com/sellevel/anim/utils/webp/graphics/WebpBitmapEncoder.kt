/*
 * Frames are buffered in memory, and nothing touches the file until close, which acts only once.
 * setLoops may be called any time before close, and setDuration before the frames it applies to.
 * writeFrame is called once per frame and skips a null bitmap. The canvas is as large as the
 * largest frame, and every frame is placed at its top-left corner.
 */
package com.sellevel.anim.utils.webp.graphics

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes an animated WebP file: each frame is compressed by Bitmap.compress(WEBP) and its image
 * chunks are wrapped in an ANMF chunk with the duration set at the time; close() writes the RIFF
 * header, VP8X and ANIM (loop count) chunks and the frames to the file.
 */
class WebpBitmapEncoder(private val file: File?) : Closeable {

    /**
     * Holds finished ANMF chunks in write order; close appends them after the header chunks.
     */
    private val frames = ByteArrayOutputStream()
    private var loops = 0
    private var duration = 100
    private var width = 0
    private var height = 0
    private var hasAlpha = false
    private var closed = false

    /** How often the animation repeats; 0 means forever. */
    fun setLoops(loops: Int) {
        this.loops = loops
    }

    /** Display time in milliseconds of the frames written after this call. */
    fun setDuration(duration: Int) {
        this.duration = duration
    }

    @Throws(IOException::class)
    fun writeFrame(bitmap: Bitmap?, quality: Int) {
        if (bitmap == null) return
        val compressed = ByteArrayOutputStream()
        @Suppress("DEPRECATION")
        if (!bitmap.compress(Bitmap.CompressFormat.WEBP, quality, compressed)) throw IOException("WebP compression failed")
        val imageData = imageChunks(compressed.toByteArray())
        val anmf = ByteArrayOutputStream()
        put24(anmf, 0)
        put24(anmf, 0)
        // Sizes are stored minus one in 24 bits, so a 512 px wide frame writes 511.
        put24(anmf, bitmap.width - 1)
        put24(anmf, bitmap.height - 1)
        put24(anmf, duration)
        anmf.write(0x02) // do not blend with the previous frame, keep it (no disposal)
        anmf.write(imageData)
        writeChunk(frames, "ANMF", anmf.toByteArray())
        width = maxOf(width, bitmap.width)
        height = maxOf(height, bitmap.height)
        // The alpha flag is set only when a frame carries alpha data (an ALPH or lossless chunk).
        hasAlpha = hasAlpha || String(imageData, 0, 4) == "ALPH" || String(imageData, 0, 4) == "VP8L"
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true
        val body = ByteArrayOutputStream()
        body.write("WEBP".toByteArray())
        val vp8x = ByteArrayOutputStream()
        // Flag 0x02 marks animation and 0x10 marks alpha, which is set when any frame had alpha
        // data.
        vp8x.write((if (hasAlpha) 0x10 else 0) or 0x02)
        put24(vp8x, 0)
        // maxOf(…, 1) keeps a file with no frames from writing -1 as the canvas size.
        put24(vp8x, maxOf(width, 1) - 1)
        put24(vp8x, maxOf(height, 1) - 1)
        writeChunk(body, "VP8X", vp8x.toByteArray())
        val anim = ByteArrayOutputStream()
        // Four zero bytes of background color come first, then the loop count as 16 bits
        // little-endian: 300 writes 0x2C, 0x01, and values above 65535 keep only their low 16
        // bits.
        put32(anim, 0)
        anim.write(loops and 0xff)
        anim.write((loops shr 8) and 0xff)
        writeChunk(body, "ANIM", anim.toByteArray())
        frames.writeTo(body)
        FileOutputStream(file).use { out ->
            out.write("RIFF".toByteArray())
            // The RIFF size counts everything after this field, from "WEBP" to the end of the last
            // frame.
            put32(out, body.size())
            body.writeTo(out)
        }
    }

    /** The ALPH/VP8/VP8L chunks of a still WebP file, without its RIFF header and VP8X chunk. */
    private fun imageChunks(webp: ByteArray): ByteArray {
        if (webp.size < 20 || String(webp, 0, 4) != "RIFF" || String(webp, 8, 4) != "WEBP") {
            throw IOException("not a WebP image")
        }
        val out = ByteArrayOutputStream()
        // Chunks start after the 12-byte RIFF header; a VP8X chunk and any other non-image chunk
        // are skipped.
        var pos = 12
        while (pos + 8 <= webp.size) {
            val fourCc = String(webp, pos, 4)
            val size = (webp[pos + 4].toInt() and 0xff) or ((webp[pos + 5].toInt() and 0xff) shl 8) or
                ((webp[pos + 6].toInt() and 0xff) shl 16) or ((webp[pos + 7].toInt() and 0xff) shl 24)
            // Chunks are padded to an even length, and the pad byte is copied along with the
            // chunk.
            val padded = size + (size and 1)
            if (fourCc == "ALPH" || fourCc == "VP8 " || fourCc == "VP8L") {
                // minOf stops a truncated last chunk from reading past the end of the array.
                out.write(webp, pos, minOf(8 + padded, webp.size - pos))
            }
            pos += 8 + padded
        }
        return out.toByteArray()
    }

    private fun writeChunk(out: ByteArrayOutputStream, fourCc: String, data: ByteArray) {
        out.write(fourCc.toByteArray())
        put32(out, data.size)
        out.write(data)
        // The size field excludes the pad byte added for odd lengths.
        if (data.size and 1 == 1) out.write(0)
    }

    /**
     * Writes the low 24 bits little-endian: 511 writes FF 01 00.
     */
    private fun put24(out: java.io.OutputStream, value: Int) {
        out.write(value and 0xff)
        out.write((value shr 8) and 0xff)
        out.write((value shr 16) and 0xff)
    }

    private fun put32(out: java.io.OutputStream, value: Int) {
        put24(out, value)
        out.write((value shr 24) and 0xff)
    }
}
