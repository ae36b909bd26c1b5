/*
 * Gets a video either by downloading a remote URL or by copying a local content URI and uploading
 * it to a presigned URL, then builds a Movie from that copy. Both paths first write the bytes to
 * the same cache file, `cacheFile.mp4`, and read its dimensions and a base64 thumbnail frame from
 * it. They then delete the file and wrap the results in a Movie. Both run on the IO dispatcher and
 * return null if any exception is thrown or no thumbnail could be produced.
 */
package com.elrilin.lips.util

import android.net.Uri
import androidx.media3.common.util.Util
import com.elrilin.lips.AppContextHolder
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.model.post.Movie
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import timber.log.Timber

object MovieUtils {

    suspend fun getMovie(uri: Uri, type: SocialType): Movie? {
        return withContext(Dispatchers.IO) {
            try {
                val uriAsString = uri.toString()

                // Only URIs whose text contains "http" are fetched; anything else throws here and
                // the catch below turns it into a null result.
                if (!uriAsString.contains("http")) {
                    throw IllegalArgumentException("${MovieUtils::class.java.simpleName}.getMovie local uri error")
                }

                // cacheファイルを作成。
                val cacheFile = File(AppContextHolder.getContext().cacheDir, "cacheFile.mp4")
                // FileUtils and ImageUtils both read the downloaded video through this file URI.
                val cacheUri = Uri.fromFile(cacheFile)

                val response = Client.instance.okHttpClient.newCall(
                    Request.Builder()
                        .get()
                        .url(uriAsString)
                        .build()
                                    ).execute()

                // The response is closed before throwing so its connection is released; the
                // exception is then logged and becomes null.
                if (!response.isSuccessful) {
                    response.close()
                    throw Exception("${MovieUtils::class.java.simpleName}.getMovie get movie was failed.")
                }

                // The whole body is copied into the cache file before any metadata is read, and
                // `use` closes both streams even if the copy fails.
                response.body!!.byteStream().use { inputStream ->
                    cacheFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                val videoInfo = FileUtils.getVideoInfo(cacheUri)

                // サムネイルのbase64を格納。
                val bitmapBase64 = ImageUtils.uriFrameToBase64(cacheUri)

                // The file is deleted only after both the dimensions and the thumbnail have been
                // read from it.
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }

                // The remote URL fills both URL slots and the thumbnail fills both image slots;
                // without a thumbnail no Movie is returned.
                if (bitmapBase64 != null) {
                    Movie(uriAsString, bitmapBase64, uriAsString, videoInfo.width, videoInfo.height, 0, null, bitmapBase64, uri, type)
                } else {
                    null
                }

            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    suspend fun uploadMovie(uri: Uri, type: SocialType?, onUpdateProgress: ((Int) -> Unit)?): Movie? {
        return withContext(Dispatchers.IO) {
            try {
                // A null stream from the content resolver is treated as a failure and ends as a
                // null result.
                val inputStream = AppContextHolder.getContext().contentResolver.openInputStream(uri)
                    ?: throw Exception("${MovieUtils::class.java.simpleName}.uploadMovie inputstream null")

                inputStream.use {
                    // cacheファイルを作成。
                    val cacheFile = File(AppContextHolder.getContext().cacheDir, "cacheFile.mp4")
                    cacheFile.outputStream().use { output ->
                        inputStream.copyTo(output)
                    }

                    // Asks for one "mp4" URL of kind "movie"; if the returned list is empty, `let`
                    // is skipped and the function returns null.
                    val presignedPathsBody = Client.instance.service.createPresignedUrlsFromCoroutine("movie", 1, "mp4")
                    presignedPathsBody.urls.firstOrNull()?.let { presignedPathUrl ->
                        val url = presignedPathUrl.substringBefore("?")
                        val mediaType = "binary/octet-stream".toMediaTypeOrNull()

                        // The PUT goes to the full presigned URL, including its query, and streams
                        // the cached file with progress callbacks.
                        val response = Client.instance.uploadClient.newCall(
                            Request.Builder()
                                .url(presignedPathUrl)
                                .put(cacheFile.asProgressRequestBody(mediaType, onUpdateProgress))
                                .build()
                                                        ).execute()

                        // The response is closed before the success check; the status code is
                        // still readable after closing.
                        response.close()
                        if (!response.isSuccessful) {
                            throw Exception("${MovieUtils::class.java.simpleName}.uploadMovie Uploading movie was failed.")
                        }

                        val cacheUri = Uri.fromFile(cacheFile)
                        // Metadata is read from the local copy, not from the uploaded object.
                        val videoInfo = FileUtils.getVideoInfo(cacheUri)
                        val bitmapBase64 = ImageUtils.uriFrameToBase64(cacheUri)

                        if (cacheFile.exists()) {
                            cacheFile.delete()
                        }

                        if (bitmapBase64 != null) {
                            Movie(url, bitmapBase64, url, videoInfo.width, videoInfo.height, 0, null, bitmapBase64, uri, type)
                        } else {
                            null
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    /**
     * Wraps a file as a streamed request body that reports upload progress to the callback as a
     * percentage.
     */
    private fun File.asProgressRequestBody(type: MediaType?, onUpdateProgress: ((sendBytes: Int) -> Unit)?): RequestBody {
        return object : RequestBody() {

            override fun contentType() = type

            /**
             * The length is read from the file on every call, so it reflects the file's size at
             * that moment.
             */
            override fun contentLength() = this@asProgressRequestBody.length()

            /**
             * Each pass moves up to 2048 bytes into the sink, flushes, and reports the rounded-up
             * percentage. For example, a 5000-byte file reports 41, 82 and then 100. The closing
             * read returns -1, which is added too, and 4999/5000 still rounds up to 100.
             */
            override fun writeTo(sink: BufferedSink) {
                val source = this@asProgressRequestBody.source()
                var sendByte = 0f
                try {
                    do {
                        val read = source.read(sink.buffer, 2048).also {
                            sendByte += it
                        }
                        sink.flush()
                        // This skips the percentage for an empty file so it never divides by zero.
                        if (contentLength() > 0) {
                            // 切り上げ
                            val percent = ceil(sendByte.div(contentLength()) * 100).toInt()
                            onUpdateProgress?.invoke(percent)
                        }
                        Timber.d("sendByte = $sendByte total ${contentLength()} percent ${sendByte / contentLength()}")
                    } while (read != -1L)
                } finally {
                    // The file source is closed even if writing to the sink throws.
                    Util.closeQuietly(source)
                }
            }
        }
    }


}
