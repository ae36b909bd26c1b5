/*
 * Holds the banner section's UI state in a StateFlow, exposes it to views as LiveData, and
 * forwards banner taps to BannerNavigator. The state starts as Empty, and both resetState and
 * cancelLoading put it back there. cancelLoading also clears isLoading and cancels loadJob when
 * one is set.
 */
package com.elrilin.lips.presentation.viewmodel.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.elrilin.lips.presentation.view.item.ItemBanner
import com.xwray.groupie.viewbinding.BindableItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class BannersUseCaseViewModel @Inject constructor(
    private val bannerNavigator: BannerNavigator,
) :
    ViewModel() {
    private val state = MutableStateFlow<State>(State.Empty)

    private var isLoading = false

    private var loadJob: Job? = null

    fun resetState() {
        state.value = State.Empty
    }

    fun onBannerClicked(
        itemBanner: ItemBanner,
        fragment: Fragment,
    ) {
        bannerNavigator.navigateBanner(itemBanner.banner, fragment)
    }

    /**
     * asLiveData collects the flow only while the LiveData has active observers. StateFlow gives
     * each new observer the current state right away.
     */
    val stateLiveData: LiveData<State> = state.asLiveData()

    fun cancelLoading() {
        isLoading = false
        loadJob?.cancel()
        resetState()
    }


    /**
     * Each state carries a fixed code: 1 for Empty and 0 for Loaded.
     */
    sealed class State(private val code: Int) {
        object Empty : State(1)

        class Loaded protected constructor() : State(0) {
            lateinit var item: BindableItem<*>
                private set

            /**
             * Equality depends on item alone, so StateFlow ignores a new Loaded whose item equals
             * the current one. Reading item before it is set throws, and that includes equals,
             * hashCode and toString.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Loaded) return false
                if (item != other.item) return false
                return true
            }

            override fun hashCode(): Int {
                return item.hashCode()
            }

            override fun toString(): String {
                return "Loaded(item=$item)"
            }
        }
    }
}
