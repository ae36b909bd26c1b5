/*
 * Decides which commerce badge and which coupon balloon to show from a CommerceStatus and the
 * last-seen times kept in PrefUtils. performExecution picks the badge first. Only when a balloon
 * is due does it check the first coupon's expiry date against now. Both sealed classes turn their
 * case into display text through describe. Day differences come from DateUtils.daysBetween on
 * epoch seconds, and a negative difference from now to the stored time opens both the badge and
 * the balloon checks.
 */
package com.elrilin.lips.domain.usecase.main

import android.content.Context
import com.elrilin.lips.data.model.CommerceStatus
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.DateUtils
import com.elrilin.lips.util.PrefUtils
import dagger.Reusable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeParseException

@Reusable
class GetCommerceBadgeAndBalloonUseCase @Inject constructor() :
    CoroutineUseCaseInterfaceWithTryCatch<GetCommerceBadgeAndBalloonUseCase.CommerceBadgeAndBalloon, CommerceStatus>() {
    companion object {}

    sealed class CommerceBadge{
        /** バッジを表示しない。 */
        object NotShow : CommerceBadge()

        /** クーポンの通知 */
        object HasCoupon : CommerceBadge()

        /** ポイントの通知*/
        data class Point(val point: Int) : CommerceBadge()

        /** カートの通知*/
        data class CartCount(val text: String) : CommerceBadge()

      /**
       * Point joins the number and the unit string, so 120 gives "120" followed by the unit;
       * NotShow gives an empty string and CartCount returns its text unchanged.
       */
      fun describe(context: Context): String {
            return when (this) {
                HasCoupon -> {
                    context.getString(R.string.commerce_badge_has_coupon)
                }
                NotShow ->{
                    ""
                }
                is Point ->{
                    buildString {
                        append(point)
                        append(context.getString(R.string.commerce_badge_point_unit))
                    }
                }
                is CartCount ->{
                    text
                }
            }
        }
    }

    sealed class CouponBalloon() {
        /** Balloon 通知を表示しない。 */
        object NotShow : CouponBalloon()

        /** クーポンの有効期限が3日後に迫っていれば。 */
        object ThreeDaysLeft : CouponBalloon()

        /** クーポンの有効期限が当日 */
        object Today : CouponBalloon()

        /** タイトル文言を取得する*/
        fun describe(context: Context): String {
            return when (this) {

                ThreeDaysLeft -> context.getString(R.string.coupon_balloon_three_days_left)
                Today -> context.getString(R.string.coupon_balloon_today)
                NotShow -> ""
            }
        }
    }

    data class CommerceBadgeAndBalloon(
        val badge: CommerceBadge,
        val couponBalloon: CouponBalloon
    )

    override suspend fun performExecution(commerceStatus: CommerceStatus): CommerceBadgeAndBalloon {
        /**
         * Epoch seconds; every day comparison below uses this one value, so all checks see the
         * same instant.
         */
        val now = ZonedDateTime.now().toEpochSecond()


        /**
         * 未確認のクーポンがあれば。
         */
        fun shouldShowCouponBalloon(): Boolean {
            val havePrefUnseenCoupon = commerceStatus.haveCoupons
            val lastSeen = PrefUtils.instance.lastSeenCouponAt()
            val diff = DateUtils.daysBetween(
                fromTime = now,
                toTime = lastSeen
            )
            // True only when the status has coupons and daysBetween from now to the stored coupon
            // time is below zero.
            return havePrefUnseenCoupon && diff < 0
        }


        /**
         * 最後にバッジを確認した日時との日数差が負かどうかを返す。
         */
        fun isBadgeDismissed(now: Long): Boolean {
            val nextShowDate = PrefUtils.instance.lastSeenCommerceBadgeAt()
            return DateUtils.daysBetween(
                fromTime =  now,
                toTime = nextShowDate
            ) < 0
        }

        /**
         * 有効期限が当日か
         */
        fun isExpiringToday(now: Long, expireDate: String): Boolean {
            // parseToMillis is divided by 1000 so both arguments are epoch seconds; a difference
            // of zero days counts as today.
            val diffDays = DateUtils.daysBetween(now, DateUtils.parseToMillis(expireDate) / 1000L)
            return diffDays == 0L
        }

        /**
         * 有効期限が3日後か
         */
        fun isExpiringInThreeDays(now: Long, expireDate: String): Boolean {
            val diffDays = DateUtils.daysBetween(now, DateUtils.parseToMillis(expireDate) / 1000L)
            // Only an exact difference of 3 matches, so 1 or 2 days left gives no balloon.
            return diffDays == 3L
        }


        /**
         * When the badge check is false, only a cart badge can appear, based on
         * haveProductsInCart. Otherwise the order is coupons, then points above zero, then
         * productsInCartCount above zero, then nothing.
         */
        val badge = if (!isBadgeDismissed(now)) {
            if (commerceStatus.haveProductsInCart) {
                CommerceBadge.CartCount(commerceStatus.cartCountText)
            } else {
                CommerceBadge.NotShow
            }
        } else {
            if (commerceStatus.haveCoupons) {
                CommerceBadge.HasCoupon
            } else {
                if (commerceStatus.points > 0) {
                    CommerceBadge.Point(commerceStatus.points)
                } else {
                    if (commerceStatus.productsInCartCount > 0) {
                        CommerceBadge.CartCount(commerceStatus.cartCountText)
                    } else {
                        CommerceBadge.NotShow
                    }
                }
            }
        }
        /**
         * The badge is settled before this block, so a parse failure here changes only the
         * balloon.
         */
        try {
            if (shouldShowCouponBalloon() && commerceStatus.coupons.isNotEmpty()) {
                // Only the first coupon in the list is checked; a null or empty expiredAt gives no
                // balloon.
                val coupon = commerceStatus.coupons.first()
                return if (coupon.expiredAt.isNullOrEmpty()) {
                    CommerceBadgeAndBalloon(
                        badge,
                        CouponBalloon.NotShow
                    )
                } else {
                    CommerceBadgeAndBalloon(
                        badge, when {
                            // The three-day case is tested first; both cases cannot hold at once,
                            // since one needs a difference of 3 and the other 0.
                            isExpiringInThreeDays(now, coupon.expiredAt) -> CouponBalloon.ThreeDaysLeft
                            isExpiringToday(now, coupon.expiredAt) -> CouponBalloon.Today
                            else -> CouponBalloon.NotShow
                        }
                    )
                }
            }
        } catch (e: DateTimeParseException) {
            //NOP
        }

        /**
         * Reached when no balloon is due, the coupon list is empty, or a DateTimeParseException
         * was thrown.
         */
        return CommerceBadgeAndBalloon(badge, CouponBalloon.NotShow)
    }
}
