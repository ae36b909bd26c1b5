/*
 * Drives a local media picker. On creation it loads the media buckets, selects the first one, and
 * pages that bucket's media URIs into a shared MultiMediaPickerItems store. Selection, upload
 * progress and one-off Complete/Error states are exposed as LiveData. Tapping a video uploads it
 * before it can be selected, and completing posts the URIs of the selected items. The loadJob and
 * mediaEmpty fields gate paging, and selectBucket resets them together with the item store.
 */
package com.elrilin.lips.presentation.media.picker

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.MediaBucket
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.model.movie.MovieMaxLength
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.media.GetLocalMediaBuckets
import com.elrilin.lips.domain.usecase.media.GetLocalMediaUris
import com.elrilin.lips.domain.usecase.movie.UploadMovieUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.EventLiveData
import com.elrilin.lips.util.FileUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

@HiltViewModel
class MediaPickerViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val getLocalMediaBuckets: GetLocalMediaBuckets,
    private val getLocalMediaUris: GetLocalMediaUris,
    private val uploadMovie: UploadMovieUseCase
) : AndroidViewModel(app) {

    /**
     * One upload attempt posts StartUpload, then an Uploading(percent) for each progress callback,
     * then CompleteUpload, whether it succeeds, returns null or throws.
     */
    sealed class MovieUploadState {
        object StartUpload : MovieUploadState()
        object CompleteUpload : MovieUploadState()
        data class Uploading(val percent: Int) : MovieUploadState()
    }

    private val pickerItems: MultiMediaPickerItems = MultiMediaPickerItems()
    private val bucketLiveData = MutableLiveData<MediaBucket?>()
    val selectedBucket: LiveData<MediaBucket?> = bucketLiveData
    /**
     * Holds whether any item is selected, and is posted only in multi-choice mode.
     */
    private val mutableMediaList = MutableLiveData<Boolean>()
    val mediaList: LiveData<Boolean> = mutableMediaList
    val selectedItems: LiveData<List<MultiMediaPickerItem>> = pickerItems.itemsLiveData
    private val mutableUploadState = MutableLiveData<MovieUploadState>()
    val uploadState: LiveData<MovieUploadState> = mutableUploadState
    /**
     * Receives Complete with the chosen URIs, or Error with a user-facing message.
     */
    private val stateEvent = EventLiveData<MediaPickerState>()
    val state: LiveData<MediaPickerState> = stateEvent

    /**
     * While this job is active, further page loads are ignored so the same offset is not fetched
     * twice.
     */
    private var loadJob: Job? = null
    /**
     * Becomes true after a page comes back empty, which stops paging until selectBucket clears it.
     */
    private var mediaEmpty: Boolean = false
    private var buckets: List<MediaBucket> = emptyList()
    private var canMultiChoice: Boolean = true

    val mediaType: MediaType?

    init {
        // The field initialiser's true is always overwritten here, so a missing key means single
        // choice, and a missing count passes 0 to setMaxCount.
        canMultiChoice = savedStateHandle["key_can_multi_chioce"] ?: false
        mediaType = savedStateHandle["key_media_type"]
        pickerItems.setMaxCount(savedStateHandle["key_selectable_media_item_count"] ?: 0)
        // Runs after mediaType is assigned, because initLoading logs it and passes it to the
        // bucket query.
        initLoading()
    }

    private fun loadLocalMedias(start: Int) {
        // Skips the call if a page is still loading or the bucket is known to be exhausted.
        if (loadJob?.isActive == true || mediaEmpty) {
            return
        }
        val bucket = bucketLiveData.value
        // A bucket of type Media supplies its own media type; any other bucket, or none, falls
        // back to the picker's mediaType, which may be null.
        val requestedMediaType = (bucket?.type as? MediaBucket.Type.Media)?.mediaType ?: mediaType
        LIPSAnalyticsService.logEvent(
            type = LogEventType.MEDIA_PICKER,
            message = "MediaPickerViewModel.loadLocalMedias: start=$start, bucketId=${bucket?.bucketId}, mediaType=$requestedMediaType"
        )
        loadJob = viewModelScope.launch {
            val param = GetLocalMediaUris.Param(
                    bucket?.bucketId,
                    requestedMediaType,
                    start
            )
            when (val result = getLocalMediaUris.execute(param)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    LIPSAnalyticsService.logEvent(
                        type = LogEventType.MEDIA_PICKER,
                        message = "MediaPickerViewModel media loaded: count=${result.value.size}"
                    )
                    // An empty result is read as the end of the bucket, so later reloadMedia calls
                    // do nothing.
                    if (result.value.isNotEmpty()) {
                        pickerItems.addUris(result.value)
                    } else {
                        mediaEmpty = true
                    }
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    // A failure is only logged and leaves mediaEmpty false, so a later reloadMedia
                    // can retry the same offset.
                    LIPSAnalyticsService.logEvent(
                        type = LogEventType.MEDIA_PICKER,
                        message = "MediaPickerViewModel media load failed: $result"
                    )
                }
            }
        }
    }

    private fun postCompleteState() {
        // Each selected item maps to its uploaded movie URL parsed as a Uri if it has one,
        // otherwise to its local uri, so uploaded videos are returned by their remote location.
        val docIds = pickerItems.getSelectedItems().map { item -> item.movie?.url?.let { Uri.parse(it) } ?: item.uri }
        // With nothing selected, no Complete event is posted.
        if (docIds.isEmpty()) return
        stateEvent.postValue(MediaPickerState.Complete(docIds))
    }

    private suspend fun uploadSelectedMovieIfNeeded(item: MultiMediaPickerItem): Boolean {
        // A video that already has a movie attached was uploaded earlier and is not uploaded
        // again.
        if (item.movie != null) {
            return true
        }
        try {
            // Videos longer than 180 seconds are rejected before uploading
            if (FileUtils.getVideoInfo(item.uri).timeInMillis > 180000L) {
                val message = MovieMaxLength.getErrorMessage(getApplication<Application>())
                stateEvent.postValue(MediaPickerState.Error(message))
                return false
            }
        } catch (e: Throwable) {
            Timber.e(e)
            val message = getApplication<Application>().getString(R.string.e6)
            stateEvent.postValue(MediaPickerState.Error(message))
            return false
        }
        try {
            mutableUploadState.postValue(MovieUploadState.StartUpload)
            val onProgress = { percent: Int -> emitUploading(percent) }
            val movie = uploadMovie.execute(item.uri, null, onProgress)
            // A null movie gets the same length error message as the duration check.
            if (movie == null) {
                mutableUploadState.postValue(MovieUploadState.CompleteUpload)
                val message = MovieMaxLength.getErrorMessage(getApplication<Application>())
                stateEvent.postValue(MediaPickerState.Error(message))
                return false
            } else {
                mutableUploadState.postValue(MovieUploadState.CompleteUpload)
                // Attaching the movie makes postCompleteState use its URL and lets a repeat tap
                // skip the upload.
                pickerItems.attachMovie(item.id, movie)
                return true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An upload failure leaves the item unselected
            Timber.e(e)
            mutableUploadState.postValue(MovieUploadState.CompleteUpload)
            val message = getApplication<Application>().getString(R.string.e6)
            stateEvent.postValue(MediaPickerState.Error(message))
        }
        return false
    }

    private fun emitUploading(percent: Int) {
        mutableUploadState.postValue(MovieUploadState.Uploading(percent))
    }

    fun initLoading() {
        LIPSAnalyticsService.logEvent(type = LogEventType.MEDIA_PICKER, message = "MediaPickerViewModel.initLoading: mediaType=$mediaType")
        viewModelScope.launch {
            when (val result = getLocalMediaBuckets.execute(
                    GetLocalMediaBuckets.Param(mediaType)
            )) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    setBuckets(result.value)
                    LIPSAnalyticsService.logEvent(
                        type = LogEventType.MEDIA_PICKER,
                        message = "MediaPickerViewModel buckets loaded: count=${getBuckets().size}"
                    )
                    if (getBuckets().isNotEmpty()) {
                        selectBucket(getBuckets().first())
                    } else {
                        LIPSAnalyticsService.logEvent(
                            type = LogEventType.MEDIA_PICKER,
                            message = "MediaPickerViewModel no buckets found"
                        )
                    }
                }
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    LIPSAnalyticsService.logEvent(
                        type = LogEventType.MEDIA_PICKER,
                        message = "MediaPickerViewModel buckets load failed: $result"
                    )
                }
            }
        }
    }

    fun reloadMedia() {
        // Uses the number of items already in the list as the next start offset, for example 60
        // loaded items give start=60, and does nothing while that LiveData has no value.
        loadLocalMedias(selectedItems.value?.size ?: return)
    }

    fun completeSelection() {
        postCompleteState()
    }

    /**
     * The bucket must be set before loadLocalMedias reads it. The old job is cancelled so stale
     * results cannot be added to the cleared list, and so its isActive check does not block the
     * new load.
     */
    fun selectBucket(mediaBucket: MediaBucket) {
        bucketLiveData.value = mediaBucket
        loadJob?.cancel()
        loadJob = null
        mediaEmpty = false
        pickerItems.clear()
        loadLocalMedias(0)
    }

    fun onSelectMediaClicked(multiMediaPickerItem: MultiMediaPickerItem) {
        viewModelScope.launch {
            // Deselecting is always allowed; selecting a new item stops once the store reports the
            // maximum count is reached.
            if (!multiMediaPickerItem.isSelected && !pickerItems.canSelectMore()) return@launch
            // A video is uploaded, or its length is rejected, before the toggle; if that fails,
            // the selection stays as it was.
            if (multiMediaPickerItem.mediaType == MediaType.VIDEO) {
                val success = uploadSelectedMovieIfNeeded(multiMediaPickerItem)
                if (!success) return@launch
            }
            if (multiMediaPickerItem.isSelected) {
                pickerItems.deselect(multiMediaPickerItem)
            } else {
                pickerItems.select(multiMediaPickerItem)
            }
            // In single-choice mode one successful tap finishes the pick at once; in multi-choice
            // mode only the any-selected flag is updated.
            if (canMultiChoice) {
                mutableMediaList.postValue(pickerItems.hasAnySelected())
            } else {
                postCompleteState()
            }
        }
    }

    /**
     * Only stores the list; nothing observes this field, so callers read it back through
     * getBuckets.
     */
    fun setBuckets(buckets: List<MediaBucket>) {
        this.buckets = buckets
    }

    fun getBuckets(): List<MediaBucket> = buckets
}
