/*
 * Backs an inquiry (report) form. onCreate loads the current user and sets the load State, and the
 * form fields are exposed as MutableLiveData for the UI to read and write. postInquiring checks
 * those fields, builds the message text and sends it in the background, reporting progress through
 * PostInquiringState. The secondary constructors preset the target description and category and
 * lock the category, and Factory chooses which constructor runs. onCreate should finish before
 * posting, since the sender's id and name come from it.
 */
package com.elrilin.lips.presentation.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.AppContextHolder
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.Inquiring
import com.elrilin.lips.data.model.InquiringRequestBody
import com.elrilin.lips.data.repository.MeRepositoryImpl
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.enums.InquiringCategoryType
import com.elrilin.lips.domain.enums.InquiringReasonType
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.usecase.PostInquiringUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.me.GetMeUseCaseImpl
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.launch
import timber.log.Timber

class InquiringViewModel(categoryModifiable: Boolean = true) : ViewModel() {

    /**
     * Status of the current-user load; it starts as Loading and ends as Loaded or Error once
     * onCreate's coroutine completes.
     */
    sealed class State(val value: Int) {
        object Loading : State(0)
        object Loaded : State(1)
        object Error : State(2)
    }

    /**
     * Status of the send; it stays Initial until postInquiring passes validation.
     */
    sealed class PostInquiringState(private val value: Int) {
        object Initial : PostInquiringState(0)
        object Processing : PostInquiringState(1)
        object Completed : PostInquiringState(2)
        object Error : PostInquiringState(3)
    }

    private val state: MutableLiveData<State> = MutableLiveData(State.Loading)
    val stateLiveData: LiveData<State> = state
    private val postInquiringState: MutableLiveData<PostInquiringState> =
        MutableLiveData(PostInquiringState.Initial)
    val postInquiringStateLiveData: LiveData<PostInquiringState> = postInquiringState
    private val getMeUseCase: GetMeUseCaseImpl =
        GetMeUseCaseImpl(MeRepositoryImpl(Client.instance.service, PrefUtils, CoroutineEventStore.instance))
    private val postInquiringUseCase: PostInquiringUseCase = PostInquiringUseCase()

    /**
     * Set from the current user by onCreate; if it is still null when posting, Inquiring receives
     * 0.
     */
    private var targetUserId: Long? = null
    val userName: MutableLiveData<String?> = MutableLiveData()
    val categoryType: MutableLiveData<InquiringCategoryType?> = MutableLiveData(null)
    /**
     * False whenever a secondary constructor runs, which presets the category. validate uses this
     * flag to decide whether it requires a category or a reason.
     */
    private val categoryModifiable: Boolean
    val reasonType: MutableLiveData<InquiringReasonType?> = MutableLiveData(null)
    val title: MutableLiveData<String> = MutableLiveData("")
    val rightsHolderName: MutableLiveData<String> = MutableLiveData("")
    val detail: MutableLiveData<String> = MutableLiveData("")

    /**
     * Read once in init and shown by the label getters when nothing is selected. validate reuses
     * the same string resources as its toast messages.
     */
    private val defaultCategoryLabel: String
    private val defaultReasonLabel: String

    // Describes the reported target; placed before the detail text in the inquiry body
    private val content: MutableLiveData<String> = MutableLiveData("")

    /**
     * The primary init always runs before any secondary constructor body, so the default labels
     * exist before content and category are preset.
     */
    init {
        this.categoryModifiable = categoryModifiable

        val context = AppContextHolder.getContext()

        defaultCategoryLabel = context.getString(R.string.m6)
        defaultReasonLabel = context.getString(R.string.n6)
    }

    /**
     * Formats the comment id and its author's id into content; a comment without a user puts 0 as
     * the author id.
     */
    constructor(comment: Comment) : this(false) {
        content.value =
            AppContextHolder.getContext().getString(R.string.Fb, comment.id, comment.user?.id ?: 0L)
        categoryType.value = InquiringCategoryType.POST
    }

    constructor(postId: Long, postUserId: Long) : this(false) {
        content.value = AppContextHolder.getContext().getString(R.string.Hb, postId, postUserId)
        categoryType.value = InquiringCategoryType.POST
    }

    /**
     * Targets a user rather than a post, so the category is USER instead of POST.
     */
    constructor(userId: Long) : this(false) {
        content.value = AppContextHolder.getContext().getString(R.string.Fd, userId)
        categoryType.value = InquiringCategoryType.USER
    }

    /**
     * Each call starts a new fetch. The reason is cleared right after launching, without waiting
     * for the fetch to finish.
     */
    fun onCreate() {
        viewModelScope.launch {
            try {
                val me = getMeUseCase.getMe()
                targetUserId = me.id
                userName.value = me.name
                state.value = State.Loaded
            } catch (e: Throwable) {
                Timber.e(e)
                state.value = State.Error
            }
        }
        reasonType.value = null
    }

    /**
     * A selected category is shown through its enum toString(), and a missing one through the
     * default label.
     */
    fun getCategoryLabel(): String {
        return if (categoryType.value == null) defaultCategoryLabel else categoryType.value.toString()
    }

    fun getReasonLabel(): String {
        return if (reasonType.value == null) defaultReasonLabel else reasonType.value.toString()
    }

    fun isCategoryModifiable(): Boolean {
        return categoryModifiable
    }

    fun isCategoryMissing(): Boolean {
        return categoryType.value == null
    }

    fun isReasonMissing(): Boolean {
        return reasonType.value == null
    }

    /**
     * For example, with reason RIGHTS and holder "A", the body is the Jb text formatted with "A",
     * a newline, content, a newline, then the detail. For other reasons only content, a newline
     * and the detail remain. With the default constructor content is "", so the body starts with a
     * newline.
     */
    fun postInquiring() {
        val title = this.title.value ?: ""
        val detail = this.detail.value ?: ""
        val rightsHolderName = this.rightsHolderName.value ?: ""

        // If validate returns true, a toast has already been shown and nothing is sent.
        if (validate(title, detail, rightsHolderName)) {
            return
        }

        val context = AppContextHolder.getContext()

        val sb = StringBuilder()
        if (reasonType.value == InquiringReasonType.RIGHTS) {
            sb.append(context.getString(R.string.Jb, rightsHolderName)).append('\n')
        }
        sb.append(content.value ?: "").append('\n')
        sb.append(detail)

        val inquiring = Inquiring(
            targetUserId ?: 0L,
            userName.value,
            title,
            categoryType.value,
            reasonType.value,
            sb.toString()
        )

        val requestBody = InquiringRequestBody(inquiring)
        // Processing is set on the calling thread before the launch, so observers see it before
        // the request starts.
        postInquiringState.value = PostInquiringState.Processing

        viewModelScope.launch {
            val result = postInquiringUseCase.postInquiring(requestBody)
            // The use case returns a Success or Failure result rather than throwing, so the error
            // state is set from the Failure branch.
            when (result) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> {
                    postInquiringState.value = PostInquiringState.Completed
                }

                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> {
                    Timber.e(result.exception)
                    postInquiringState.value = PostInquiringState.Error
                }
            }
        }
    }

    // Returns true when the input is invalid; a toast tells the user what is missing
    private fun validate(title: String, detail: String, rightsHolderName: String): Boolean {
        // Checks run in order and stop at the first failure, so only one toast appears. An
        // editable form must have a category, while a locked form, whose category is preset, must
        // have a reason instead.
        if (categoryModifiable && isCategoryMissing()) {
            ToastUtils.showToastResource(R.string.m6)
            return true
        }

        if (!categoryModifiable && isReasonMissing()) {
            ToastUtils.showToastResource(R.string.n6)
            return true
        }

        // A rights holder name is required only for the RIGHTS reason, and it shares its toast
        // message with the empty title and detail check.
        if (reasonType.value == InquiringReasonType.RIGHTS && TextUtils.isEmpty(rightsHolderName)) {
            ToastUtils.showToastResource(R.string.c6)
            return true
        }

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(detail)) {
            ToastUtils.showToastResource(R.string.c6)
            return true
        }

        return false
    }

    /**
     * The constructor is private, so instances come only from the companion builders. create picks
     * a constructor by priority: comment, then a non-zero postId, then a non-zero userId, and
     * otherwise the editable default. For example, ofPost(0, 5) falls through to the default form.
     */
    class Factory private constructor(
        private val comment: Comment? = null,
        private val postId: Long = 0L,
        private val postUserId: Long = 0L,
        private val userId: Long = 0L
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (comment != null) {
                // The cast is unchecked and assumes the caller requested InquiringViewModel.
                return InquiringViewModel(comment) as T
            } else if (postId != 0L) {
                return InquiringViewModel(postId, postUserId) as T
            } else if (userId != 0L) {
                return InquiringViewModel(userId) as T
            } else {
                return InquiringViewModel() as T
            }
        }

        companion object {
            fun empty(): Factory {
                return Factory()
            }

            fun ofComment(comment: Comment): Factory {
                return Factory(comment = comment)
            }

            fun ofPost(postId: Long, postUserId: Long): Factory {
                return Factory(postId = postId, postUserId = postUserId)
            }

            fun ofUser(userId: Long): Factory {
                return Factory(userId = userId)
            }
        }
    }
}
