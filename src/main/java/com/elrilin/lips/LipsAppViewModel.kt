/*
 * Logs an analytics event when the app is activated between two and seven whole days after it was
 * first installed, and turns incoming deep links into saved deferred deep links. onActivated reads
 * the first-install time from the package manager and converts it to local time. It then counts
 * whole days up to now and picks one event for that count. observerDeepLink starts two collectors
 * on one scope: one saves each non-null link and logs any failure, and the other logs the errors
 * the link source reports.
 */
package com.elrilin.lips

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase
import com.elrilin.lips.domain.usecase.OneLinkUseCase
import com.elrilin.lips.old.service.LIPSAnalyticsService
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import timber.log.Timber

class LipsAppViewModel @Inject constructor(
    private val oneLinkUseCase: OneLinkUseCase,
    private val deferredDeepLinkUseCase: DeferredDeepLinkUseCase
) {

    /**
     * MainScope runs both collectors on the main dispatcher under a SupervisorJob, so one
     * collector failing does not cancel the other.
     */
    private val scope = MainScope()

    private fun getInstallDateTime(context: Context): LocalDateTime {
        // Falls back to the current time when the package info can't be found.
        val installTimeMs = try {
            // API 33 and later need the PackageInfoFlags overload; older releases only have the
            // int-flags form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                ).firstInstallTime
            } else {
                @Suppress("DEPRECATION") context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).firstInstallTime
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Calendar.getInstance().timeInMillis
        }

        // Converts to wall-clock time in the device zone so that it can be compared with
        // LocalDateTime.now() in daysSinceInstall.
        return Instant.ofEpochMilli(installTimeMs).atZone(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    private fun daysSinceInstall(context: Context): Long {
        val installDate = getInstallDateTime(context)
        val currentDate = LocalDateTime.now()

        // toDays truncates, so an install 2 days and 23 hours ago gives 2. The fallback install
        // time of "now" gives 0.
        return Duration.between(installDate, currentDate).toDays()
    }

    private fun trackActivationDays(context: Context) {
        val diffDays = daysSinceInstall(context)

        // Any count outside 2 to 7 logs nothing, for example 0, 1 or 8 and above.
        when (diffDays) {
            2L -> LIPSAnalyticsService.logEvent(LogEventType.ACTIVATE_AFTER_TWO_DAYS)
            3L -> LIPSAnalyticsService.logEvent(LogEventType.ACTIVATE_AFTER_THREE_DAYS)
            4L -> LIPSAnalyticsService.logEvent(LogEventType.ACTIVATE_AFTER_FOUR_DAYS)
            5L -> LIPSAnalyticsService.logEvent(LogEventType.ACTIVATE_AFTER_FIVE_DAYS)
            6L -> LIPSAnalyticsService.logEvent(LogEventType.ACTIVATE_AFTER_SIX_DAYS)
            7L -> LIPSAnalyticsService.logEvent(LogEventType.ACTIVATE_AFTER_SEVEN_DAYS)
        }
    }

    fun onActivated(context: Context) {
        trackActivationDays(context)
    }

    fun observerDeepLink() {
        scope.launch {
            oneLinkUseCase.getDeepLinks()
                .collect { uri ->
                    if (uri != null) {
                        try {
                            // A failed save is logged with its uri and caught here, so the flow
                            // keeps collecting later links.
                            deferredDeepLinkUseCase.saveDeferredDeepLink(uri)
                        } catch (e: Exception) {
                            Timber.tag(TAG).e(e, "uri=$uri")
                        }
                    }
                }
        }

        scope.launch {
            oneLinkUseCase.getErrors()
                .collect { throwable ->
                    Timber.tag(TAG).e(throwable)
                }
        }
    }

    companion object {
        private val TAG = LipsAppViewModel::class.java.simpleName
    }
}
