/*
 * Builds a sign-up request body from Facebook, LINE, email and password, or Apple sign-in data.
 * Each secondary constructor maps its source onto the same uid, token and profile fields and sets
 * a fixed provider string. The profile fields are also copied into a private nested User.
 */
package com.elrilin.lips.data.model

import android.util.Patterns
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.gson.annotations.SerializedName
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile
import com.elrilin.lips.resource.R

data class RegistrationRequestBody(
    val uid: String,
    val token: String,
    val secret: String,
    val provider: String,
    val name: String,
    val nickname: String,
    val bio: String,
    val profileImgUrl: String,
) {
    /**
     * Takes name from the Graph response's first_name and nickname from its name, and derives the
     * picture URL from the access token's user id.
     */
    constructor(loginResult: LoginResult, response: GraphResponse) : this(
        uid = loginResult.accessToken.userId,
        token = loginResult.accessToken.token,
        secret = "",
        name = response.jsonObject?.get("first_name") as String,
        nickname = response.jsonObject?.get("name") as String,
        bio = "",
        provider = "facebook",
        profileImgUrl = "https://graph.facebook.com/${loginResult.accessToken.userId}/picture?type=large"
    )

    /**
     * Leaves name empty and turns a null status message into an empty bio.
     */
    constructor(lineProfile: LineProfile, lineCredential: LineCredential) : this(
        uid = lineProfile.userId,
        token = lineCredential.accessToken.tokenString,
        secret = "",
        name = "",
        nickname = lineProfile.displayName,
        bio = lineProfile.statusMessage.orEmpty(),
        provider = "line",
        profileImgUrl = lineProfile.pictureUrl.toString(),
    )

    /**
     * The email becomes uid and the password becomes token, which is what
     * getMessageIdIfContainError checks.
     */
    constructor(email: String, password: String) : this(
        uid = email,
        token = password,
        secret = "",
        name = "",
        nickname = "",
        bio = "",
        provider = "email",
        profileImgUrl = "",
    )

    /**
     * Secondary constructors all delegate to the primary one, so user is built from the final
     * values whichever constructor runs.
     */
    private val user = User(name, nickname, bio, profileImgUrl)

    /**
     * A null uid or firstName becomes an empty string.
     */
    constructor(uid: AppleUid?, idToken: AppleJwtToken, firstName: String?) : this(
        uid = uid?.value.orEmpty(),
        token = idToken.value,
        secret = "",
        name = firstName.orEmpty(),
        nickname = "",
        bio = "",
        provider = "apple",
        profileImgUrl = "",
    )

    fun getMessageIdIfContainError(): Int? {
        return when {
            !Patterns.EMAIL_ADDRESS.matcher(uid).matches() -> R.string.s6
            token.length < 8 -> R.string.v6
            else -> null
        }
    }

    private data class User(
        val name: String,
        val nickname: String,
        val bio: String,
        @SerializedName("profile_img_url") val profileImgUrl: String
    )
}
