/*
 * Declares a use case type that has no members to implement.
 */
package com.elrilin.lips.domain.usecase

interface GetPostListItemsByTopicUseCase
