/*
 * Contract for updating a profile and returning the resulting user, if any.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.User

interface UpdateProfileUseCase {
    suspend operator fun invoke(profileId: Long, data: MyProfile): User?
}
