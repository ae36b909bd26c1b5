/*
 * Supplies a Boolean-taking handler that ignores its argument and does nothing.
 */
package com.elrilin.lips.presentation.onboarding.interest

internal object OnboardingInterestLambda3Toggle : Function1<Boolean, Unit> {
  override fun invoke(selected: Boolean) {
  }
}
