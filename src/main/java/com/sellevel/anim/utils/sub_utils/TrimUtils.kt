/*
 * Runs a blocking mobile-ffmpeg command and turns any non-success return code into an IOException.
 */
package com.sellevel.anim.utils.sub_utils

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import java.io.IOException

object TrimUtils {

    /** Re-encodes the video as an MP4 file in dstDir, named after the source, and returns it. */
    @Throws(IOException::class)
    fun convertVideo(videoSrc: File, dstDir: File): File {
        val output = File(dstDir, videoSrc.nameWithoutExtension + "_converted.mp4")
        // -y overwrites a file left by an earlier conversion; no codec options are given, so
        // ffmpeg picks them from the .mp4 name.
        val returnCode = FFmpeg.execute(arrayOf("-y", "-i", videoSrc.path, output.path))
        if (returnCode != Config.RETURN_CODE_SUCCESS) {
            throw IOException("Video conversion failed with code $returnCode")
        }
        return output
    }
}
