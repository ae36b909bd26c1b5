/*
 * Declares removing an external link, identified only by the link string.
 */
package com.elrilin.lips.domain.usecase.user

interface DeleteUserExternalLinkUseCase {
    suspend fun deleteUserExternalLink(link: String)
}
