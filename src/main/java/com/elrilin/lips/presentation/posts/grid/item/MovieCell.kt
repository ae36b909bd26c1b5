/*
 * Shows one grid cell that plays a post's short movie with no sound and on a loop, with badges
 * drawn over it. MovieCell builds one ExoPlayer for the cell and passes it to two helpers.
 * ObserveExoPlayer pauses and resumes the player with the screen lifecycle and releases it when
 * the cell leaves composition. ThumbnailMovie renders the player and plays or pauses it as the
 * caller's flag changes. The flag is read from isPlayMovieIndex on each recomposition and shared
 * through one State object, so the observer, the view update and the cell all see its latest
 * value.
 */
package com.elrilin.lips.presentation.posts.grid.item

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.elrilin.lips.data.model.core.viewableImpression.ImpressionResource
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.compose.common.impression
import com.elrilin.lips.presentation.posts.grid.item.internal.PrImageOnTopStartIfNeeded
import com.elrilin.lips.presentation.posts.grid.item.internal.TopEndIconIfNeeded
import com.elrilin.lips.presentation.posts.grid.item.internal.positionParameter
import com.elrilin.lips.resource.R

@Composable
fun MovieCell(
    position: Int,
    postSourceType: PostSourceType,
    post: PostForList,
    width: Dp,
    isPlayMovieIndex: () -> Boolean,
    onClick: () -> Unit
) {
    // Logged once for each post shown in this cell, not on every recomposition.
    LaunchedEffect(post.id) {
        LIPSAnalyticsService.log(LogEventType.POST_LIST_IMPRESSION, post.id, postSourceType.logName)
    }

    // Wrapping the flag in a State lets the lifecycle observer and the view update block, which
    // were created earlier, read the value from the latest recomposition instead of a value
    // captured once.
    val playerFrameWidth = rememberUpdatedState(isPlayMovieIndex())
    val cellWidthPxState = remember(width) {
        // Keyed on width, so a new width recomputes the height. For example, 120.dp gives a
        // height of 241.dp.
        mutableStateOf(width * 2 + 1.dp)
    }

    val context = LocalContext.current // Context를 가져옴
    // The player has no remember key, so a new post does not build a new player. The flag passed
    // here only seeds playWhenReady.
    val exoPlayer = remember {
        createPlayer(context, post, playerFrameWidth.value) // ExoPlayer 생성 및 재사용
    }

    // On first composition createPlayer has already loaded this post, so the ids match and nothing
    // reloads. If the same cell is recomposed with a different post, the stored id differs and the
    // new movie replaces the old one. A post without a movie URL leaves no current item, so this
    // branch runs again on each recomposition.
    if (exoPlayer.currentMediaItem?.mediaId != post.id.toString()) {
        loadMediaItem(exoPlayer, post)
    }

    // The dispose step of this helper releases the player, so the player cannot be used after this
    // cell leaves composition.
    ObserveExoPlayer(exoPlayer, playerFrameWidth)

    Box(
        modifier = Modifier
            .width(width)
            .height(cellWidthPxState.value)
            .impression(
                resource = ImpressionResource(
                    post = post,
                    screenName = "${postSourceType.logName}_ThreeColumnPostVideoCell"
                ),
                additionalParameter = positionParameter(position),
                onClick = onClick
            ),
    ) {

        // The video is drawn first, so the badges below it sit on top inside the Box.
        ThumbnailMovie(exoPlayer, playerFrameWidth)

        PrImageOnTopStartIfNeeded(post.isSampleBoosting)

        TopEndIconIfNeeded(
            Modifier
                .padding(top = 4.dp, end = 4.dp)
                .size(24.dp),
            post.postFormat,
            postSourceType,
            post.isPinned
        )
    }
}

/**
 * 플레이어를 관리하는 Composable - 앱의 Lifecycle에 맞춰 플레이어를 동작 :시작 시 재생, 일시정지 중지 시 일시정지
 *
 * @param exoPlayer
 * @param playerFrameWidth 재생중인 프레임인지 여부
 */
@Composable
private fun ObserveExoPlayer(
    exoPlayer: ExoPlayer,
    playerFrameWidth: State<Boolean>,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner, so the observer is registered again only when
    // the owner changes, not on each recomposition.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            // 재생중이지 않은 경우 재생하지 않음
            if (!playerFrameWidth.value) {
                return@LifecycleEventObserver
            }

            when (event) {
                Lifecycle.Event.ON_START -> if (playerFrameWidth.value) {
                    exoPlayer.play()
                }

                // Only the playing cell gets here, because the guard above returns early for the
                // others. Those are paused through ThumbnailMovie instead.
                Lifecycle.Event.ON_STOP -> exoPlayer.pause()
                else -> {

                }
            }
        }

        // A new observer receives the events it missed. If the screen is already started, the
        // playing cell gets ON_START at once and begins playing.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // This runs when the cell leaves composition or the owner changes. After release the
        // player cannot play again, and removing the observer keeps later events away from it.
        onDispose {
            exoPlayer.pause()
            exoPlayer.release()
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}

/**
 * 비디오 플레이어를 표시하는 Composable
 *
 * @param player 현재 화면에서 보여줄 플레이어
 * @param playerFrameWidth 재생중인 프레임인지 여부
 */
@Composable
private fun ThumbnailMovie(player: ExoPlayer, playerFrameWidth: State<Boolean>) {
    // The factory runs once per view, so PlayerView is bound to the player a single time. Play
    // state is handled in the update block.
    AndroidView(factory = {
        AspectRatioFrameLayout(it).apply {
            // Zoom mode on both layouts fills the tall cell and crops the video edges instead of
            // letterboxing it.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

            addView(PlayerView(it).apply {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                useController = false
                // This colour shows until the first video frame is drawn, and stays for posts with
                // no movie.
                setShutterBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.movie_shutter_background
                    )
                )
                setPlayer(player)
            })
        }
    }, update = {
        if (playerFrameWidth.value) {
            // The update block runs when the view is first set up and again whenever the flag
            // State it reads changes. Moving the flag to another cell therefore pauses the old
            // cell and plays the new one without rebuilding the view.
            player.play()
        } else {
            player.pause()
        }
    })
}

/**
 * Builds a silent, looping player for the post and starts loading it. The caller owns the player
 * and must release it.
 */
private fun createPlayer(
    context: Context,
    post: PostForList,
    playerFrameWidth: Boolean
): ExoPlayer {
    // ExoPlayer 인스턴스 생성
    val exoPlayer = ExoPlayer.Builder(context).build()

    exoPlayer.apply {
        // With a single item, REPEAT_MODE_ALL restarts the same movie when it ends, so the video
        // loops.
        repeatMode = Player.REPEAT_MODE_ALL
        volume = 0.0f
        videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // When the flag is true, the player starts as soon as it is ready. When false, it loads
        // and waits for a play call.
        playWhenReady = playerFrameWidth
        // 미디어 준비 완료 후 자동 재생
        addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // This reads playWhenReady, which follows the live state.
                // Later changes reach the player only through ThumbnailMovie's update block.
                if (playbackState == Player.STATE_READY && exoPlayer.playWhenReady) {
                    exoPlayer.play()
                }
            }
        })
    }

    // 미디어 아이템 설정
    loadMediaItem(exoPlayer, post)

    return exoPlayer
}

/**
 * 동영상 URL을 플레이어에 설정하고 준비하는 함수
 */
private fun loadMediaItem(
    exoPlayer: ExoPlayer,
    post: PostForList
) {
    // A post without a movie URL clears the player, leaving it empty and unprepared.
    post.thumbMovieUrl?.let { videoUrl ->
        exoPlayer.setMediaItem(
            MediaItem.Builder()
                .setMediaId(post.id.toString())
                .setUri(videoUrl)
                .build()
        )
        // Loading begins here, and readiness is reported to the STATE_READY listener set up in
        // createPlayer.
        exoPlayer.prepare()
    } ?: exoPlayer.clearMediaItems()
}
