package com.elrilin.lips.presentation.viewmodel

import android.app.Application
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.data.worker.GetMeWorker
import com.elrilin.lips.domain.model.Message
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.home2024.smallbanner.SmallBanner
import com.elrilin.lips.domain.model.home2024.smallbanner.SmallBannerType
import com.elrilin.lips.domain.model.user.DiagnosisResult
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase
import com.elrilin.lips.domain.usecase.GetCommerceStatusStoreEventUseCase
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase
import com.elrilin.lips.domain.usecase.GetMessagesToDisplayUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.deeplink.SendOrSaveReferralIdUseCase
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase
import com.elrilin.lips.domain.usecase.home2024.GetHomeSectionsUseCase
import com.elrilin.lips.domain.usecase.main.DismissCommerceBadgeUseCase
import com.elrilin.lips.domain.usecase.main.DismissCommerceCouponBalloonUseCase
import com.elrilin.lips.domain.usecase.main.GetCommerceBadgeAndBalloonUseCase
import com.elrilin.lips.domain.usecase.me.GetMeUseCase
import com.elrilin.lips.domain.usecase.notification.GetUnreadAnnounceCountUseCase
import com.elrilin.lips.presentation.di.EnabledHomeRedesign2024
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The main screen's state shared by its tabs: the signed-in user, the unread notification count,
 * the drawer's contents, the selected bottom tab and the events that ask a tab to refresh, and
 * for the main screen itself the commerce badge and balloon, the in-app messages and the deep link
 * kept from the start. The virtual BA button hides once a tab's content scrolls down.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val getMeUseCase: GetMeUseCase,
    private val getMessagesToDisplayUseCase: GetMessagesToDisplayUseCase,
    private val getCommerceStatusUseCase: GetCommerceStatusUseCase,
    private val deferredDeepLinkUseCase: DeferredDeepLinkUseCase,
    private val sendOrSaveReferralIdUseCase: SendOrSaveReferralIdUseCase,
    private val getCommerceBadgeAndBalloonUseCase: GetCommerceBadgeAndBalloonUseCase,
    private val dismissCommerceBadgeUseCase: DismissCommerceBadgeUseCase,
    private val dismissCommerceCouponBalloonUseCase: DismissCommerceCouponBalloonUseCase,
    private val getUnreadAnnounceCountUseCase: GetUnreadAnnounceCountUseCase,
    private val getCommerceStatusStoreEventUseCase: GetCommerceStatusStoreEventUseCase,
    private val getDiagnosisResultUseCase: GetDiagnosisResultUseCase,
    private val getHomeSectionsUseCase: GetHomeSectionsUseCase,
    private val workManager: WorkManager,
    @EnabledHomeRedesign2024 private val isHomeRedesign2024Enabled: Boolean,
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /** What the side drawer shows: the user, the small banners and the diagnosis entries. */
    data class DrawerProperties(
        val user: User?,
        val smallBanners: List<SmallBanner> = emptyList(),
        val diagnosisResultList: List<DiagnosisResult> = emptyList(),
        val isBannerVisible: Boolean = false,
    ) {
        /** The banner of the LIPS point page, when the banners hold one. */
        val pointBanner: SmallBanner?
            get() = smallBanners.firstOrNull { it.type == SmallBannerType.LIPS_POINT }

        /** The banner of the present (sample campaign) page, when the banners hold one. */
        val presentBanner: SmallBanner?
            get() = smallBanners.firstOrNull { it.type == SmallBannerType.WEBVIEW }
    }

    /** A dialog or tooltip the main screen shows over its content. */
    sealed class Dialog {
        /** The tooltip that points at the my page icon in the home header. */
        object MyPageTooltip : Dialog() {
            /** The tooltip's text. */
            @StringRes
            val textRes: Int = R.string.my_page_tooltip
        }
    }

    private val userMLD = MutableLiveData<User?>()
    private val notificationMLD = MutableLiveData<NotificationCount?>()
    private val showHomeHeaderUpdateTooltipMLD = MutableLiveData(false)
    private val drawerPropertiesMLD = MutableLiveData<DrawerProperties>()
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val bottomNavigationItem = MutableStateFlow<MainBottomNavigationView.ItemType?>(null)
    private var virtualBaHidden = false
    private val commerceBadgeAndBalloonMLD = MutableLiveData<GetCommerceBadgeAndBalloonUseCase.CommerceBadgeAndBalloon>()
    private val messagesMLD = MutableLiveData<List<Message>>()

    /** The selected bottom tab, each time it changes. */
    val bottomNavigationItemFlow: Flow<MainBottomNavigationView.ItemType> = bottomNavigationItem.filterNotNull()

    val drawerProperties: LiveData<DrawerProperties> = drawerPropertiesMLD

    /** The badge of the commerce tab and the coupon balloon over it. */
    val commerceBadgeAndBalloon: LiveData<GetCommerceBadgeAndBalloonUseCase.CommerceBadgeAndBalloon> =
        commerceBadgeAndBalloonMLD

    /** The in-app messages to show as dialogs; empty when there is none. */
    val messages: LiveData<List<Message>> = messagesMLD

    init {
        reload()
        // The stored user is refreshed in the background once per start of the main screen.
        workManager.enqueueUniqueWork(
            GET_ME_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.from(GetMeWorker::class.java),
        )
        viewModelScope.launch {
            // A status fetched anywhere in the app updates the badge and the balloon.
            getCommerceStatusStoreEventUseCase.execute().collect { event ->
                val result = getCommerceBadgeAndBalloonUseCase.execute(event.status)
                if (result is CoroutineUseCaseInterfaceWithTryCatchResult.Success) {
                    commerceBadgeAndBalloonMLD.value = result.value
                }
            }
        }
        loadCommerceStatus()
        loadMessages()
    }

    /** Fetches the commerce status; the store event above turns it into the badge and balloon. */
    fun loadCommerceStatus() {
        viewModelScope.launch {
            getCommerceStatusUseCase.execute(Unit)
        }
    }

    private fun loadMessages() {
        viewModelScope.launch {
            messagesMLD.value = runCatching { getMessagesToDisplayUseCase.getMessagesToDisplay() }.getOrNull().orEmpty()
        }
    }

    fun dismissCommerceBadge() {
        viewModelScope.launch {
            dismissCommerceBadgeUseCase.execute(Unit)
        }
    }

    fun dismissCommerceCouponBalloon() {
        viewModelScope.launch {
            dismissCommerceCouponBalloonUseCase.execute(Unit)
            commerceBadgeAndBalloonMLD.value?.let {
                commerceBadgeAndBalloonMLD.value = it.copy(
                    couponBalloon = GetCommerceBadgeAndBalloonUseCase.CouponBalloon.NotShow,
                )
            }
        }
    }

    /**
     * Takes the deep link saved while the app started (a referral link is handled here and not
     * returned); null when there is none.
     */
    suspend fun takeDeferredDeepLink(): Uri? {
        val uri = deferredDeepLinkUseCase.getDeferredDeepLink() ?: return null
        deferredDeepLinkUseCase.clear()
        val isReferral = runCatching { sendOrSaveReferralIdUseCase(uri) }.getOrDefault(false)
        return uri.takeUnless { isReferral }
    }

    /** A screen that observes this view model (the notifications) shows the counts anew. */
    override fun onResume(owner: LifecycleOwner) {
        reload()
    }

    /** Fetches the user, the unread count and the drawer's banners and diagnosis entries again. */
    fun reload() {
        viewModelScope.launch {
            val me = runCatching { getMeUseCase.getMe() }.getOrNull()
            userMLD.value = me
            val diagnosis = runCatching { getDiagnosisResultUseCase.getDiagnosisResult() }.getOrNull() as? DiagnosisResults
            // The small banners are those of the home's small-banner sections.
            val banners = runCatching { getHomeSectionsUseCase.loadHomeSections() }.getOrNull().orEmpty()
                .filterIsInstance<HomeSection.SmallBanners>().flatMap { it.banners }
            drawerPropertiesMLD.value =
                DrawerProperties(user = me, smallBanners = banners, diagnosisResultList = diagnosis?.list.orEmpty())
        }
        viewModelScope.launch {
            notificationMLD.value = runCatching { getUnreadAnnounceCountUseCase.getUnreadAnnounceCount() }.getOrNull()
        }
    }

    fun user(): LiveData<User?> = userMLD

    fun notification(): LiveData<NotificationCount?> = notificationMLD

    fun showHomeHeaderUpdateTooltip(): LiveData<Boolean> = showHomeHeaderUpdateTooltipMLD

    /** Asks the shown tab to refresh, e.g. when its bottom tab is tapped again. */
    fun requestRefresh() {
        refreshEvents.tryEmit(Unit)
    }

    fun eventFlow(): Flow<Unit> = refreshEvents.asSharedFlow()

    fun selectBottomNavigationItem(itemType: MainBottomNavigationView.ItemType) {
        bottomNavigationItem.value = itemType
    }

    /** A scroll of [dy] in the tab at [index]: scrolling down hides the virtual BA, back up shows it. */
    fun onNestedScrollChanged(index: Int, dy: Int) {
        if (dy > 0) virtualBaHidden = true else if (dy < 0) virtualBaHidden = false
    }

    fun isVirtualBaHidden(): Boolean = virtualBaHidden

    /** With the 2024 home, the home tab lists posts only; the other sections live on the new home. */
    fun shouldShowOnlyPostItems(): Boolean = isHomeRedesign2024Enabled

    private companion object {
        /** The unique work that deactivation cancels. */
        const val GET_ME_WORK_NAME = "get_me_worker"
    }
}
