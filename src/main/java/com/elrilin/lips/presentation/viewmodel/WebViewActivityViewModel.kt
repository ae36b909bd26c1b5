/*
 * Holds web view screen state as two LiveData streams. One carries page load progress from the
 * page callbacks: started with a URL, finished with a title, and a separate Finish. The other
 * carries one-shot commands for the view (reload or go back). resetEventTrigger puts the command
 * back to None, so a handled command is not acted on again by a later observer.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewActivityViewModel @Inject constructor() :
    ViewModel() {

    sealed class PageLoadState {
        data class PageStarted(val url: String) : PageLoadState()
        data class PageFinished(val title: String) : PageLoadState()
        object Finish : PageLoadState()
    }

    private val _pageLoadState = MutableLiveData<PageLoadState>()
    val pageLoadStatesLiveData: LiveData<PageLoadState>
        get() = _pageLoadState

    sealed class WebViewEventTrigger {
        object None : WebViewEventTrigger()
        object Reload : WebViewEventTrigger()
        object GoBack : WebViewEventTrigger()
    }

    /**
     * Starting at None means the first observation triggers no action.
     */
    private val _eventTrigger = MutableLiveData<WebViewEventTrigger>(WebViewEventTrigger.None)
    val eventTriggersLiveData: LiveData<WebViewEventTrigger>
        get() = _eventTrigger

    fun resetEventTrigger() {
        _eventTrigger.value = WebViewEventTrigger.None
    }

    fun notifyLoadFinished() {
        _pageLoadState.value = PageLoadState.Finish
    }

    fun triggerReload() {
        _eventTrigger.value = WebViewEventTrigger.Reload
    }

    fun triggerGoBack() {
        _eventTrigger.value = WebViewEventTrigger.GoBack
    }

    /**
     * A null title is stored as an empty string, and onPageStarted does the same for a null URL.
     */
    fun onPageFinished(title: String?) {
        _pageLoadState.value = PageLoadState.PageFinished(title ?: "")
    }

    fun onPageStarted(url: String?) {
        _pageLoadState.value = PageLoadState.PageStarted(url ?: "")
    }

    companion object
}
