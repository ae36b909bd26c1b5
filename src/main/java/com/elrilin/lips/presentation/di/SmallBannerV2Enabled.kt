/*
 * Qualifier annotation that marks which injected value of a shared type is meant; binary retention
 * keeps it in compiled classes.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SmallBannerV2Enabled
