/*
 * Qualifier for the ShowMccRelationBenefitsMenu flag Boolean, supplied by
 * provideShowMccLinkMenuEnabled.
 */
package com.elrilin.lips.presentation.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ShowMccRelationBenefitsMenuEnabled
