package com.elrilin.lips.old.service

import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.util.PrefUtils

object OnboardingService {
    fun needsOnboarding(): Boolean {
        // True when logged out or when onboarding is not recorded as done yet.
        return !MeStore.instance.isLoggedIn || !PrefUtils.isOnboardingDone()
    }

    fun recordOnboardingTime() {
        // Stored in seconds since the epoch, not milliseconds.
        PrefUtils.setOnboardingTime(System.currentTimeMillis() / 1000)
    }

    fun initOnboardingTime() {
        // Records only once: zero means unset, and logged-out or already-done users are skipped.
        if (!MeStore.instance.isLoggedIn || PrefUtils.getOnboardingTime() != 0L) {
            return
        }
        PrefUtils.setOnboardingTime(System.currentTimeMillis() / 1000)
    }
}
