/*
 * Turns a server-side old draft post into the arguments for creating a local draft, and saves each
 * of its images and videos into the app's external pictures or movies folder. execute first pairs
 * each usable media item's remote URL with a local file URI. It then runs one download per pair at
 * the same time and waits for all of them. Last, it builds CreateDraftPostUseCase.Args that point
 * at the local files. download turns OkHttp's callback request into a suspending call that also
 * cancels the HTTP request when the coroutine is cancelled.
 */
package com.elrilin.lips.domain.usecase.draft

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.net.toFile

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.base.CoroutineWithParamUseCaseInterface
import com.elrilin.lips.data.model.SnsShareAttributes

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The HTTP client can be passed in; by default it is the OkHttpClient of the shared Client
 * instance.
 */
class DownloadOldDraftUseCase(
    private val okHttpClient: OkHttpClient = Client.instance.okHttpClient
) : CoroutineWithParamUseCaseInterface<CreateDraftPostUseCase.Args, DownloadOldDraftUseCase.Args>() {

    override suspend fun execute(args: Args): CreateDraftPostUseCase.Args {
        val (context, oldDraft) = args
        // Both folders are app-specific external storage, and getExternalFilesDir may return null
        // when that storage is not available.
        val pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val movieDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)

        return withContext(Dispatchers.Default) {
            // Items with an unknown media type, or with no image or movie data, are dropped, so
            // the new draft can hold fewer media items than the old one.
            val mediaItems: List<Pair<String, MediaItem>> = oldDraft.mediaItems.mapNotNull {
                when (it.mediaType) {
                    MediaType.IMAGE -> {
                        val image = it.image ?: return@mapNotNull null
                        // The local file name is the URL's last path segment, so a URL ending in
                        // /images/abc.jpg gives abc.jpg. A random UUID name is used only when the
                        // URL has no path segment.
                        val fileName = Uri.parse(image.url).lastPathSegment ?: "${UUID.randomUUID()}.jpeg"
                        val uri = Uri.fromFile(File(pictureDir, fileName))
                        Pair(image.url, MediaItem(mediaType = it.mediaType, uri = uri))
                    }
                    MediaType.VIDEO -> {
                        val movie = it.movie ?: return@mapNotNull null
                        val fileName = Uri.parse(movie.url).lastPathSegment ?: "${UUID.randomUUID()}.mp4"
                        val uri = Uri.fromFile(File(movieDir, fileName))
                        Pair(movie.url, MediaItem(mediaType = it.mediaType, uri = uri))
                    }
                    else -> null
                }
            }

            // Each download runs as a child of withContext. If one fails, awaitAll rethrows and
            // the siblings are cancelled, which also cancels their HTTP calls. In that case
            // execute throws and returns no Args.
            mediaItems.mapNotNull { (url, mediaItem) ->
                val uri = mediaItem.uri ?: return@mapNotNull null
                async(context = Dispatchers.Default) {
                    download(url, uri)
                }
            }.awaitAll()

            // Sharing, templates, format and referenced post are always reset here, whatever the
            // old draft held.
            val attributes = CreateDraftPostUseCase.Args(
                text = oldDraft.text,
                mediaItems = mediaItems.map { it.second },
                productRatingItems = oldDraft.toProductRatingItemList(),
                snsShareAttributes = SnsShareAttributes(
                    shareTwitter = false
                ),
                postTemplates = listOf(),
                isCommentAllowed = oldDraft.isCommentAllowed,
                postFormat = PostFormatType.NORMAL_POST,
                referencedPostId = null
            )
            attributes
        }
    }

    /**
     * Suspends until the body is fully written to the file at uri. It resumes with an exception on
     * a network error, a non-2xx status or a write error.
     */
    private suspend fun download(url: String, uri: Uri) = suspendCancellableCoroutine<Unit> { cont ->
        val request = Request.Builder().get().url(url).build()
        val call = okHttpClient.newCall(request)
        // Enqueuing through FirebasePerfOkHttpClient lets Firebase Performance record the request.
        // The callbacks run on OkHttp's threads.
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // The response is closed before failing so its connection is released.
                if (response.code !in 200..299) {
                    response.close()
                    cont.resumeWithException(IOException("ダウンロードに失敗しました"))
                    return
                }
                try {
                    // The body is copied in 4096-byte chunks. use closes both streams even when a
                    // read or write throws.
                    response.body!!.byteStream().use { inputStream ->
                        FileOutputStream(uri.toFile()).use { outputStream ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val read = inputStream.read(buffer)
                                // read returns -1 at the end of the stream, which ends the loop.
                                if (read <= 0) break
                                outputStream.write(buffer, 0, read)
                            }
                        }
                    }
                } catch (e: IOException) {
                    cont.resumeWithException(e)
                    return
                }
                cont.resume(Unit)
            }
        })

        // When the coroutine is cancelled, for example because a sibling download failed, the
        // in-flight HTTP call is cancelled.
        cont.invokeOnCancellation {
            call.cancel()
        }
    }

    /**
     * context is used only to find the pictures and movies folders.
     */
    data class Args(
        val context: Context,
        val oldDraft: Post
    )
}
