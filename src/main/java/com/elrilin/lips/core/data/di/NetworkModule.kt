/*
 * Builds LipsNetworkApi in three steps: it takes a Retrofit builder from Client for the @BaseUrl
 * string, adds Gson conversion using the injected Gson, then creates the service interface.
 */
package com.elrilin.lips.core.data.di

import com.google.gson.Gson
import com.elrilin.lips.core.data.api.Client
import com.elrilin.lips.core.data.api.LipsNetworkApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The binding is unscoped, so each injection point gets a newly built Retrofit and service.
     */
    @Provides
    fun provideLipsNetworkApi(client: Client, @BaseUrl baseUrl: String, gson: Gson): LipsNetworkApi {
        val retrofitBuilder = client.createRetrofitBuilder(baseUrl)
        return retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(LipsNetworkApi::class.java)
    }
}
