/*
 * Loads post templates and exposes them as a Loading, Success or Error state, wrapping each
 * template with the source type read from the saved state. Nothing is fetched until refresh is
 * called; each refresh cancels the previous job, resets to Loading and starts a new fetch.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.PostTemplateSourceType
import com.elrilin.lips.domain.usecase.GetPostTemplatesUseCase
import com.elrilin.lips.presentation.view.item.ItemPostTemplate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SelectPostTemplateViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val getPostTemplatesUseCase: GetPostTemplatesUseCase
) : ViewModel() {
    /**
     * Construction throws IllegalStateException if the "source_type" argument is missing.
     */
    private val sourceType = savedStateHandle.get<PostTemplateSourceType>("source_type")
            ?: throw IllegalStateException("Required value was null.")
    private val templates = MutableLiveData<State>(State.Loading)
    val templateState: LiveData<State> = templates
    private var fetchJob: Job? = null

    companion object

    private fun fetchTemplates() {
        fetchJob = viewModelScope.launch {
            try {
                val result = getPostTemplatesUseCase.execute()

                // viewModelScope runs on the main dispatcher, so the LiveData value can be set
                // directly.
                templates.value = State.Success(
                        result.map { item ->
                            ItemPostTemplate(item, sourceType)
                        }
                )
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled fetch ends quietly instead of becoming State.Error.
                throw e
            } catch (e: Throwable) {
                templates.value = State.Error
            }
        }
    }

    fun refresh() {
        // Cancelling first keeps a slower earlier request from overwriting the newer result.
        fetchJob?.cancel()
        templates.value = State.Loading
        fetchTemplates()
    }

    sealed class State(val value: Int) {
        object Loading : State(0)
        data class Success(val items: List<ItemPostTemplate>) : State(1)
        object Error : State(2)
    }
}
