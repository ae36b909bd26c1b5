/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk), which no registry serves: the credential that
 * a LINE sign-in returns. Sign-in with LINE is not available here, so none is ever made.
 */
package com.linecorp.linesdk

/** The access token of a LINE sign-in. */
class LineCredential(val accessToken: LineAccessToken)

/** A LINE access token; tokenString is the token itself. */
class LineAccessToken(val tokenString: String)
