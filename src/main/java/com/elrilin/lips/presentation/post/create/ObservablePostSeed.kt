/*
 * Holds the editable state of a post draft (text, comment and share switches, schedule, media,
 * full-screen movie and product ratings) and reports through LiveData whether the draft differs
 * from the values it was built with. Each editable part owns one bit in changedFlags. Mutators
 * compare the new state with the initial state, using precomputed equality keys for lists, then
 * set or clear that bit through markChanged and clearChanged, which drive hasChanges. canPost
 * follows whether the text is non-blank. Setters write LiveData.value directly, so calls are
 * expected on the main thread.
 */
package com.elrilin.lips.presentation.post.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.elrilin.lips.data.model.PostTemplate
import com.elrilin.lips.data.model.PostTemplatePost
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.model.post.MediaItem
import com.elrilin.lips.domain.model.post.schedule.SchedulePostDateTime
import com.elrilin.lips.domain.model.product.ProductRatingItem

import java.util.Collections

import kotlinx.collections.immutable.ImmutableList

import org.threeten.bp.LocalDateTime

/**
 * The initial values stay fixed for the object's lifetime and are the baseline every change check
 * compares against.
 */
class ObservablePostSeed(
    private val initialText: String,
    private val initialIsCommentAllowed: Boolean,
    private val initialShareToTwitter: Boolean,
    private val initialScheduledPost: SchedulePostDateTime?,
    private val initialMediaItems: List<MediaItem>,
    private val initialFullScreenMovieItem: List<MediaItem>,
    private val initialProductRatingItems: List<ProductRatingItem>,
    private val initialPostTemplatePosts: List<PostTemplatePost>
) {

    private val mutableMediaItems = MutableLiveData<List<MediaItem>>()
    private val mediaItems: LiveData<List<MediaItem>> = mutableMediaItems

    private val mutableFullScreenItems = MutableLiveData<List<MediaItem>>()
    private val fullScreenItems: LiveData<List<MediaItem>> = mutableFullScreenItems

    private val mutableProductRatings = MutableLiveData<List<ProductRatingItem>>()
    private val productRatings: LiveData<List<ProductRatingItem>> = mutableProductRatings

    private val mutableHasChanges = MutableLiveData(false)
    /**
     * distinctUntilChanged drops repeated equal values, so observers see only real flips between
     * false and true.
     */
    val hasChanges: LiveData<Boolean> = mutableHasChanges.distinctUntilChanged()

    private val mutableCanPost = MutableLiveData(false)
    /**
     * Starts false and is recomputed only by the init block and setText.
     */
    val canPost: LiveData<Boolean> = mutableCanPost

    /**
     * Lists are compared through these keys instead of the items themselves, so only the fields
     * the key classes pick decide whether a list counts as changed.
     */
    private val initialProductRatingKeys: List<ProductRatingEquality> =
        initialProductRatingItems.map { ProductRatingEquality(it) }

    private val initialMediaKeys: List<MediaEquality> = initialMediaItems.map { MediaEquality(it) }

    private val initialFullScreenKeys: List<MediaEquality> =
        initialFullScreenMovieItem.map { MediaEquality(it) }

    /**
     * Holds no value until setText runs, so observers of getTextLive get nothing for the initial
     * text, while getText reads currentText instead.
     */
    private val mutableText = MutableLiveData<String>()
    private val textLive: LiveData<String> = mutableText
    private var currentText = initialText

    private var currentCommentAllowed = initialIsCommentAllowed
    private var currentShareToTwitter = initialShareToTwitter

    /**
     * Writing through setScheduledPost or the exposed MutableLiveData never touches changedFlags,
     * so scheduling alone does not raise hasChanges.
     */
    private val mutableScheduledPost = MutableLiveData(initialScheduledPost)

    /**
     * Bit set of the CHANGED_* constants, where zero means the draft matches its initial state;
     * for example, editing text and media gives 1 or 2 = 3.
     */
    private var changedFlags = 0

    /**
     * Mutable set seeded from the initial templates; duplicates collapse, so re-adding an existing
     * template leaves the size unchanged.
     */
    val postTemplates = initialPostTemplatePosts.toMutableSet()

    /**
     * Copies each initial list so later edits to the caller's lists don't reach the LiveData; no
     * flag is set here, so a fresh seed reports no changes.
     */
    init {
        mutableHasChanges.value = false
        setMediaItems(ArrayList(initialMediaItems))
        setFullScreenItems(ArrayList(initialFullScreenMovieItem))
        setProductRatings(ArrayList(initialProductRatingItems))
        mutableCanPost.value = initialText.isNotBlank()
    }

    private fun setFullScreenItems(items: List<MediaItem>) {
        mutableFullScreenItems.value = items
    }

    private fun setMediaItems(items: List<MediaItem>) {
        mutableMediaItems.value = items
    }

    private fun setProductRatings(items: List<ProductRatingItem>) {
        mutableProductRatings.value = items
    }

    /**
     * Raises hasChanges only on the move from zero to non-zero flags, so marking a second part
     * (flags 1, then 1 or 2 = 3) emits nothing new.
     */
    private fun markChanged(flag: Int) {
        val wasNoChange = changedFlags == 0

        changedFlags = changedFlags or flag

        if (wasNoChange) {
            mutableHasChanges.value = true
        }
    }

    /**
     * Clears one bit and drops hasChanges only when no other bit remains: from 3, clearing 1
     * leaves 2 and hasChanges stays true, while clearing 2 next reaches 0 and emits false.
     */
    private fun clearChanged(flag: Int) {
        changedFlags = changedFlags and flag.inv()

        if (changedFlags == 0) {
            mutableHasChanges.value = false
        }
    }

    /**
     * Infix and binds tighter than the comparison, so this reads as (changedFlags and flag) > 0.
     */
    fun isChanged(flag: Int) = changedFlags and flag > 0

    /**
     * Only a list that differs by element equality from the current one is stored and marked; the
     * mark is never cleared here, even if the items equal the initial list.
     */
    fun updateMediaItems(items: List<MediaItem>) {
        if (getMediaItems() != items) {
            setMediaItems(ArrayList(items))
            markChanged(CHANGED_MEDIA_ITEMS)
        }
    }

    fun updateProductRatings(items: List<ProductRatingItem>) {
        if (getProductRatings() != items) {
            setProductRatings(ArrayList(items))
            markChanged(CHANGED_PRODUCT_RATINGS)
        }
    }

    fun getMediaItems(): List<MediaItem> = mutableMediaItems.value.orEmpty()

    fun getMediaItemsLive(): LiveData<List<MediaItem>> = mediaItems

    fun getText(): String = currentText

    fun getTextLive(): LiveData<String> = textLive

    fun getFullScreenItems(): List<MediaItem> = mutableFullScreenItems.value.orEmpty()

    fun getFullScreenItemsLive(): LiveData<List<MediaItem>> = fullScreenItems

    fun isCommentAllowed() = currentCommentAllowed

    fun setCommentAllowed(allowed: Boolean) {
        currentCommentAllowed = allowed

        if (allowed != initialIsCommentAllowed) {
            markChanged(CHANGED_COMMENT_ALLOWED)
        } else {
            clearChanged(CHANGED_COMMENT_ALLOWED)
        }
    }

    /**
     * Swaps in updatedItem wherever the movie uri matches, and entries without a movie uri are
     * never replaced. changedFlags is left as is, and with no full-screen list nothing is set.
     */
    fun replaceMovieItem(updatedItem: MediaItem) {
        mutableFullScreenItems.value = mutableFullScreenItems.value?.map {
            if (it.movie?.movieUri != null && it.movie?.movieUri == updatedItem.movie?.movieUri) {
                updatedItem
            } else it
        }
    }

    /**
     * Replaces every entry equal to oldItem and marks media changed whenever a match exists,
     * without comparing against the initial keys.
     */
    fun replaceMediaItem(oldItem: MediaItem, newItem: MediaItem) {
        val index = getMediaItems().indexOfFirst { it == oldItem }
        if (index > -1) {
            setMediaItems(getMediaItems().map { if (it == oldItem) newItem else it })
            markChanged(CHANGED_MEDIA_ITEMS)
        }
    }

    /**
     * Replaces the entry with the same product id in place, keeping its position, or appends the
     * item; it then recomputes the product-rating flag against the initial keys.
     */
    fun upsertProductRating(item: ProductRatingItem) {
        val existingRatingIndex = getProductRatings().indexOfFirst { it.product.id == item.product.id }

        if (existingRatingIndex >= 0) {
            val mutableProductRatings = ArrayList(getProductRatings())
            mutableProductRatings[existingRatingIndex] = item
            setProductRatings(mutableProductRatings)
        } else {
            setProductRatings(ArrayList(getProductRatings() + item))
        }

        // Every entry is checked against the initial keys, along with the size and id order.
        val makesChanges =
            if (productRatings.value!!.size != initialProductRatingKeys.size) {
                // Example: one initial rating plus an appended one gives size 2 against 1, which
                // marks the flag before any key is compared.
                true
            } else if (initialProductRatingKeys != productRatings.value!!.map { ProductRatingEquality(it) }) {
                true
            } else if (initialProductRatingKeys.map { it.productId } != productRatings.value!!.map { it.product.id }) {
                // Different order
                true
            } else {
                // The collection this item was added to contains these items
                // and no others, the order is unchanged too
                false
            }

        if (makesChanges) {
            markChanged(CHANGED_PRODUCT_RATINGS)
        } else {
            clearChanged(CHANGED_PRODUCT_RATINGS)
        }
    }

    /**
     * Stores items as given, without a copy, then sets or clears the product-rating flag with the
     * same size, key and id-order tests as upsertProductRating.
     */
    fun replaceProductRatings(items: List<ProductRatingItem>) {
        setProductRatings(items)

        val makesChanges =
            if (productRatings.value!!.size != initialProductRatingKeys.size) {
                true
            } else if (initialProductRatingKeys != items.map { ProductRatingEquality(it) }) {
                true
            } else if (initialProductRatingKeys.map { it.productId } != productRatings.value!!.map { it.product.id }) {
                // Different order
                true
            } else {
                false
            }

        if (makesChanges) {
            markChanged(CHANGED_PRODUCT_RATINGS)
        } else {
            clearChanged(CHANGED_PRODUCT_RATINGS)
        }
    }

    /**
     * A null time clears the schedule; any other time is wrapped in SchedulePostDateTime.
     */
    fun setScheduledPost(scheduledPost: LocalDateTime?) {
        mutableScheduledPost.value = scheduledPost?.let { SchedulePostDateTime(it) }
    }

    /**
     * Returns the mutable holder itself, so callers may write to it directly, also outside change
     * tracking.
     */
    fun getScheduledPostLive(): MutableLiveData<SchedulePostDateTime?> {
        return mutableScheduledPost
    }

    fun getProductRatings(): List<ProductRatingItem> = mutableProductRatings.value.orEmpty()

    fun getProductRatingsLive(): LiveData<List<ProductRatingItem>> = productRatings

    fun getShareToTwitter() = currentShareToTwitter

    fun setShareToTwitter(share: Boolean) {
        currentShareToTwitter = share

        if (share != initialShareToTwitter) {
            markChanged(CHANGED_SHARE_TO_TWITTER)
        } else {
            clearChanged(CHANGED_SHARE_TO_TWITTER)
        }
    }

    /**
     * canPost and the text flag are updated before mutableText emits, so text observers already
     * see matching canPost and hasChanges values.
     */
    fun setText(text: String) {

        currentText = text
        mutableCanPost.value = text.isNotBlank()

        // Only a flip in whether the text equals the initial text touches the flag; with initial
        // text "a", typing "ab" marks once, and typing back to "a" clears it.
        when {
            isChanged(CHANGED_TEXT_FLAG) && initialText == text -> {
                clearChanged(CHANGED_TEXT_FLAG)
            }
            !isChanged(CHANGED_TEXT_FLAG) && initialText != text -> {
                markChanged(CHANGED_TEXT_FLAG)
            }
        }

        mutableText.value = text
    }

    /**
     * Appends the item, then compares the whole list against the initial keys: a size difference
     * marks the media flag, equal keys in the same order clear it, and anything else marks it.
     */
    fun addMediaItem(item: MediaItem) {
        setMediaItems(
            mediaItems.value.orEmpty() + item
        )

        if (mediaItems.value!!.size != initialMediaKeys.size) {
            markChanged(CHANGED_MEDIA_ITEMS)
        } else if (initialMediaKeys == mediaItems.value!!.map { MediaEquality(it) }) {
            clearChanged(CHANGED_MEDIA_ITEMS)
        } else {
            markChanged(CHANGED_MEDIA_ITEMS)
        }
    }

    fun addFullScreenItem(item: MediaItem) {
        // Replaces the whole full-screen list with this one item; when there is one initial item
        // of matching type and content, the flag is cleared.
        setFullScreenItems(listOf(item))

        if (fullScreenItems.value!!.size != initialFullScreenKeys.size) {
            markChanged(CHANGED_FULLSCREEN_ITEMS)
        } else if (initialFullScreenKeys == fullScreenItems.value!!.map { MediaEquality(it) }) {
            clearChanged(CHANGED_FULLSCREEN_ITEMS)
        } else {
            markChanged(CHANGED_FULLSCREEN_ITEMS)
        }
    }

    /**
     * Records the template by id and marks the flag when the set size differs from the initial
     * count; nothing here clears that flag.
     */
    fun addPostTemplate(item: PostTemplate) {
        postTemplates.add(PostTemplatePost(item.id))

        if (postTemplates.size != initialPostTemplatePosts.size) {
            markChanged(CHANGED_POST_TEMPLATES)
        }
    }

    /**
     * Empties the list, so the flag clears only when there were no initial full-screen items.
     */
    fun clearFullScreenItems() {
        setFullScreenItems(listOf())

        if (fullScreenItems.value!!.size != initialFullScreenKeys.size) {
            markChanged(CHANGED_FULLSCREEN_ITEMS)
        } else if (initialFullScreenKeys == fullScreenItems.value!!.map { MediaEquality(it) }) {
            clearChanged(CHANGED_FULLSCREEN_ITEMS)
        } else {
            markChanged(CHANGED_FULLSCREEN_ITEMS)
        }
    }

    /**
     * Kotlin minus on a list drops only the first equal element, so later duplicates stay.
     */
    fun removeMediaItem(item: MediaItem) {
        setMediaItems(mediaItems.value.orEmpty() - item)

        if (mediaItems.value!!.size != initialMediaKeys.size) {
            markChanged(CHANGED_MEDIA_ITEMS)
        } else if (initialMediaKeys == mediaItems.value!!.map { MediaEquality(it) }) {
            clearChanged(CHANGED_MEDIA_ITEMS)
        } else {
            markChanged(CHANGED_MEDIA_ITEMS)
        }
    }

    /**
     * Swaps rather than shifts: moving c in [a, b, c] gives [c, b, a]. Index 0 or not found leaves
     * the list and flags untouched.
     */
    fun moveMediaItemToFront(item: MediaItem) {
        val index = getMediaItems().indexOfFirst { it == item }
        if (index > 0) {
            val newList = ArrayList(getMediaItems())
            Collections.swap(newList, 0, index)
            setMediaItems(newList)
            markChanged(CHANGED_MEDIA_ITEMS)
        }
    }

    /**
     * With forPattern, every rating sharing the item's patternId is dropped, otherwise every
     * rating with its product id; the flag then follows the size and key checks.
     */
    fun removeProductRating(item: ProductRatingItem, forPattern: Boolean) {
        if (forPattern) {
            setProductRatings(
                productRatings.value.orEmpty().filter { it.patternId != item.patternId }
            )
        } else {
            setProductRatings(
                productRatings.value.orEmpty().filter { it.product.id != item.product.id }
            )
        }

        if (productRatings.value!!.size != initialProductRatingKeys.size) {
            markChanged(CHANGED_PRODUCT_RATINGS)
        } else if (initialProductRatingKeys == productRatings.value!!.map { ProductRatingEquality(it) }) {
            clearChanged(CHANGED_PRODUCT_RATINGS)
        } else {
            markChanged(CHANGED_PRODUCT_RATINGS)
        }
    }

    /**
     * Builds a fresh seed from the initial values with only the schedule replaced, so current
     * edits and flags are not carried over.
     */
    fun withScheduledPost(scheduledPost: SchedulePostDateTime?): ObservablePostSeed {
        return ObservablePostSeed(
            initialText = this.initialText,
            initialIsCommentAllowed = this.initialIsCommentAllowed,
            initialShareToTwitter = this.initialShareToTwitter,
            initialScheduledPost = scheduledPost,
            initialMediaItems = this.initialMediaItems,
            initialFullScreenMovieItem = this.initialFullScreenMovieItem,
            initialProductRatingItems = this.initialProductRatingItems,
            initialPostTemplatePosts = this.initialPostTemplatePosts
        )
    }

    /**
     * Equality key over product id, rating, channel, provider and selected patterns; hashCode
     * leaves out the patterns, which still keeps equal keys hashing equally.
     */
    private class ProductRatingEquality(productRatingItem: ProductRatingItem) {
        val productId: Long = productRatingItem.product.id
        private val rating: Float = productRatingItem.rating
        private val channel: ChannelType? = productRatingItem.channel
        private val provider: ProviderType? = productRatingItem.provider
        private val selectedPatterns: ImmutableList<*>? = productRatingItem.selectedPatterns

        override fun equals(other: Any?): Boolean {
            return if (other?.javaClass != ProductRatingEquality::class.java) {
                false
            } else {
                val otherInstance = other as ProductRatingEquality

                this.productId == otherInstance.productId
                        && this.rating == otherInstance.rating
                        && this.channel == otherInstance.channel
                        && this.provider == otherInstance.provider
                        && this.selectedPatterns == otherInstance.selectedPatterns
            }
        }

        override fun hashCode(): Int {
            var result = productId.hashCode() + rating.hashCode()
            result += channel?.hashCode() ?: 0
            result += provider?.hashCode() ?: 0
            return result
        }
    }

    /**
     * Two media items count as the same when their type and identifying content match, whatever
     * their other fields.
     */
    private class MediaEquality(mediaItem: MediaItem) {
        private val mediaType: MediaType = mediaItem.mediaType

        // The image, else the movie, else the uri identifies the media
        private val content: Any? = mediaItem.image ?: mediaItem.movie ?: mediaItem.uri

        override fun equals(other: Any?): Boolean {
            return if (other?.javaClass != MediaEquality::class.java) {
                false
            } else {
                val otherInstance = other as MediaEquality

                this.mediaType == otherInstance.mediaType
                        && this.content == otherInstance.content
            }
        }

        override fun hashCode(): Int {
            var result = mediaType.hashCode()
            result = 31 * result + (content?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Each constant is a distinct power of two, so several parts can be set in changedFlags at
     * once and cleared one at a time.
     */
    companion object {
        private const val CHANGED_TEXT_FLAG = 1
        private const val CHANGED_MEDIA_ITEMS = 2
        private const val CHANGED_PRODUCT_RATINGS = 4
        private const val CHANGED_COMMENT_ALLOWED = 8
        private const val CHANGED_POST_TEMPLATES = 32
        private const val CHANGED_FULLSCREEN_ITEMS = 64
        private const val CHANGED_SHARE_TO_TWITTER = 16
    }
}
