/*
 * Encodes two solid bitmaps of different sizes as an animated WebP, then reads the file back chunk
 * by chunk to check the RIFF layout. webpChunks walks the container and le reads its little-endian
 * fields. The test checks the chunk order, the canvas size in VP8X, the loop count in ANIM, and
 * each ANMF frame's size, duration and image sub-chunk.
 */
package com.sellevel.anim.editor

import android.graphics.Bitmap
import android.graphics.Color
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The chunks of a RIFF/WebP file: fourCC to payload, in file order. */
fun webpChunks(file: File): List<Pair<String, ByteArray>> {
    val bytes = file.readBytes()
    // The size at offset 4 counts everything after the first eight bytes, so it must equal the
    // file length minus 8.
    check(String(bytes, 0, 4) == "RIFF" && String(bytes, 8, 4) == "WEBP")
    check(le(bytes, 4, 4) == bytes.size - 8) { "RIFF size" }
    val chunks = ArrayList<Pair<String, ByteArray>>()
    var pos = 12
    while (pos < bytes.size) {
        val size = le(bytes, pos + 4, 4)
        chunks.add(String(bytes, pos, 4) to bytes.copyOfRange(pos + 8, pos + 8 + size))
        // Chunks are padded to an even length, so a 13-byte payload advances pos by 8 + 13 + 1 =
        // 22. A size that runs past the end of the file makes copyOfRange throw.
        pos += 8 + size + (size and 1)
    }
    return chunks
}

/**
 * Sums n bytes, least significant first: bytes 0x0B and 0x01 read with n = 2 give 11 + 256 = 267.
 */
fun le(b: ByteArray, at: Int, n: Int): Int = (0 until n).sumOf { (b[at + it].toInt() and 0xff) shl (8 * it) }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebpBitmapEncoderTest {

    @Test
    fun writesAnimatedWebpLayout() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "anim.webp")
        val encoder = WebpBitmapEncoder(file)
        encoder.setLoops(3)
        encoder.setDuration(50)
        encoder.writeFrame(Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }, 80)
        encoder.setDuration(70)
        encoder.writeFrame(Bitmap.createBitmap(12, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }, 80)
        encoder.close()

        val chunks = webpChunks(file)
        assertEquals(listOf("VP8X", "ANIM", "ANMF", "ANMF"), chunks.map { it.first })
        val vp8x = chunks[0].second
        assertTrue(vp8x[0].toInt() and 0x02 != 0) // animation flag
        // VP8X stores the canvas width and height minus one in 24 bits. The canvas takes the
        // largest frame: 12 wide from the second frame and 8 high from the first.
        assertEquals(12, le(vp8x, 4, 3) + 1)
        assertEquals(8, le(vp8x, 7, 3) + 1)
        assertEquals(3, le(chunks[1].second, 4, 2))
        val frames = chunks.drop(2).map { it.second }
        assertEquals(listOf(10, 12), frames.map { le(it, 6, 3) + 1 })
        assertEquals(listOf(8, 6), frames.map { le(it, 9, 3) + 1 })
        // Each frame keeps the duration set just before its writeFrame call, 50 and then 70.
        assertEquals(listOf(50, 70), frames.map { le(it, 12, 3) })
        for (frame in frames) assertTrue(String(frame, 16, 4) in setOf("VP8 ", "VP8L", "ALPH"))
    }
}
