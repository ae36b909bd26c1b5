package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.model.user.UserExternalLinkType

/**
 * User account, profile, follow and favorite-category operations. Most results are typed Any?, so
 * callers must check the concrete type themselves.
 */
interface UserRepository {
    suspend fun createUser(): Any?
    suspend fun logout(): Any?
    suspend fun deleteUser(userId: Long): Any?
    suspend fun getCurrentUser(): Any?
    fun getCurrentUserId(): Long
    suspend fun getUserById(userId: Long): Any?
    suspend fun getUserShareUrl(userId: Long): Any?
    suspend fun loginWithTwitter(credential: LoginOAuthCredential.TwitterLoginAndShare): Any?
    suspend fun checkUserName(userName: String): Any?
    suspend fun followUser(userId: Long): Any?
    suspend fun getFollowStatus(userId: Long): Any?
    suspend fun getFavoriteCategories(): Any?
    suspend fun deleteFavoriteCategory(categoryId: Long): Any?
    suspend fun linkExternalAccount(accountId: String, linkType: UserExternalLinkType): Any?
    suspend fun getOccupations(): Any?
    suspend fun getMyProfile(): Any?
    suspend fun getUserByName(name: String): Any?
    suspend fun updateProfile(userId: Long, profile: MyProfile): Any?
    suspend fun sendSkinAnalysisCloseLog(): Any?
}
