package com.elrilin.lips.presentation.user.edit.occupation.selectyear

import androidx.lifecycle.ViewModel
import com.elrilin.lips.domain.model.user.YearsOfExperience
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The choice of years of experience on the occupation registration: the years offered and whether
 * the list is open.
 */
@HiltViewModel
class SelectYearsOfExperienceViewModel @Inject constructor() : ViewModel() {

    /** From under one year up to [MAX_YEARS] and more. */
    val options: List<YearsOfExperience> = (0..MAX_YEARS).map(::YearsOfExperience)

    private val mutableIsExpanded = MutableStateFlow(false)
    val isExpanded: StateFlow<Boolean> = mutableIsExpanded.asStateFlow()

    fun open() {
        mutableIsExpanded.value = true
    }

    fun close() {
        mutableIsExpanded.value = false
    }

    companion object {
        const val MAX_YEARS = 30
    }
}
