package com.elrilin.lips.presentation.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.usecase.tag.GetTagUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PostsViewModel @Inject constructor(
    private val getTagUseCase: GetTagUseCase
) : ViewModel() {

    sealed interface PostsUiState {
        object Loading : PostsUiState
        data class Success(val title: String) : PostsUiState
        object Error : PostsUiState
    }

    /**
     * The state starts as Loading. Both setters below only ever move it to Success, so this class
     * never emits Error.
     */
    private val uiState = MutableStateFlow<PostsUiState>(PostsUiState.Loading)
    /** 유저에게 보여질 uiState를 담은 LiveData */
    val uiStateLiveData: LiveData<PostsUiState> = uiState.asLiveData()

    /**
     * Title을 업데이트한다.
     * loading to success
     * error to success
     */
    fun setTitle(title: String?) {
        // A null title is shown as an empty title.
        uiState.value = PostsUiState.Success(title = title.orEmpty())
    }

    /**
     * Tag Id를 사용해서 타이틀을 가져옵니다.
     * loading to success
     * error to success
     */
    fun updateTitleById(id: Long) {
        // Each call starts a separate coroutine without cancelling earlier ones, so the request
        // that finishes last decides the title.
        viewModelScope.launch {
            try {
                val tag = getTagUseCase.getTag(id)
                uiState.value = PostsUiState.Success(tag.name.orEmpty())
            } catch (err: Exception) {
                // 조회에 실패해도 success 상태로 보내고 title을 empty 상태로 유지합니다.
                uiState.value = PostsUiState.Success("")
            }
        }
    }
}
