/*
 * Turns failures of Retrofit calls into domain AppError values for both RxJava 2 endpoints and
 * suspend endpoints. get first asks the stock RxJava2 factory. If that factory handles the type,
 * its adapter is wrapped so that Completable and Single errors are replaced by mapped AppErrors;
 * otherwise a Call-returning adapter rewrites the enqueue callbacks. Both paths end in
 * mapThrowable or mapResponseError, which classify a failure by exception type or HTTP status and
 * try to parse an ErrorBodyDto using the Retrofit instance saved by the last get call.
 */
package com.elrilin.lips.core.data.api

import com.google.gson.stream.MalformedJsonException
import com.elrilin.lips.core.data.model.ErrorBodyDto
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.error.AppErrorDetail
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Instances come only from create, which exposes the result as a plain CallAdapter.Factory.
 */
class ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    private val rxAdapterFactory = RxJava2CallAdapterFactory.create()

    companion object {
        fun create(): CallAdapter.Factory = ErrorHandlingCallAdapterFactory()
    }

    /**
     * Set on every get call and read later by parseErrorBody. It stays null until Retrofit first
     * asks this factory for an adapter, and when several Retrofit instances share this factory,
     * the latest one's converters are used.
     */
    private var retrofit: Retrofit? = null

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        this.retrofit = retrofit
        // Delegate to RxJava2 adapter first, fallback to suspend support
        val rxAdapter = rxAdapterFactory.get(returnType, annotations, retrofit)
        // RxJava2CallAdapterFactory returns null for types it does not handle, such as Call<T>;
        // that null is how a suspend method reaches the fallback below.
        @Suppress("UNCHECKED_CAST")
        if (rxAdapter != null) return RxErrorHandlingCallAdapter<Any>(returnType, rxAdapter as CallAdapter<Any, *>)

        // Retrofit presents a suspend method as Call<T>, so T is taken as the response type; a
        // non-generic return type throws here when Retrofit resolves the method.
        val callType = returnType as? ParameterizedType ?: throw IllegalStateException(
            "Call must have generic type (e.g., Call<ResponseBody>)"
        )
        val responseType = getParameterUpperBound(0, callType)
        return CoroutineErrorHandlingCallAdapter<Any>(responseType)
    }

    private inner class RxErrorHandlingCallAdapter<R>(
        private val returnType: Type,
        private val originalAdapter: CallAdapter<R, *>
    ) : CallAdapter<R, Any> {

        override fun responseType(): Type = originalAdapter.responseType()

        override fun adapt(call: Call<R>): Any {
            val result = originalAdapter.adapt(call)
            // Only Completable and Single get error mapping; Observable, Maybe, Flowable and any
            // other result are returned unchanged.
            return when (getRawType(returnType)) {
                Completable::class.java -> (result as Completable).onErrorResumeNext { error ->
                    mapCompletableError(error)
                }
                Single::class.java -> (result as Single<Any>).onErrorResumeNext { error ->
                    mapSingleError(error)
                }
                else -> result
            }
        }

        private fun mapCompletableError(error: Throwable): CompletableSource {
            val appError = toAppError(error)
            return Completable.error(appError)
        }

        private fun mapSingleError(error: Throwable): SingleSource<Any> {
            val appError = toAppError(error)
            return Single.error(appError)
        }
    }

    private inner class CoroutineErrorHandlingCallAdapter<R>(
        private val responseType: Type
    ) : CallAdapter<R, Call<R>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): Call<R> {
            // Delegation keeps every Call member except enqueue, so execute and clone reach the
            // original call without error mapping; suspend methods go through enqueue.
            return object : Call<R> by call {
                override fun enqueue(callback: Callback<R>) {
                    call.enqueue(object : Callback<R> {
                        override fun onFailure(call: Call<R>, t: Throwable) {
                            callback.onFailure(call, toAppError(t))
                        }

                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // Response.success wraps only the body in a new 200 response, so the
                            // callback does not see the original status or headers; a non-2xx
                            // response is passed on as a failure, not as a response.
                            if (response.isSuccessful()) {
                                callback.onResponse(call, Response.success(response.body()))
                            } else {
                                callback.onFailure(call, responseToAppError(response))
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * SocketTimeoutException is an IOException, so it must be checked first to become Timeout
     * rather than Io; an HttpException that has no response becomes Server.
     */
    private fun mapThrowable(error: Throwable): AppError {
        return when (error) {
            is HttpException -> error.response()?.let(::mapResponseError)
                ?: AppError.Server(AppErrorDetail(cause = error))

            is SocketTimeoutException -> AppError.Timeout(AppErrorDetail(cause = error))

            is IOException -> AppError.Io(AppErrorDetail(cause = error))

            else -> AppError.Unknown(AppErrorDetail(cause = error))
        }
    }

    private fun maintenanceOrServerError(response: Response<*>, detail: AppErrorDetail): AppError {
        // For example, a 503 from a URL containing /logs/ becomes Server, while a 503 from
        // api/tabs becomes MaintenanceError.
        return if (response.raw().request.url.toString().contains("/logs/")) {
            AppError.Server(detail)
        } else {
            AppError.MaintenanceError(detail)
        }
    }

    private fun mapResponseError(response: Response<*>): AppError {
        val errorBody = parseErrorBody(response)
        val code = response.code()
        val detail = AppErrorDetail(
            code,
            errorBody?.status,
            errorBody?.message,
            errorBody?.error,
            response.message()
        )

        // Specific codes are checked before their ranges: 404 gives NotFound, 429 falls to
        // Network, 503 goes to maintenanceOrServerError, 502 gives Server, and any other
        // unsuccessful code, such as a 3xx, gives Unknown.
        return when (code) {
            401 -> AppError.Unauthorized(detail)
            403 -> AppError.Forbidden(detail)
            404 -> AppError.NotFound(detail)
            in 400..499 -> AppError.Network(detail)
            503 -> maintenanceOrServerError(response, detail)
            in 500..599 -> AppError.Server(detail)
            else -> AppError.Unknown(detail)
        }
    }

    private fun parseErrorBody(response: Response<*>): ErrorBodyDto?{
        val body = response.errorBody() ?: return null
        // The converter comes from the saved Retrofit's converter factories; if no Retrofit is
        // saved, the null-aware chain returns null. Only malformed JSON and an empty body are
        // caught, and any other exception from convert propagates; when parsing yields null, the
        // status, message and error fields of AppErrorDetail are null.
        val converter = retrofit?.responseBodyConverter<ErrorBodyDto>(ErrorBodyDto::class.java, emptyArray())
        return try {
            converter?.convert(body)
        } catch (e: MalformedJsonException) {
            null // Not JSON
        } catch (e: EOFException) {
            null // Empty response
        }
    }

    private fun toAppError(t: Throwable): AppError = mapThrowable(t)

    private fun responseToAppError(response: Response<*>): AppError = mapResponseError(response)
}
