/*
 * Holds a bounded set of ExoPlayer instances and binds each one to a string key made of a player
 * type and a post id. acquire marks the key as pending, and assignPlayer then either returns the
 * player already bound to that key, reuses the player of a freed slot, or creates a new one. When
 * all of them are busy, it polls every 500 ms on the main looper for as long as the key stays
 * pending. release unbinds the key, empties the player and puts its slot index back in the queue.
 * Every change is made while holding the lock on playersByIndex, and onPrepared runs while that
 * lock is held.
 */
package com.elrilin.lips.presentation.movie

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.google.common.collect.BiMap
import com.google.common.collect.HashBiMap
import com.google.common.collect.Maps
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList
import java.util.Queue

@OptIn(UnstableApi::class)
class PlayerPool(
    numberOfPlayers: Int,
    context: Context,
    playbackLooper: Looper,
    loadControl: LoadControl,
    renderersFactory: RenderersFactory,
    bandwidthMeter: BandwidthMeter
) {
    private val maxPlayers = numberOfPlayers
    /**
     * Indexes of created players that are no longer bound to any key, served in FIFO order.
     */
    private val freeSlots: Queue<Int?> = LinkedList()
    /**
     * A BiMap refuses to bind one player under two keys, so release has to unbind the old key
     * before the slot can be handed out again.
     */
    private val playersByKey: BiMap<String, ExoPlayer> = HashBiMap.create<String, ExoPlayer>()
        .let { Maps.synchronizedBiMap(it) }

    /**
     * The indexes follow creation order and run from 0 to size - 1.
     */
    private val playersByIndex: BiMap<Int, ExoPlayer> = HashBiMap.create<Int, ExoPlayer>()
        .let { Maps.synchronizedBiMap(it) }

    /**
     * Keys that were acquired but not yet served; release removes them, which stops any retry loop
     * for that key.
     */
    private val pendingKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())
    private val playerFactory: PlayerFactory = DefaultPlayerFactory(
        context,
        playbackLooper,
        loadControl,
        renderersFactory,
        bandwidthMeter
    )

    private fun assignPlayer(key: String, onPrepared: (ExoPlayer) -> Unit) {
        synchronized(playersByIndex) {
            when {
                // Asking again for the same key returns the same player without using a new slot.
                playersByKey.containsKey(key) -> {
                    playersByKey[key]?.let(onPrepared)
                    pendingKeys.remove(key)
                }
                freeSlots.isNotEmpty() -> {
                    val index = freeSlots.remove()
                    playersByIndex[index]?.let {
                        playersByKey[key] = it
                        onPrepared(it)
                    }
                    pendingKeys.remove(key)
                }
                playersByIndex.size < maxPlayers -> {
                    val exoPlayer = playerFactory.create()
                    // The new index equals the current size, so indexes stay contiguous.
                    playersByIndex[playersByIndex.size] = exoPlayer
                    playersByKey[key] = exoPlayer
                    onPrepared(exoPlayer)
                    pendingKeys.remove(key)
                }
                // If none of the branches match, the key was released in the meantime and the
                // request is dropped.
                pendingKeys.contains(key) -> {
                    // All players are in use: retry later while the request is still pending
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // This retry and its onPrepared run on the main thread, whatever
                            // thread made the original call.
                            assignPlayer(key, onPrepared)
                        },
                        500
                    )
                }
            }
        }
    }

    fun acquire(
        postId: Long,
        type: PlayerPool.Type,
        onPrepared: (ExoPlayer) -> Unit
    ) {
        synchronized(playersByIndex) {
            val key = type.toKey(postId)
            // The key is marked pending before assignment so that the busy branch schedules
            // retries.
            pendingKeys.add(key)

            assignPlayer(key, onPrepared)
        }
    }

    fun releaseAll() {
        synchronized(playersByIndex) {
            // The range is fixed when the loop starts, so removing entries inside the loop does
            // not cut it short.
            for (index in 0 until playersByIndex.size) {
                playersByIndex[index]?.release()
                playersByIndex.remove(index)
            }

            playersByKey.clear()
            freeSlots.clear()
        }
    }

    fun release(
        postId: Long,
        type: Type,
        player: ExoPlayer?
    ) {
        synchronized(playersByIndex) {
            val key = type.toKey(postId)
            pendingKeys.remove(key)
            playersByKey.remove(key)
            // Stopping the player and clearing its items means the next key gets it empty.
            player?.stop()
            player?.clearMediaItems()
            player?.let {
                // The inverse lookup finds the player's slot index so it can be reused.
                val index = playersByIndex.inverse()[player]
                freeSlots.add(index)
            }
        }
    }

    interface PlayerFactory {
        fun create(): ExoPlayer
    }

    private class DefaultPlayerFactory(
        private val context: Context,
        private val playbackLooper: Looper,
        private val loadControl: LoadControl,
        private val renderersFactory: RenderersFactory,
        private val bandwidthMeter: BandwidthMeter
    ) : PlayerFactory {

        private var createdCount = 0

        override fun create(): ExoPlayer {
            return ExoPlayer.Builder(context)
                .setPlaybackLooper(playbackLooper)
                .setLoadControl(loadControl)
                .setRenderersFactory(renderersFactory)
                .setBandwidthMeter(bandwidthMeter)
                .build()
                .also {
                    createdCount++
                }
        }
    }

    enum class Type {
        MOVIE, THUMBNAIL;

        fun toKey(postId: Long): String {
            // For example, MOVIE with post 42 gives "MOVIE-42", so the movie and the thumbnail of
            // one post get separate players.
            return "${this.name}-$postId"
        }
    }
}
