/*
 * Qualifier for the Boolean resolved from the SmallBannerV3 feature flag.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SmallBannerV3Enabled
