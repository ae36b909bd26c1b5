/*
 * Keeps the state of a post compose screen. On creation it clears the stored product ratings, then
 * either loads the post named by the saved post id or builds an empty seed, and reports Loading,
 * Ready or Error through uiState. Once the state is Ready, the screen's edits go to the seed it
 * carries; before that, most edit calls do nothing because seed is null. Imports, posting and
 * drafts run in viewModelScope and report their outcome as Events. Product ratings pass through a
 * store that the rating screens share: it is filled for an edited post, read back in
 * onProductRated, and cleared after a successful post or draft.
 */
package com.elrilin.lips.presentation.post.create

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.gateway.DraftPostGateway
import com.elrilin.lips.data.model.PostTemplate
import com.elrilin.lips.data.model.SnsShareAttributes
import com.elrilin.lips.data.model.TagFeatureGroup
import com.elrilin.lips.data.model.instagram.InstagramMediaData
import com.elrilin.lips.data.model.instagram.InstagramMediaType
import com.elrilin.lips.data.model.postcreate.ContentFromXDto
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostEditType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.ProductSourceRequestType
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.Movie
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.domain.usecase.GetNonNullPostUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.instagram.DownloadInstagramMedia
import com.elrilin.lips.domain.usecase.postcreate.CreatePostUseCase
import com.elrilin.lips.domain.usecase.postcreate.GetContentFromXUseCase
import com.elrilin.lips.domain.usecase.postcreate.GetTagFeatureGroupsUseCase
import com.elrilin.lips.domain.usecase.product.GetProductUseCase
import com.elrilin.lips.domain.usecase.product.rate.ClearProductRateItemsStoreUseCase
import com.elrilin.lips.domain.usecase.product.rate.GetAndClearProductRateItemUseCase
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCase
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCase
import com.elrilin.lips.domain.usecase.user.RegisterForShareUseCase
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import com.elrilin.lips.util.EventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Holds the post being written or edited: its text, media, rated products, templates and
 * settings, in an [ObservablePostSeed], and sends it, or keeps it as a draft.
 */
@HiltViewModel
class PostCreateViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val getProductUseCase: GetProductUseCase,
    private val getAndClearProductRateItemUseCase: GetAndClearProductRateItemUseCase,
    private val getProductRateItemsUseCase: GetProductRateItemsUseCase,
    private val storeProductRateItemsUseCase: StoreProductRateItemsUseCase,
    private val clearProductRateItemsStoreUseCase: ClearProductRateItemsStoreUseCase,
    private val registerForShareUseCase: RegisterForShareUseCase,
    private val getContentFromXUseCase: GetContentFromXUseCase,
    private val createPostUseCase: CreatePostUseCase,
    @RatingProductPatternEnabled
    val isRatingProductPatternEnabled: Boolean,
) : AndroidViewModel(application) {

    /**
     * Loading lasts until load finishes. Ready then carries the seed that all edits go to, and
     * Error means loading threw, which reload can retry.
     */
    sealed interface UiState {
        object Loading : UiState
        object Error : UiState
        data class Ready(val seed: ObservablePostSeed) : UiState
    }

    /**
     * Outcomes of the asynchronous actions, sent through events for the screen to react to.
     */
    sealed interface Event {
        /** The post was sent; isNew is false for an edit. */
        data class Posted(val post: Post, val isNew: Boolean) : Event

        /**
         * Sent when createPost throws anything other than cancellation; the exception is logged
         * first.
         */
        object PostFailed : Event

        /**
         * Sent only after the draft is stored and the rating store is cleared.
         */
        object DraftSaved : Event

        /**
         * Sent when storing the draft throws; the rating store is then left as it was.
         */
        object DraftFailed : Event

        /** A product is to be rated, as when the post is opened for a product. */
        data class RateProduct(val item: ProductRatingItem) : Event

        /**
         * Sent when the Instagram download fails, or when the X import throws or yields no
         * ContentFromXDto.
         */
        object ImportFailed : Event
    }

    /**
     * Zero, which is also used when the key is absent, means a new post; any other value makes
     * isEdit true and makes load fetch that post.
     */
    private val postId: Long = savedStateHandle.get<Long>(KEY_POST_ID) ?: 0L
    /**
     * A stored 0 counts as no target, the same as an absent key, so createPost and the draft
     * receive null rather than 0.
     */
    private val targetPostId: Long? = savedStateHandle.get<Long>(KEY_TARGET_POST_ID)?.takeIf { it != 0L }

    /**
     * Falls back to FAB when the screen was opened without a source type.
     */
    val sourceType: PostCreateSourceType =
        savedStateHandle.get<PostCreateSourceType>(KEY_SOURCE_TYPE) ?: PostCreateSourceType.FAB

    val isEdit: Boolean
        get() = postId != 0L

    /** The post being edited, as loaded, to find the ids of the media it already has. */
    private var originalPost: Post? = null

    /**
     * Starts as Loading, so observers see Loading before the first load completes.
     */
    private val mutableUiState = MutableLiveData<UiState>(UiState.Loading)
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Stays unset if the request fails, because loadTagFeatureGroups ignores failures and shows no
     * error for them.
     */
    private val mutableTagFeatureGroups = MutableLiveData<List<TagFeatureGroup>>()
    val tagFeatureGroups: LiveData<List<TagFeatureGroup>> = mutableTagFeatureGroups

    /**
     * One flag shared by posting and by both imports, so post refuses to start while an import is
     * still running.
     */
    private val mutableIsBusy = MutableLiveData(false)
    /** True while the post is sent or media are brought in. */
    val isBusy: LiveData<Boolean> = mutableIsBusy

    private val events = EventLiveData<Event>()
    val event: LiveData<Event> = events

    /**
     * Mirrors the seed's comment flag so the screen can observe it; load sets it from the seed,
     * and setCommentAllowed updates both.
     */
    private val mutableCommentAllowed = MutableLiveData(true)
    val commentAllowed: LiveData<Boolean> = mutableCommentAllowed

    /**
     * Mirrors the seed's share flag; load, setShareToTwitter and the outcome of registerForShare
     * all write it.
     */
    private val mutableShareToTwitter = MutableLiveData(false)
    val shareToTwitter: LiveData<Boolean> = mutableShareToTwitter

    /**
     * Null unless the state is Ready, so during Loading or after Error the edit methods below
     * return without effect.
     */
    val seed: ObservablePostSeed?
        get() = (mutableUiState.value as? UiState.Ready)?.seed

    /**
     * Clearing runs before load, so the ratings that loadPostSeed stores for an edited post are
     * not wiped afterwards.
     */
    init {
        // Ratings left from an earlier post are not carried into this one.
        clearProductRateItemsStoreUseCase()
        load()
        loadTagFeatureGroups()
    }

    /**
     * Runs load again. It sets Loading and builds a new seed, so edits held in the previous seed
     * are lost.
     */
    fun reload() {
        load()
    }

    /**
     * Picks the edit path or the new post path from isEdit. Any exception other than cancellation
     * ends in Error.
     */
    private fun load() {
        mutableUiState.value = UiState.Loading
        viewModelScope.launch {
            try {
                val seed = if (isEdit) loadPostSeed() else newPostSeed()
                // The mirrored flags are set before Ready, so observers of Ready already see
                // matching values.
                mutableCommentAllowed.value = seed.isCommentAllowed()
                mutableShareToTwitter.value = seed.getShareToTwitter()
                mutableUiState.value = UiState.Ready(seed)
            } catch (e: CancellationException) {
                // Rethrown so the coroutine is cancelled properly instead of being shown as Error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                mutableUiState.value = UiState.Error
            }
        }
    }

    /**
     * Any exception from fetching the post reaches load, which shows Error. originalPost is
     * assigned before the seed is built.
     */
    private suspend fun loadPostSeed(): ObservablePostSeed {
        val post = GetNonNullPostUseCase().execute(postId)
        originalPost = post
        val seed = post.toObservablePostSeed(isRatingProductPatternEnabled)
        // The rating screens start from the ratings the post already has.
        seed.getProductRatings().groupBy { it.product.id }.forEach { (productId, items) ->
            storeProductRateItemsUseCase.storeProductRateItems(productId, items)
        }
        return seed
    }

    /**
     * The text comes from the KEY_TEXT argument, or is empty when that argument is absent; every
     * other field starts empty or off, with comments allowed.
     */
    private suspend fun newPostSeed(): ObservablePostSeed {
        val seed = ObservablePostSeed(
            initialText = savedStateHandle.get<String>(KEY_TEXT).orEmpty(),
            initialIsCommentAllowed = true,
            initialShareToTwitter = false,
            initialScheduledPost = null,
            initialMediaItems = emptyList(),
            initialFullScreenMovieItem = emptyList(),
            initialProductRatingItems = emptyList(),
            initialPostTemplatePosts = emptyList(),
        )
        // A post opened for a product starts by rating it.
        val productId = savedStateHandle.get<Long>(KEY_PRODUCT_ID) ?: 0L
        // RateProduct is sent before Ready is set, so the screen receives it while still Loading.
        // If getProduct throws, load shows Error and no event is sent.
        if (productId != 0L) {
            val product = getProductUseCase.getProduct(productId, ProductSourceRequestType.POST_CREATE).product
            events.setValue(Event.RateProduct(ProductRatingItem(product = product)))
        }
        return seed
    }

    private fun loadTagFeatureGroups() {
        viewModelScope.launch {
            // A Failure result is dropped silently, and tagFeatureGroups keeps its previous value.
            val result = GetTagFeatureGroupsUseCase().execute(Unit)
            if (result is CoroutineUseCaseInterfaceWithTryCatchResult.Success) {
                mutableTagFeatureGroups.value = result.value
            }
        }
    }

    fun setText(text: String) {
        seed?.setText(text)
    }

    fun setCommentAllowed(allowed: Boolean) {
        seed?.setCommentAllowed(allowed)
        // The LiveData is updated even when there is no seed, so the switch can show a value the
        // seed lacks.
        mutableCommentAllowed.value = allowed
    }

    fun setShareToTwitter(share: Boolean) {
        seed?.setShareToTwitter(share)
        mutableShareToTwitter.value = share
    }

    fun setScheduledPost(dateTime: LocalDateTime?) {
        // Passing null clears the schedule; post then sends a null scheduledDate.
        seed?.setScheduledPost(dateTime)
    }

    /**
     * Adds the picked media in the order they were picked. A video comes back as the url of its
     * uploaded movie, which it carries as its movie.
     */
    fun addMedia(uris: List<Uri>) {
        val seed = seed ?: return
        uris.forEach { uri ->
            val isVideo = uri.scheme == "http" || uri.scheme == "https"
            val movie = if (isVideo) Movie(uri.toString(), "", uri.toString(), 0, 0, 0, null, null, null, null) else null
            seed.addMediaItem(MediaItem(mediaType = if (isVideo) MediaType.VIDEO else MediaType.IMAGE, movie = movie, uri = uri))
        }
    }

    fun removeMedia(item: MediaItem) {
        seed?.removeMediaItem(item)
    }

    fun moveMediaToFront(item: MediaItem) {
        seed?.moveMediaItemToFront(item)
    }

    /**
     * Puts an edited image in the place of the one it was made from.
     */
    fun replaceMedia(item: MediaItem, editedUri: Uri) {
        // The replacement keeps the original's order so it stays in the same place, and it is
        // always typed as IMAGE.
        seed?.replaceMediaItem(item, MediaItem(order = item.order, mediaType = MediaType.IMAGE, uri = editedUri))
    }

    /**
     * Brings an Instagram post's photos and videos in as media of this post.
     */
    fun importInstagramMedia(data: InstagramMediaData) {
        // Set before the launch and cleared after either result branch.
        mutableIsBusy.value = true
        viewModelScope.launch {
            when (val result = DownloadInstagramMedia().execute(data)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> result.value.forEach { media ->
                    val item = if (media.mediaType == InstagramMediaType.VIDEO) {
                        // A video item keeps the downloaded movie and has no uri; an image keeps
                        // only the uri. Both are marked as coming from Instagram.
                        MediaItem(mediaType = MediaType.VIDEO, movie = media.movie, socialType = SocialType.INSTAGRAM)
                    } else {
                        MediaItem(mediaType = MediaType.IMAGE, uri = media.uri, socialType = SocialType.INSTAGRAM)
                    }
                    // If a reload is under way, seed is null and the downloaded items are dropped.
                    seed?.addMediaItem(item)
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> events.setValue(Event.ImportFailed)
            }
            mutableIsBusy.value = false
        }
    }

    /**
     * Takes the text of an X post, given by its url, as the post's text.
     */
    fun importFromX(url: String) {
        mutableIsBusy.value = true
        viewModelScope.launch {
            try {
                // Any result that is not a ContentFromXDto sends ImportFailed. A match goes
                // through setText, which does nothing when there is no seed.
                when (val content = getContentFromXUseCase.getContentFromX(url)) {
                    is ContentFromXDto -> setText(content.text)
                    else -> events.setValue(Event.ImportFailed)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                events.setValue(Event.ImportFailed)
            }
            mutableIsBusy.value = false
        }
    }

    /**
     * Reads what the rating screen stored for a product: all of its patterns with pattern rating
     * on, else the one item.
     */
    fun onProductRated(productId: Long) {
        val seed = seed ?: return
        if (isRatingProductPatternEnabled) {
            // This branch replaces all of the product's entries with what the store holds. For
            // example, ratings [A(1), B(2)] plus stored [B1, B2] for product 2 become [A, B1, B2],
            // with product 2's entries moved to the end.
            val items = getProductRateItemsUseCase.getProductRateItems(productId)
            // An empty store leaves the existing ratings untouched rather than removing the
            // product.
            if (items.isEmpty()) return
            seed.replaceProductRatings(seed.getProductRatings().filter { it.product.id != productId } + items)
        } else {
            // Takes the single item and clears it in one call; null means nothing was rated, and
            // nothing changes.
            getAndClearProductRateItemUseCase()?.let(seed::upsertProductRating)
        }
    }

    fun removeProduct(item: ProductRatingItem) {
        // Whether the pattern entry or the plain entry is removed follows the item's own isPattern
        // flag.
        seed?.removeProductRating(item, forPattern = item.isPattern)
    }

    /**
     * A template adds its text after what is written.
     */
    fun addPostTemplate(template: PostTemplate) {
        val seed = seed ?: return
        seed.addPostTemplate(template)
        val text = seed.getText()
        // For example, "Nice" plus the template "Tips" gives "Nice\nTips", while blank text such
        // as "  " is replaced by "Tips".
        seed.setText(if (text.isBlank()) template.content else text + "\n" + template.content)
    }

    /**
     * Success turns sharing on; any failure other than cancellation turns it off, in both the seed
     * and the LiveData.
     */
    fun registerForShare(credential: LoginOAuthCredential.TwitterLoginAndShare) {
        viewModelScope.launch {
            try {
                registerForShareUseCase.registerForShare(credential)
                setShareToTwitter(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                setShareToTwitter(false)
            }
        }
    }

    fun post() {
        val seed = seed ?: return
        // Returns while isBusy is true, so a second tap or a post during an import starts no
        // second request.
        if (mutableIsBusy.value == true) return
        mutableIsBusy.value = true
        viewModelScope.launch {
            try {
                val mediaItems = seed.getMediaItems()
                // PostCreateTranslator numbers images and videos by their place in the whole list: it takes the
                // images of mediaItems, and the videos of movies, which is that list when it holds a video.
                val movies = mediaItems.takeIf { items -> items.any { it.mediaType == MediaType.VIDEO } }.orEmpty() + seed.getFullScreenItems()
                val post = createPostUseCase.createPost(
                    editType = if (isEdit) PostEditType.EDIT else PostEditType.NEW,
                    postId = postId.takeIf { isEdit },
                    text = seed.getText(),
                    selectedProducts = seed.getProductRatings(),
                    mediaItems = mediaItems,
                    movies = movies,
                    shareTo = SnsShareAttributes(shareTwitter = seed.getShareToTwitter()),
                    isCommentAllowed = seed.isCommentAllowed(),
                    scheduledDate = seed.getScheduledPostLive().value?.value,
                    hashTags = emptyList(),
                    targetPostId = targetPostId,
                )
                // Cleared only after success, so a failed post keeps the ratings for a retry.
                clearProductRateItemsStoreUseCase()
                events.setValue(Event.Posted(post, isNew = !isEdit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                events.setValue(Event.PostFailed)
            }
            // Reset after success or failure, but not when the coroutine is cancelled.
            mutableIsBusy.value = false
        }
    }

    /**
     * Keeps the post, as written so far, in the drafts.
     */
    fun saveDraft() {
        // Does not check or set isBusy, so it can run while a post is being sent. Full screen
        // items are appended to the media, and any full screen item makes the draft a MOVIE_POST.
        val seed = seed ?: return
        viewModelScope.launch {
            try {
                DraftPostGateway().createDraftPost(
                    text = seed.getText(),
                    isCommentAllowed = seed.isCommentAllowed(),
                    mediaItems = seed.getMediaItems() + seed.getFullScreenItems(),
                    productRatings = seed.getProductRatings(),
                    templates = seed.postTemplates.toList(),
                    postFormat = if (seed.getFullScreenItems().isEmpty()) PostFormatType.NORMAL_POST else PostFormatType.MOVIE_POST,
                    referencedPostId = targetPostId,
                )
                clearProductRateItemsStoreUseCase()
                events.setValue(Event.DraftSaved)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                events.setValue(Event.DraftFailed)
            }
        }
    }

    /**
     * The keys under which the constructor and newPostSeed read the screen's arguments from
     * savedStateHandle.
     */
    companion object {
        const val KEY_POST_ID = "post_id"
        const val KEY_TARGET_POST_ID = "target_post_id"
        const val KEY_TEXT = "text"
        const val KEY_PRODUCT_ID = "product_id"
        const val KEY_SOURCE_TYPE = "source_type"
    }
}
