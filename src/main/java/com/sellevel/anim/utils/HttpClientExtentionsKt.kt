/*
 * Streams an HTTP GET response into a byte array inside a cold Flow, then writes the bytes to the
 * given stream in one write on the IO dispatcher. Progress percentages are emitted only when
 * Content-Length is known. The flow ends with Success or Error, and any thrown exception is also
 * turned into an Error.
 */
package com.sellevel.anim.utils

import io.ktor.client.HttpClient
import io.ktor.client.call.call
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.contentLength
import io.ktor.http.isSuccess

import java.io.OutputStream

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Downloads a file from [url] into the provided [OutputStream].
 *
 *
 * This function uses HTTP GET to fetch the resource and streams the content
 * into an in-memory buffer before writing it to the [OutputStream].
 * Progress, success and failures are reported as [DownloadResult] values.
 *
 * @param file The [OutputStream] to which the downloaded data will be written.
 * @param url  The absolute URL of the resource to download.
 */
suspend fun HttpClient.downloadFile(
   file : OutputStream, url : String
)  : Flow<DownloadResult> {
   return flow {
      val response = call {
         url(url)
         method = HttpMethod.Get
      }.response


      // A length above Int.MAX_VALUE makes toIntExact throw, which the catch turns into "Failed to
      // connect".
      val contentLength = response.contentLength()?.let { Math.toIntExact(it) }

      // A known length sizes the buffer exactly; otherwise it starts at 8192 bytes and grows.
      var bytes = ByteArray(contentLength ?: 8192)

      var offset = 0

      // Progress is emitted after every read, including the final one, when the length is known
      do {
         // With an unknown length, a full buffer doubles, so 8192 bytes read grows it to 16384.
         if (contentLength == null && offset == bytes.size) bytes = bytes.copyOf(bytes.size * 2)
         // read is -1 once the channel is exhausted, which ends the loop.
         val read = response.content.readAvailable(bytes, offset, bytes.size - offset)
         if (read > 0) offset += read
         if (contentLength != null) {
            // For example, 4096 of 8192 bytes gives 50.
            val progress = (offset * 100f / bytes.size).roundToInt()
            emit(DownloadResult.Progress(progress))
         }
      } while (read > 0)
      response.close()

      // Emit Success if download completes
      if (response.status.isSuccess() && (contentLength == null || offset == contentLength)) {
         withContext(Dispatchers.IO) {
            file.write(bytes, 0, offset)
         }
         emit(DownloadResult.Success)
      } else {
         // Emit Error if something went wrong
         emit(DownloadResult.Error("File not downloaded"))
      }
   }.catch { e ->
      if (e is TimeoutCancellationException) {
         emit(DownloadResult.Error("Connection timed out", e))
      } else {
         emit(DownloadResult.Error("Failed to connect"))
      }
   }
}
