package com.elrilin.lips.data.api

import com.google.gson.Gson
import com.elrilin.lips.data.di.ClientModule
import com.elrilin.lips.data.serializer.WrappingKeyConverterFactory
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import com.elrilin.lips.core.data.api.Client as CoreClient

/**
 * Static access to the API for code that is not injected. LipsApp calls [initialize] once, with
 * the injected core Client and Gson; [instance] is used from then on.
 */
class Client private constructor(client: CoreClient, gson: Gson) {

    /**
     * The REST API. Responses of methods with @WrappingKey are unwrapped before Gson reads them.
     */
    val service: ElrilinService = client.createRetrofitBuilder(ClientModule.provideBaseUrl())
        .addConverterFactory(WrappingKeyConverterFactory.create(gson))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ElrilinService::class.java)

    /**
     * Client for plain downloads outside the API: no auth token or API query parameters, one
     * minute timeouts.
     */
    val okHttpClient: OkHttpClient = client.createLongTimeoutHeadersClient()

    /**
     * Client for uploads to presigned URLs, with one minute timeouts.
     */
    val uploadClient: OkHttpClient = client.createLongTimeoutClient()

    companion object {
        @JvmStatic
        lateinit var instance: Client
            private set

        @JvmStatic
        fun initialize(client: CoreClient, gson: Gson) {
            instance = Client(client, gson)
        }
    }
}
