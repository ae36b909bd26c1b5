package com.elrilin.lips.old.service

import android.app.Activity
import timber.log.Timber

/**
 * 화면 전환 추적. LipsApp 의 액티비티 생애주기 콜백에서 호출된다.
 *
 * A start that follows a create of the same activity is a [TransitionType.PUSH]; any other start
 * (coming back to an activity created earlier) is a [TransitionType.POP]. Each transition is
 * written to the log.
 */
object ScreenTransitionService {
    /** The activity created most recently and not yet started. */
    private var createdActivity: Class<*>? = null

    fun onActivityCreated(activity: Activity) {
        createdActivity = activity.javaClass
    }

    fun onActivityStarted(activity: Activity) {
        val type = if (createdActivity == activity.javaClass) TransitionType.PUSH else TransitionType.POP
        createdActivity = null
        Timber.d("screen transition %s: %s", type.value, activity.javaClass.simpleName)
    }
}
