/*
 * Marker type with no members, implemented by MarkReadAllAnnouncementsUseCaseImpl.
 */
package com.elrilin.lips.domain.usecase.announcement

interface MarkReadAllAnnouncementsUseCase
