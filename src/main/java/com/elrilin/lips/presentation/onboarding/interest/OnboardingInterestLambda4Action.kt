/*
 * Supplies a zero-argument handler whose invoke does nothing when called.
 */
package com.elrilin.lips.presentation.onboarding.interest

internal object OnboardingInterestLambda4Action : Function0<Unit> {
  override fun invoke() {
  }
}
