/*
 * Builds the app's OkHttp clients and a Retrofit builder from one lazily created base client with
 * 30-second timeouts. Each factory method calls newBuilder on that base, so every derived client
 * shares its connection pool and dispatcher while adding its own timeouts and interceptors. The
 * interceptors add a User-Agent, an image-oriented Accept header, or query parameters plus a
 * bearer token. HTTP logging is attached at a level chosen per client from the debug flag, and for
 * the Retrofit client also from the build flavor. createRetrofitBuilder returns a Retrofit.Builder
 * that has no converters, leaving the rest of the setup to the caller.
 */
package com.elrilin.lips.core.data.api

import android.content.Context
import com.elrilin.lips.core.data.api.config.ClientConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit

@Singleton
class Client @Inject constructor(
    private val clientConfig: ClientConfig,
    private val callAdapterFactory: CallAdapter.Factory
) {
    /**
     * The base client is built on first access and then reused; newBuilder copies its settings and
     * does not change it, so the base itself never gains the interceptors added below.
     */
    private val clientLazy: Lazy<OkHttpClient> = lazy { createDefaultClient() }

    // Main client
    private val client: OkHttpClient get() = clientLazy.value

    /**
     * Adds the User-Agent interceptor, then BODY logging when the build is debug or the flavor is
     * exactly "staging"; createRetrofitBuilder appends its own interceptor after these.
     */
    private fun createBuilder(): OkHttpClient.Builder =
        client.newBuilder().apply {
            addInterceptor(
                UserAgentInterceptor(
                    applicationId = clientConfig.applicationId,
                    versionName = clientConfig.versionName
                )
            )
            // Only show detailed logs in debug mode or staging builds
            if (clientConfig.isDebug || clientConfig.flavor == "staging") {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
        }

    /**
     * Only timeouts are set here, so each derived client carries just the interceptors it adds
     * itself.
     */
    private fun createDefaultClient() = OkHttpClient.Builder().apply {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
    }.build()

    // Image loading client
    fun createImageClient(context: Context): OkHttpClient =
        client.newBuilder().apply {
            // In debug builds, BASIC logging prints only the request and response lines, with no
            // headers or bodies.
            addInterceptor(AcceptHeaderInterceptor())
            if (clientConfig.isDebug) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
            }
        }.build()

    // Retrofit builder
    fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder {
        // Interceptors run in the order they were added: User-Agent, then the optional logging,
        // then CommonHeaderInterceptor. The logged request therefore does not yet carry the query
        // parameters and Authorization header that the last interceptor adds.
        val client = createBuilder()
            .addInterceptor(
                CommonHeaderInterceptor(
                    versionCode = clientConfig.versionCode,
                    androidId = clientConfig.androidId,
                    authTokenProvider = clientConfig.authTokenProvider
                )
            ).build()

        // Only the base URL, the injected call adapter factory and the client are set here.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(callAdapterFactory)
            .client(client)
    }

    // Long timeout client
    fun createLongTimeoutClient(): OkHttpClient =
        client.newBuilder().apply {
            // One minute for each phase, twice the base client's 30 seconds.
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            writeTimeout(1, TimeUnit.MINUTES)
            addInterceptor(
                UserAgentInterceptor(
                    applicationId = clientConfig.applicationId,
                    versionName = clientConfig.versionName
                )
            )
            // HEADERS logging prints request and response lines with their headers but no bodies,
            // and only in debug builds, not in staging.
            if (clientConfig.isDebug) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.HEADERS
                })
            }
        }.build()

    // Accept header client
    fun createAcceptClient(): OkHttpClient =
        client.newBuilder().apply {
            addInterceptor(AcceptHeaderInterceptor())
            if (clientConfig.isDebug) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
            }
        }.build()

    // Fast timeout client
    fun createFastClient(): OkHttpClient =
        client.newBuilder().apply {
            // With one-second timeouts, any connect, read or write that stalls longer fails with a
            // timeout; this client adds no User-Agent or Accept interceptor.
            connectTimeout(1, TimeUnit.SECONDS)
            readTimeout(1, TimeUnit.SECONDS)
            writeTimeout(1, TimeUnit.SECONDS)
            if (clientConfig.isDebug) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
        }.build()

    /**
     * Same timeouts, User-Agent and debug-only HEADERS logging as createLongTimeoutClient; each
     * call builds a new client.
     */
    fun createLongTimeoutHeadersClient(): OkHttpClient = client.newBuilder().apply {
        connectTimeout(1, TimeUnit.MINUTES)
        readTimeout(1, TimeUnit.MINUTES)
        writeTimeout(1, TimeUnit.MINUTES)
        addInterceptor(
            UserAgentInterceptor(
                applicationId = clientConfig.applicationId,
                versionName = clientConfig.versionName
            )
        )
        if (clientConfig.isDebug) {
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.HEADERS
            })
        }
    }.build()

    // Common Header Interceptor
    private class CommonHeaderInterceptor(
        private val versionCode: Int,
        private val androidId: String,
        private val authTokenProvider: () -> String?
    ) : Interceptor {
        // addQueryParameter appends and does not replace, so a URL that already has one of these
        // keys ends up with it twice. For example, base/api/tabs becomes
        // base/api/tabs?client_version=123&client_type=android&android_id=<id>.
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()

            val newUrl = originalRequest.url.newBuilder()
                .addQueryParameter("client_version", versionCode.toString())
                .addQueryParameter("client_type", "android")
                .addQueryParameter("android_id", androidId)
                .build()

            // The token provider runs on every request, so a changed token takes effect on the
            // next call; a null token sends "Bearer " with nothing after it.
            val newRequest = originalRequest.newBuilder()
                .url(newUrl)
                .addHeader("Authorization", "Bearer ${authTokenProvider().orEmpty()}")
                .build()

            return chain.proceed(newRequest)
        }
    }

    // Accept Header Interceptor
    private class AcceptHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val acceptHeader = listOf("image/webp","*/*;q=0.8").toList()
            val request = chain.request()
                .newBuilder()
                .addHeader("Accept", acceptHeader.joinToString(","))
                .build()
            return chain.proceed(request)
        }
    }

    // User Agent Interceptor
    private class UserAgentInterceptor(
        private val applicationId: String,
        private val versionName: String
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The value is "<applicationId>/<versionName>", for example "app.id/1.2.0".
            val request = chain.request().newBuilder()
                .addHeader("User-Agent", "$applicationId/$versionName")
                .build()
            return chain.proceed(request)
        }
    }
}
