/*
 * Decides when to show a rate-the-app dialog from launch counts and timestamps kept through
 * PreferenceHelper, and shows the dialog through DialogManager. One instance is created per
 * process by getInstance and holds the application context. The chained setters change the
 * thresholds or the shared DialogOptions. recordLaunch must be called on each launch so the counts
 * and install date build up.
 */
package com.elrilin.lips.util.extention.rate;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

public final class AppRate {

    private final Context context;
    private final DialogOptions dialogOptions = new DialogOptions();
    private boolean forceShow = false;
    /**
     * Defaults: 10 days since install, 10 launches, and 1 day since the reminder time.
     */
    private int installDays = 10;

    private static AppRate instance;

    private int launchTimes = 10;
    private int remindDays = 1;

    private AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    private static boolean isDaysElapsed(final long milliseconds, final int days) {
        // The long cast keeps the product from overflowing: 25 days is 2,160,000,000 ms, above the
        // int maximum. With days = 10, the check needs at least 864,000,000 ms between the stored
        // time and now.
        return new Date().getTime() - milliseconds >= (long) days * 86400000;
    }

    private boolean isInstallPeriodPassed() {
        return isDaysElapsed(PreferenceHelper.getInstallDate(context), installDays);
    }

    private boolean hasLaunchCountReached() {
        return PreferenceHelper.getLaunchTimes(context) >= launchTimes;
    }

    private boolean isRemindPeriodPassed() {
        return isDaysElapsed(PreferenceHelper.getRemindInterval(context), remindDays);
    }

    public static boolean showIfNeeded(final FragmentActivity activity) {
        // getInstance must have run first; otherwise instance is null and this throws
        // NullPointerException. forceShow skips every condition in shouldShow.
        final boolean shouldShow = instance.forceShow || instance.shouldShow();
        if (shouldShow) {
            instance.showDialog(activity);
        }
        return shouldShow;
    }

    public static AppRate getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppRate.class) {
                if (instance == null) {
                    instance = new AppRate(context);
                }
            }
        }
        return instance;
    }

    public void recordLaunch() {
        // The install date is stored only on the first launch, before the count is bumped, so
        // later launches keep the original date.
        if (PreferenceHelper.isFirstLaunch(context)) {
            PreferenceHelper.setInstallDate(context);
        }
        PreferenceHelper.setLaunchTimes(context, PreferenceHelper.getLaunchTimes(context) + 1);
    }

    /**
     * Each setter returns this for chaining and changes the single shared instance.
     */
    public AppRate setForceShow(final boolean forceShow) {
        this.forceShow = forceShow;
        return this;
    }

    public AppRate setInstallDays(final int installDays) {
        this.installDays = installDays;
        return this;
    }

    public AppRate setLaunchTimes(final int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public AppRate setMessageRes(final int messageRes) {
        dialogOptions.setMessageRes(messageRes);
        return this;
    }

    public AppRate setRemindDays(final int remindDays) {
        this.remindDays = remindDays;
        return this;
    }

    public AppRate setShowNeverButton(final boolean show) {
        dialogOptions.setShowNeverButton(show);
        return this;
    }

    public AppRate setShowLaterButton(final boolean show) {
        dialogOptions.setShowLaterButton(show);
        return this;
    }

    public AppRate setNeverButtonRes(int neverButtonRes) {
        dialogOptions.setNeverButtonRes(neverButtonRes);
        return this;
    }

    public AppRate setRateButtonRes(int rateButtonRes) {
        dialogOptions.setRateButtonRes(rateButtonRes);
        return this;
    }

    public AppRate setTitleRes(int titleRes) {
        dialogOptions.setTitleRes(titleRes);
        return this;
    }

    public boolean shouldShow() {
        // All four must hold, checked left to right with short-circuit. A user who chose rate or
        // never has the agree flag cleared, so the dialog stops showing.
        return PreferenceHelper.isAgreeShowDialog(context) && hasLaunchCountReached() && isInstallPeriodPassed() && isRemindPeriodPassed();
    }

    public void showDialog(final FragmentActivity activity) {
        // Skips a finishing activity, where showing a dialog could fail.
        if (!activity.isFinishing()) {
            DialogManager.buildDialog(activity, dialogOptions).show();
        }
    }
}
