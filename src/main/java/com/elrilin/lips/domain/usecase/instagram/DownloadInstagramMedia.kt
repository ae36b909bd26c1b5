/*
 * Downloads the media behind one Instagram item for the logged-in user and turns each piece into a
 * DownloadedInstagramMedia. A carousel album is expanded into its children through the service,
 * and any other type is handled as a one-item list. Each URL is fetched with OkHttp into a
 * randomly named cache file. Videos go to MovieUtils.uploadMovie and their file is then deleted,
 * while other media come back as a file Uri.
 */
package com.elrilin.lips.domain.usecase.instagram

import android.content.Context
import android.net.Uri
import com.elrilin.lips.AppContextHolder
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.instagram.DownloadedInstagramMedia
import com.elrilin.lips.data.model.instagram.InstagramMediaData
import com.elrilin.lips.data.model.instagram.InstagramMediaType
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.util.MovieUtils
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadInstagramMedia(
    private val context: Context = AppContextHolder.getContext(),
    private val service: ElrilinService = Client.instance.service,
    private val okHttpClient: OkHttpClient = Client.instance.okHttpClient,
) : CoroutineUseCaseInterfaceWithTryCatch<List<DownloadedInstagramMedia>, InstagramMediaData>() {

    /**
     * Null means progress updates are dropped; notifyProgress reads this field on each call, so a
     * listener set mid-upload still gets later updates.
     */
    private var progressListener: ((Int) -> Unit)? = null
    private fun notifyProgress(progress: Int) {
        progressListener?.invoke(progress)
    }

    private fun downloadToFile(url: String): File {
        val request = Request.Builder().get().url(url).build()
        val call = okHttpClient.newCall(request)
        // execute() blocks the calling thread; a non-success response is closed and turned into an
        // IllegalStateException.
        val res = call.execute()
        if (!res.isSuccessful) {
            res.close()
            throw IllegalStateException()
        }

        val file = File(context.cacheDir, UUID.randomUUID().toString())
        // A null body throws before any file is opened; use closes both streams even when the copy
        // fails.
        res.body?.byteStream()?.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        } ?: throw IllegalStateException()
        return file
    }

    override suspend fun performExecution(data: InstagramMediaData): List<DownloadedInstagramMedia> {
        val myId = (MeStore.instance.user ?: throw RuntimeException()).id
        // A null children list ends with an empty result; a missing album id is sent as an empty
        // string.
        val children = if (data.mediaType() != InstagramMediaType.CAROUSEL_ALBUM) {
            listOf(data)
        } else {
            service.getInstagramMediaChildren(myId , data.id ?: "")
                .data
        } ?: return emptyList()

        val list = children.map {
            val file = downloadToFile(it.mediaUrl ?: "")
            if (it.mediaType() == InstagramMediaType.VIDEO) {
                val movie =
                    try {
                        MovieUtils.uploadMovie(
                            Uri.fromFile(file),
                            SocialType.INSTAGRAM,
                            ::notifyProgress
                        )
                    } finally {
                        // Runs even when the upload throws, so the temporary video file is removed
                        // either way.
                        file.delete()
                    }
                DownloadedInstagramMedia(it.mediaType(), null, movie)
            } else {
                // Image files stay in the cache directory; nothing here deletes them.
                DownloadedInstagramMedia(
                    it.mediaType(),
                    Uri.fromFile(file),
                    null
                )
            }
        }
        return list
    }

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        this.progressListener = listener
    }
}
