/*
 * Holds the editable list of mute keywords for the stored user and syncs it with the server.
 * onStart fetches the list off the main thread, fills keywords and emits listChanged, and the view
 * edits rows through addKeyword and removeKeyword. save runs only after a successful fetch and a
 * passing validation, and reports back through saveSuccess or saveError. Every subscription goes
 * into one CompositeDisposable, which onStop clears.
 */
package com.elrilin.lips.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.MuteKeyword
import com.elrilin.lips.data.model.MuteKeywordPostBody
import com.elrilin.lips.data.model.MuteKeywordResponse
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class MuteKeywordSettingViewModel(

    private val context: Context

) : BaseViewModel {

    enum class ValidationErrorType {
        VALIDATION_MIN_KEYWORD_LENGTH,
        VALIDATION_MAX_KEYWORD_LENGTH,
        VALIDATION_MAX_KEYWORD_COUNT,
    }

    /**
     * Only a successful fetch sets this, and save does nothing until then, so a failed or pending
     * load cannot replace the server list with an empty one.
     */
    private var loaded: Boolean = false

    private val loadState = MutableLiveData(0) // 0: IN_PROGRESS, 1: SUCCESS, 2: ERROR

    val state: LiveData<Int>
        get() = loadState

    // #region Relays

    val listChanged = PublishRelay.create<Unit>()

    val saveSuccess = PublishRelay.create<Unit>()

    val saveError = PublishRelay.create<Throwable>()

    val validationError = PublishRelay.create<ValidationErrorType>()

    // #endregion

    val keywords = ArrayList<String>()

    private val disposables = CompositeDisposable()

    private fun fetchKeywords() {
        val me = MeStore.instance.user ?: return
        Client.instance.service.getMutedKeywords(me.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onFetchError,
                onSuccess = ::onFetchSuccess
            )
            .addTo(disposables)
    }

    private fun onFetchError(error: Throwable) {
        loadState.postValue(2)
    }

    private fun onFetchSuccess(response: MuteKeywordResponse) {
        keywords.clear()
        if (response.muted_keywords.isNotEmpty()) {
            keywords.addAll(response.muted_keywords.map { keyword -> keyword.keyword })
        } else {
            // A server list with no keywords still gives one blank row to type into; save drops it
            // again.
            keywords.add("")
        }
        loaded = true
        loadState.postValue(1)
        listChanged.accept(Unit)
    }

    private fun onSaveError(error: Throwable) {
        saveError.accept(error)
    }

    private fun onSaveSuccess() {
        saveSuccess.accept(Unit)
    }

    private fun validateKeywords(): Boolean {
        // This check uses > while addKeyword blocks at >= 50, so exactly 50 rows pass here but a
        // 51st row can't be added.
        if (keywords.size > 50) {
            validationError.accept(ValidationErrorType.VALIDATION_MAX_KEYWORD_COUNT)
            return false
        }
        // Each row is checked after trimming, so "  a " counts as length 1. The loop stops at the
        // first bad row, so a save emits at most one length error.
        for (keyword in keywords) {
            if (!validateKeyword(keyword.trim())) {
                return false
            }
        }
        return true
    }

    fun addKeyword() {
        if (keywords.size >= 50) {
            validationError.accept(ValidationErrorType.VALIDATION_MAX_KEYWORD_COUNT)
            return
        }
        this.keywords.add("")
        listChanged.accept(Unit)
    }

    fun validateKeyword(keyword: String): Boolean {
        // Only a length of exactly one is rejected, and an empty string passes; blank rows are
        // later dropped at save. For example, "a" fails while "" and "ab" pass.
        if (keyword.length in 1..1) {
            validationError.accept(ValidationErrorType.VALIDATION_MIN_KEYWORD_LENGTH)
            return false
        }
        if (keyword.length > 50) {
            validationError.accept(ValidationErrorType.VALIDATION_MAX_KEYWORD_LENGTH)
            return false
        }
        return true
    }

    fun removeKeyword(index: Int) {
        // After a load, removing the only row blanks it instead of deleting it, so one row stays.
        // An index outside the list makes the ArrayList throw.
        if (index == 0 && keywords.size == 1) {
            keywords[index] = ""
        } else {
            keywords.removeAt(index)
        }
        listChanged.accept(Unit)
    }

    override fun onStart() {
        fetchKeywords()
    }

    override fun onStop() {
        disposables.clear()
    }

    fun reload() {
        loadState.postValue(0)
        fetchKeywords()
    }

    fun save() {
        if (!loaded) return
        if (!validateKeywords()) return

        val me = MeStore.instance.user ?: return
        // The body holds the trimmed keywords with blanks removed and duplicates collapsed, so ["
        // cat", "cat", ""] sends the single keyword "cat".
        Client.instance.service.setMutedKeywords(
            me.id,
            MuteKeywordPostBody(keywords.map { it.trim() }.filter { it.isNotEmpty() }.distinct().map { MuteKeyword(it) })
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::onSaveError,
                onComplete = ::onSaveSuccess
            )
            .addTo(disposables)
    }
}
