package com.elrilin.lips.data.serializer

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elrilin.lips.data.api.WrappingKey
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads response bodies of methods annotated with [WrappingKey]: the body is a JSON object, and
 * the value under the key is converted to the method's response type. Methods without the
 * annotation are left to the next converter factory.
 */
class WrappingKeyConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val key = annotations.filterIsInstance<WrappingKey>().firstOrNull()?.value ?: return null
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val root = gson.fromJson(it.charStream(), JsonObject::class.java)
                // A missing key, or a body that is JSON null, gives null like an empty body would.
                val payload = root?.get(key) ?: return@Converter null
                adapter.fromJsonTree(payload)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(gson: Gson): WrappingKeyConverterFactory = WrappingKeyConverterFactory(gson)
    }
}
