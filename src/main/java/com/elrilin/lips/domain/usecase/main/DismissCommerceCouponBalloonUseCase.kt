/*
 * Saves the current time, in epoch seconds, through PrefUtils.saveLastSeenCoupons when the coupon
 * balloon is dismissed; the input is Unit, nothing is returned, and each run saves its own time.
 */
package com.elrilin.lips.domain.usecase.main

import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject
import kotlin.Unit
import org.threeten.bp.ZonedDateTime

/**
 * クーポンバルーンを閉じた日時を記録する。
 */
class DismissCommerceCouponBalloonUseCase @Inject constructor() : CoroutineUseCaseInterfaceWithTryCatch<Unit, Unit>() {


    override suspend fun performExecution(input: Unit) {
        PrefUtils.instance.saveLastSeenCoupons(ZonedDateTime.now().toEpochSecond())
    }

}
