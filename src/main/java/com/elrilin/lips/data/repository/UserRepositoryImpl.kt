/*
 * Implements the user and user-post repositories by forwarding each call to ElrilinService and
 * mostly mapping replies to domain models with toModel. Login state lives in PrefUtils and the
 * current user in MeStore: createUser writes them through the injected instances, and
 * getUserPinnedPosts compares against the stored user id. loginWithTwitter reads and writes
 * through PrefUtils and MeStore.instance rather than the injected fields. Share URLs are memoized
 * per user id in memory. Both try blocks rethrow CancellationException before the general
 * Exception branch, so coroutine cancellation never reaches the fallback or flag logic.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.data.model.UserResponseBody
import com.elrilin.lips.data.model.request.BrandIdParam
import com.elrilin.lips.data.model.request.CategoryIdParam
import com.elrilin.lips.data.model.request.LoginRequestParam
import com.elrilin.lips.data.model.request.MyProfileRequestParam
import com.elrilin.lips.data.model.request.UpdateProfileParam
import com.elrilin.lips.data.model.request.UserExternalLinkParam
import com.elrilin.lips.data.model.user.pinnedposts.UserPinnedPostsParam
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.AuthToken
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.domain.model.user.UserExternalLinkType
import com.elrilin.lips.domain.model.user.UserShareUrl
import com.elrilin.lips.domain.model.user.UserWithToken
import com.elrilin.lips.domain.model.user.post.FetchedPinnedPosts
import com.elrilin.lips.domain.repository.UserPostRepository
import com.elrilin.lips.domain.repository.UserRepository
import com.elrilin.lips.util.PrefUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val service: ElrilinService,
    private val prefUtils: PrefUtils,
    private val meStore: MeStore
) : UserRepository, UserPostRepository {

    /**
     * Plain HashMap keyed by user id with no removal here, so a URL fetched once is reused for as
     * long as this repository instance lives.
     */
    private val shareUrlCache = hashMapOf<Long, UserShareUrl>()

    override suspend fun isLoggedIn(): Boolean = prefUtils.isLoggedIn()

    override fun getMyId(): Long = prefUtils.getUserId()

    override suspend fun createUser(): UserWithToken {
        // Fails before any request is sent, so an existing login is never overwritten.
        if (prefUtils.isLoggedIn()) throw AppError.AlreadyLoggedIn()
        val response = service.createUser()
        // A reply without a user throws IllegalStateException before any store or preference is
        // written.
        val user = response.user ?: error("User is null")
        meStore.user = user
        prefUtils.setUserId(user.id)
        // An empty token is skipped, leaving any token stored earlier in place.
        if (response.authToken.isNotEmpty()) {
            prefUtils.setAuthToken(response.authToken)
        }
        return response.toModel()
    }

    override suspend fun getUserByName(name: String) = service.getUserByName(name).user?.toModel()

    override suspend fun loginWithTwitter(loginAndShare: LoginOAuthCredential.TwitterLoginAndShare): UserWithToken {
        // A null stored token always leads to a fresh request, even when the login type and
        // validity checks pass.
        val authToken = PrefUtils.getAuthToken()

        // With a stored token, a Twitter login type and a still-valid token, no request
        // is sent and the stored user and token are returned as they are.
        if ((MeStore.instance.loginType == LoginType.TWITTER && PrefUtils.isTokenValid()) && authToken != null) {
            return UserWithToken(MeStore.instance.user, AuthToken(authToken))
        }

        val loginRequestParam = LoginRequestParam(
            id = loginAndShare.userId,
            token = loginAndShare.token,
            secret = loginAndShare.secret,
            type = loginAndShare.provider.value
        )
        // The share flag follows the request outcome, true on success and false on any failure,
        // while the error is still rethrown to the caller.
        return try {
            val userWithToken = service.registerForShare(loginRequestParam).toModel()
            PrefUtils.setShareEnabled(true)
            userWithToken
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PrefUtils.setShareEnabled(false)
            throw e
        }
    }

    override suspend fun pinUserPost(postId: Long) =
        service.pinUserPost(UserPinnedPostsParam(UserPinnedPostsParam.PostParam(postId))).toModel()

    override suspend fun unpinUserPost(postId: Long) =
        service.unpinUserPost(UserPinnedPostsParam(UserPinnedPostsParam.PostParam(postId))).toModel()

    override suspend fun linkExternalAccount(accountId: String, type: UserExternalLinkType) {
        service.addUserExternalLink(UserExternalLinkParam(accountId, type.key))
    }

    override suspend fun unlinkExternalAccount(accountId: String) {
        service.deleteUserExternalLink(UserExternalLinkParam(accountId))
    }

    override suspend fun getUserPinnedPosts(userId: Long): FetchedPinnedPosts {
        // 自分以外のユーザーのpin一覧は最初から空にしておく
        if (meStore.user?.id != userId) return FetchedPinnedPosts()
        return service.getUserPinnedPosts(userId).toModel()
    }

    override suspend fun getOccupations() = service.getOccupations().toModel()

    override suspend fun getRankingsUserPrizes(userId: Long) = service.getRankingsUserPrizes(userId).toModel()

    override suspend fun getFavoriteCategories() = service.getFavoriteCategories()

    override suspend fun createFavoriteCategory(categoryId: Long) {
        service.createFavoriteCategory(CategoryIdParam(categoryId))
    }

    override suspend fun deleteFavoriteCategory(categoryId: Long) {
        service.deleteFavoriteCategory(categoryId)
    }

    override suspend fun getUserShareUrl(userId: Long): UserShareUrl {
        return try {
            // The request runs only on a cache miss. For example, a second call for user 5 returns
            // the stored value without a request. A failed request stores nothing, so the next
            // call tries again.
            shareUrlCache.getOrPut(userId) {
                service.getUserShareUrl(userId).toModel()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure the user's page path is returned with no token, instead of an error.
            UserShareUrl(shareUrl = LipsWebUri.createUserPath(userId), token = null)
        }
    }

    /**
     * Each analysis DTO is mapped on its own, and the resulting list is wrapped in a single
     * DiagnosisResults.
     */
    override suspend fun getDiagnosisResults(): DiagnosisResults = service.getAnalysisResultsDto().map { analysisResultDto ->
        analysisResultDto.toModel()
    }.let {
        DiagnosisResults(it)
    }

    override suspend fun createFavoriteBrand(brandId: Long) {
        service.createFavoriteBrands(BrandIdParam(brandId))
    }

    override suspend fun deletePost(postId: Long) {
        // The awaited Rx call runs on the IO dispatcher. This suspends until the deletion
        // completes, and its error is thrown from await.
        withContext(Dispatchers.IO) { service.deletePost(postId).await() }
    }

    override suspend fun deleteFavoriteBrand(brandId: Long) {
        service.deleteFavoriteBrands(brandId)
    }

    override suspend fun sendCloseColorDiagnosisLog() {
        service.sendCloseColorDiagnosisLog()
    }

    override suspend fun updateProfile(userId: Long, profile: MyProfile): UserResponseBody {
        // Only the interest ids are sent, not the interest objects.
        val body = MyProfileRequestParam(profile, profile.interests.map { it.id })
        val param = UpdateProfileParam(
            userId = userId,
            body = body,
        )
        // The parameter object is unpacked again into id and body. The raw UserResponseBody is
        // returned without mapping, unlike most methods here.
        return service.putMeFromCoroutine(param.userId, param.body)
    }

    override suspend fun sendSkinAnalysisCloseLog() {
        service.sendSkinAnalysisCloseLog()
    }

}
