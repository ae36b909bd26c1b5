/*
 * Supplies a handler that takes a UserInterest, ignores it and does nothing.
 */
package com.elrilin.lips.presentation.onboarding.interest

import com.elrilin.lips.domain.model.user.UserInterest

internal object OnboardingInterestLambda1Click : Function1<UserInterest, Unit> {
  override fun invoke(interest: UserInterest) {
  }
}
