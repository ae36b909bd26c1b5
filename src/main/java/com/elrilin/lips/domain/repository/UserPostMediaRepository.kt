/*
 * Declares one suspending fetch of a user's post media images.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.Image

interface UserPostMediaRepository {
    suspend fun getUserPostMedia(userId: Long): List<Image>
}
