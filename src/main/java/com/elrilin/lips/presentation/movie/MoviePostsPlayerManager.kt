/*
 * Keeps the videos of a post feed preloaded around the playing position and hands out pooled
 * ExoPlayer instances for them. setPosts turns each post's first video into a MediaItem, records
 * it by post id and registers it with a DefaultPreloadManager at the post's list index. The
 * currentIndex setter moves the manager's playing index, and DefaultPreloadControl then ranks
 * items by their distance from it. Callers fetch a preloaded source through getMediaSource and get
 * or return players through the PlayerPool. The preload manager and every pooled player share one
 * playback thread, and releaseAll has to be the final call.
 */
package com.elrilin.lips.presentation.movie

import android.content.Context
import android.net.Uri
import android.os.HandlerThread
import android.os.Process.THREAD_PRIORITY_AUDIO
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.model.post.Post
import kotlin.math.abs

/**
 * Construction starts its own playback thread, which keeps running until releaseAll quits it.
 */
@UnstableApi
class MoviePostsPlayerManager(
    context: Context
) {

    /**
     * A custom TargetPreloadStatusControl that defines the target preload status for each item.
     * It returns the preload stage and duration in milliseconds for items one or two indexes away
     * from `currentIndex`, and no preloading for any other item.
     */
    inner class DefaultPreloadControl() : TargetPreloadStatusControl<Int> {

        /**
         * The ranking data is the list index the item was given in preloadManager.add.
         */
        override fun getTargetPreloadStatus(rankingData: Int): TargetPreloadStatusControl.PreloadStatus? {
            return getPreloadStatus(rankingData)
        }

        /**
         * For example, with currentIndex 5, indexes 4 and 6 get stage 2 with 1000 ms, 3 and 7 get
         * stage 2 with 500 ms, and 8 or 2 get null.
         */
        fun getPreloadStatus(index: Int): TargetPreloadStatusControl.PreloadStatus? {
            val distanceFromCurrentPlayer = abs(currentIndex - index)
            return when (distanceFromCurrentPlayer) {
                0 -> null // it should not happen
                1 -> DefaultPreloadManager.Status(
                    2,
                    1000 // Prepare player 1 index away from the currently playing player.
                )

                2 -> DefaultPreloadManager.Status(
                    2,
                    500 // Prepare player 2 indexes away from the currently playing player.
                )

                else -> null
            }
        }
    }

    private val trackSelector: DefaultTrackSelector = DefaultTrackSelector(context)
        .apply {
            // Track selectors need init before use; the empty lambda is the invalidation listener,
            // so invalidation requests from the selector go unanswered.
            init({}, DefaultBandwidthMeter.getSingletonInstance(context))
        }

    /**
     * This looper drives both the preload manager and all pooled players, so sources preloaded
     * here run on the thread of the players that play them.
     */
    private val playerThread = HandlerThread("player-thread", THREAD_PRIORITY_AUDIO)
        .apply { start() }

    /**
     * One load control is shared, so the preload manager buffers into the same allocator the
     * players use.
     */
    private val loadControl = DefaultLoadControl.Builder().build()

    private val renderersFactory = DefaultRenderersFactory(context)

    private val preloadManager = DefaultPreloadManager(
        DefaultPreloadControl(),
        DefaultMediaSourceFactory(context),
        trackSelector,
        DefaultBandwidthMeter.getSingletonInstance(context),
        DefaultRendererCapabilitiesList.Factory(renderersFactory),
        loadControl.allocator,
        playerThread.looper,
    )

    private val playerPool = PlayerPool(
        10,
        context,
        playerThread.looper,
        loadControl,
        renderersFactory,
        DefaultBandwidthMeter.getSingletonInstance(context)
    )

    /**
     * getMediaSource passes the MediaItem instance that was registered back to the preload
     * manager, so lookups go through this map and not through a newly built item.
     */
    private val mediaItemsById: HashMap<Long, MediaItem> = HashMap()

    /**
     * The manager gets the new index first, and invalidate then re-ranks every item against it.
     */
    var currentIndex: Int = 0
        set(value) {
            field = value
            preloadManager.setCurrentPlayingIndex(value)
            preloadManager.invalidate()
        }

    private var posts = listOf<Post>()

    fun acquirePlayer(
        postId: Long,
        type: PlayerPool.Type,
        onPrepared: (ExoPlayer) -> Unit
    ) {
        playerPool.acquire(postId, type, onPrepared)
    }

    fun getMediaSource(postId: Long): MediaSource? {
        // Returns null for a post that had no video or was never passed to setPosts.
        return mediaItemsById[postId]?.let { preloadManager.getMediaSource(it) }
    }

    /**
     * Players are released before the preload manager, and the shared thread is quit last; nothing
     * here may be called afterwards.
     */
    fun releaseAll() {
        playerPool.releaseAll()
        preloadManager.release()
        playerThread.quitSafely()
    }

    fun releasePlayer(
        postId: Long,
        type: PlayerPool.Type,
        player: ExoPlayer?
    ) {
        playerPool.release(postId, type, player)
    }

    fun setPosts(posts: List<Post>) {
        // The result is true when the old list is empty or every old post keeps its id at the same
        // position: old [1,2] with new [1,2,3] gives true, while old [1,2] with new [1,3], or new
        // [1], gives false.
        val isOnlyAppended = this.posts
            .mapIndexed { index, post -> posts.getOrNull(index)?.id == post.id }
            .takeIf { it.isNotEmpty() && it.any { isSame -> !isSame } } == null

        // Returns false for a post without a video, which is then skipped.
        fun add(post: Post, index: Int): Boolean {
            val movieUrl = post.mediaItems
                .firstOrNull { it.mediaType == MediaType.VIDEO }?.movie?.url

            movieUrl?.let {
                val mediaItem = MediaItem.fromUri(Uri.parse(it))
                mediaItemsById[post.id] = mediaItem
                preloadManager.add(mediaItem, index)
            } ?: return false
            return true
        }

        // Only posts whose ids were not already present are added, at their positions after the
        // old posts.
        if (isOnlyAppended) {
            // New posts get indexes that continue from the old size: 3 old and 5 new give indexes
            // 3 and 4. A skipped post without video still uses up its index.
            this.posts
                .map { post -> post.id }
                .let { postIds -> posts.filterNot { it.id in postIds } }
                .forEachIndexed { index, post ->
                    if (!add(post, this.posts.size + index)) return@forEachIndexed
                }

            preloadManager.invalidate()
        } else {
            // Reset drops every registered item, so the whole list is added again from index 0.
            preloadManager.reset()

            posts.forEachIndexed { index, post ->
                if (!add(post, index)) return@forEachIndexed
            }

            preloadManager.invalidate()
        }

        // The list is stored only after adding, so the next call compares against it.
        this.posts = posts
    }
}
