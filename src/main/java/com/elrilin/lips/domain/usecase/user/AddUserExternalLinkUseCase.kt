/*
 * Declares attaching an external link of a given type to the user.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.UserExternalLinkType

interface AddUserExternalLinkUseCase {
    suspend fun addUserExternalLink(link: String, type: UserExternalLinkType)
}
