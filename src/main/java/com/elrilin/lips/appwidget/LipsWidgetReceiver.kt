/*
 * Implements a Glance widget receiver that stores each widget's loading flag, up to three posts,
 * size and current user in the LipsWidgetStateDefinition store, then redraws. onUpdate reads each
 * widget's size and launches updateWidgetState, which shows loading, fetches personalized posts,
 * preloads their thumbnails and writes either the posts or an empty list. A resize does not update
 * directly: onAppWidgetOptionsChanged broadcasts an update intent carrying an UpdateType back to
 * this receiver, and onReceive passes it to updateWidgetSize. All state writes run as coroutines
 * in the receiver's own MainScope.
 */
package com.elrilin.lips.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import coil.Coil
import coil.request.ImageRequest
import com.elrilin.lips.appwidget.data.LipsWidgetState
import com.elrilin.lips.appwidget.data.LipsWidgetStateDefinition
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.repository.PostListItemRepositoryImpl
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.data.store.PostListLocalDataSource
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCaseImpl
import com.elrilin.lips.old.service.LIPSAnalyticsService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class LipsWidgetReceiver : GlanceAppWidgetReceiver() {
    private companion object

    /**
     * Built on first use from the shared Client service and a new PostListLocalDataSource, so a
     * receiver that only handles resizes never creates it.
     */
    private val postsUseCase: GetPostsWithTypeUseCase by lazy {
        GetPostsWithTypeUseCaseImpl(
            PostListItemRepositoryImpl(
                Client.instance.service, PostListLocalDataSource()
            )
        )
    }

    /**
     * launch returns at once, so the framework callbacks finish before any fetch or state write
     * completes.
     */
    private val scope = MainScope()
    override val glanceAppWidget: GlanceAppWidget = LipsWidget()

    /**
     * Keeps at most three posts, taking only those with a non-empty thumbnail URL, and maps them
     * to widget state.
     */
    private suspend fun getPosts(context: Context, data: List<Post>): List<LipsWidgetState.Post> {
        // Posts without a thumbnail are skipped before three are taken.
        val result = data.filter { !it.thumbnailUrl.isNullOrEmpty() }.take(3).map {
            val imgUrl = it.thumbnailUrl ?: ""
            val request = ImageRequest.Builder(context).data(imgUrl).build()
            val loader = Coil.imageLoader(context)
            // execute suspends until Coil has loaded the image; its result is not used here, and
            // each post is built only after its load returns.
            loader.execute(request)
            // The description loses every line feed and carriage return, so "a\r\nb" becomes "ab";
            // likeCount is stored as text.
            LipsWidgetState.Post(
                postId = it.id,
                imageUrl = imgUrl,
                description = it.text.replace("[\n\r]".toRegex(), ""),
                likeCount = it.likeCount.toString()
            )
        }
        return result.filter { it.imageUrl.isNotEmpty() }
    }

    private fun updateWidgetSize(context: Context, width: Int, height: Int) {
        scope.launch {
            // Every placed LipsWidget gets the same size: with two widgets, resizing one writes
            // its width and height into both states.
            GlanceAppWidgetManager(context).getGlanceIds(LipsWidget::class.java).forEach { id ->
                updateAppWidgetState(context, LipsWidgetStateDefinition, id) { state ->
                    state.copy(
                        width = width, height = height, me = MeStore.instance.user
                    )
                }
            }
            // updateAll redraws every widget after all of their states have been written.
            glanceAppWidget.updateAll(context)
        }
    }

    private fun updateWidgetState(context: Context, appWidgetId: Int, width: Int?, height: Int?) {
        scope.launch {
            val id = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)

            // Show the loading state before fetching posts
            updateAppWidgetState(context, LipsWidgetStateDefinition, id) { loadingState ->
                loadingState.copy(isLoading = true, me = MeStore.instance.user)
            }
            // Only this widget's state is set to loading, but every widget is redrawn.
            glanceAppWidget.updateAll(context)

            val result = runCatching {
                if (width != null && height != null) {
                    val tallWidgetSize = LipsWidget.tallSize
                    val wideWidgetSize = LipsWidget.wideSize

                    // Comparisons are strict, so a widget exactly as wide as tallSize is not
                    // "large" and falls through to the wideSize check; a missing option read as 0
                    // always gives "small".
                    val sizeType = when {
                        width > tallWidgetSize.width.value && height > tallWidgetSize.height.value -> "large"
                        width > wideWidgetSize.width.value && height > wideWidgetSize.height.value -> "medium"
                        else -> "small"
                    }
                    LIPSAnalyticsService.logEventWithParams(
                        LogEventType.ON_UPDATE_WIDGET,
                        mapOf("widget_size" to sizeType)
                    )
                }

                // Any failure of the request is reported as a plain Exception with it as the cause
                val posts = try {
                    postsUseCase.getPostsWithType(
                        type = PostsType.Personalized,
                        page = 1,
                        typeKey = "",
                        params = emptyMap<String, String>()
                    )
                } catch (e: Exception) {
                    throw Exception(e)
                }

                return@runCatching posts
            }

            // A failed fetch yields null here, and the else branch below clears the posts so the
            // widget leaves its loading state.
            val apiResult = result.getOrNull()
            if (apiResult != null) {
                // getPosts runs outside runCatching, so its image loads are not covered by the
                // failure branch.
                val formatData = getPosts(context, apiResult)
                updateAppWidgetState(context, LipsWidgetStateDefinition, id) { state ->
                    val newState = if (width != null && height != null) {
                        state.copy(
                            isLoading = false,
                            posts = formatData,
                            width = width,
                            height = height,
                            me = MeStore.instance.user
                        )
                    } else {
                        state.copy(
                            isLoading = false,
                            posts = formatData,
                            me = MeStore.instance.user
                        )
                    }
                    newState
                }
            } else if (result.isFailure) {
                Log.e("LipsWidgetReceiver", "Failed to load widget posts", result.exceptionOrNull())
                updateAppWidgetState(context, LipsWidgetStateDefinition, id) { currentState ->
                    currentState.copy(
                        isLoading = false, posts = emptyList(), me = MeStore.instance.user
                    )
                }
            }

            // Only this widget is redrawn, after its state has been written in either branch.
            glanceAppWidget.update(context, id)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        // getInt returns 0 when the option is absent; width is the minimum reported width and
        // height the maximum reported height, the same pair onUpdate reads.
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

        // The intent targets this receiver explicitly and has no widget id extras, so it reaches
        // onReceive's update branch carrying only the new size.
        val widgetIntent = Intent(context, LipsWidgetReceiver::class.java)
        widgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        widgetIntent.putExtra(
            "update_type", UpdateType.OnOptionChanged(
                widgetWidth = width, widgetHeight = height
            )
        )

        context.sendBroadcast(widgetIntent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super handles the standard widget actions first; the branches below only add analytics
        // or the resize path.
        super.onReceive(context, intent)
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_DISABLED -> {
                LIPSAnalyticsService.logEvent(LogEventType.ON_DISABLED_WIDGET)
            }

            AppWidgetManager.ACTION_APPWIDGET_ENABLED -> {
                LIPSAnalyticsService.logEvent(LogEventType.ON_ENABLED_WIDGET)
            }

            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // Update intents without extras, or whose "update_type" is missing or not an
                // UpdateType, are ignored here.
                val extras = intent.extras ?: return
                val updateType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable<Parcelable>("update_type") as? UpdateType
                } else {
                    extras.getParcelable<Parcelable>("update_type") as? UpdateType
                }

                if (updateType == null) {
                    return
                }

                when (updateType) {
                    is UpdateType.OnOptionChanged -> {
                        updateWidgetSize(
                            context = context,
                            width = updateType.widgetWidth,
                            height = updateType.widgetHeight
                        )
                    }
                }
            }
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each widget id is refreshed by its own coroutine, so fetches for several widgets run
        // independently.
        appWidgetIds.forEach { id ->
            val options = appWidgetManager.getAppWidgetOptions(id)
            val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            updateWidgetState(
                context = context, appWidgetId = id, width = width, height = height
            )
        }
    }

    /**
     * Parcelize makes each subtype Parcelable so it can travel as an intent extra; a new subtype
     * also needs a branch in onReceive's when.
     */
    sealed interface UpdateType : Parcelable {
        @Parcelize
        data class OnOptionChanged(
            val widgetWidth: Int,
            val widgetHeight: Int
        ) : UpdateType
    }
}
