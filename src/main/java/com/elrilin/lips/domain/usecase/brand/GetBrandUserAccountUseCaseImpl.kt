/*
 * Builds a brand's UserAccount from its linked user and that user's post media; returns null, with
 * no repository call, when the brand has no user or isInBlocking is set.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.UserAccount
import com.elrilin.lips.domain.repository.UserPostMediaRepository
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

class GetBrandUserAccountUseCaseImpl @Inject constructor(
    private val userPostMediaRepository: UserPostMediaRepository
) : GetBrandUserAccountUseCase {

    override suspend fun getBrandUserAccount(
        brand: Brand
    ): UserAccount? {
        val user = brand.user ?: return null
        if (user.isInBlocking) return null

        // Media is frozen as an immutable list for the account.
        val media = userPostMediaRepository
            .getUserPostMedia(user.id)
            .toImmutableList()

        return UserAccount(
            user = user,
            images = media
        )
    }
}
