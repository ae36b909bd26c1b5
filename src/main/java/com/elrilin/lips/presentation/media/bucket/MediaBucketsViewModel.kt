/*
 * Loads the local media buckets for the media type passed in the activity's intent and exposes
 * them as LiveData. The load starts once, when the ViewModel is created, so it survives
 * configuration changes and is not repeated when the activity is recreated.
 */
package com.elrilin.lips.presentation.media.bucket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.model.MediaBucket
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.media.GetLocalMediaBuckets
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MediaBucketsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getLocalMediaBuckets: GetLocalMediaBuckets,
) : ViewModel() {

    /**
     * Stays without a value until a load succeeds, so observers are called only after that.
     */
    private val mutableBuckets = MutableLiveData<List<MediaBucket>>()
    val buckets: LiveData<List<MediaBucket>> = mutableBuckets

    init {
        viewModelScope.launch {
            val param = GetLocalMediaBuckets.Param(savedStateHandle.get<MediaType>("key_media_type"))
            val result = getLocalMediaBuckets.execute(param)
            // On any result other than Success nothing is posted, and the screen keeps its empty
            // sections with no error shown. Setting value directly works because viewModelScope
            // resumes on the main thread.
            if (result is CoroutineUseCaseInterfaceWithTryCatchResult.Success) {
                mutableBuckets.value = result.value
            }
        }
    }
}
