/*
 * Sets the contract the domain layer calls for accounts, login, sharing, external links, posts,
 * diagnosis data and favorites, with no behavior of its own. All members but getMyId are suspend
 * functions, so they must be called from a coroutine, while getMyId answers synchronously.
 */
package com.elrilin.lips.domain.repository

import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.data.model.category.FavoriteCategoriesDto
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.UserExternalLinkType
import com.elrilin.lips.domain.model.user.UserShareUrl
import com.elrilin.lips.domain.model.user.UserWithToken

/**
 * User account, profile, favorite brand and favorite-category operations.
 */
interface UserRepository {
    /**
     * Returns the same UserWithToken type as loginWithTwitter, so both the create path and the
     * login path hand back one result shape.
     */
    suspend fun createUser(): UserWithToken
    suspend fun sendCloseColorDiagnosisLog()
    suspend fun deleteFavoriteBrand(brandId: Long)
    suspend fun isLoggedIn(): Boolean
    /**
     * The only non-suspend member, so an implementation must produce the ID without suspending.
     */
    fun getMyId(): Long
    suspend fun createFavoriteCategory(categoryId: Long)
    suspend fun getUserShareUrl(userId: Long): UserShareUrl
    suspend fun loginWithTwitter(loginAndShare: LoginOAuthCredential.TwitterLoginAndShare): UserWithToken
    suspend fun unlinkExternalAccount(accountId: String)
    suspend fun deletePost(postId: Long)
    suspend fun createFavoriteBrand(brandId: Long)
    suspend fun getFavoriteCategories(): FavoriteCategoriesDto
    suspend fun deleteFavoriteCategory(categoryId: Long)
    /**
     * Takes an account ID plus a UserExternalLinkType, while unlinkExternalAccount takes only the
     * ID.
     */
    suspend fun linkExternalAccount(accountId: String, type: UserExternalLinkType)
    suspend fun getOccupations(): List<Occupation>
    suspend fun getDiagnosisResults(): DiagnosisResults
    /**
     * The return type is nullable, so callers must handle a null User.
     */
    suspend fun getUserByName(name: String): User?
    suspend fun updateProfile(userId: Long, profile: MyProfile): UserResponseBody
    suspend fun sendSkinAnalysisCloseLog()
}
