package com.elrilin.lips.domain.model.error

/**
 * A failed API call, by kind; detail holds what the response or the exception told.
 */
sealed class AppError(
    open val detail: AppErrorDetail,
) : Exception(detail.message ?: detail.responseMessage, detail.cause) {
    class Unauthorized(override val detail: AppErrorDetail) : AppError(detail)

    class Forbidden(override val detail: AppErrorDetail) : AppError(detail)

    class NotFound(override val detail: AppErrorDetail) : AppError(detail)

    /**
     * Any other 4xx response.
     */
    class Network(override val detail: AppErrorDetail) : AppError(detail)

    class Server(override val detail: AppErrorDetail) : AppError(detail)

    class MaintenanceError(override val detail: AppErrorDetail) : AppError(detail)

    class Timeout(override val detail: AppErrorDetail) : AppError(detail)

    class Io(override val detail: AppErrorDetail) : AppError(detail)

    class Unknown(override val detail: AppErrorDetail) : AppError(detail)

    /**
     * The signed-in user can no longer use the service.
     */
    class UnavailableUser(override val detail: AppErrorDetail) : AppError(detail)

    /**
     * Sign-up was asked for while a user is signed in.
     */
    class AlreadyLoggedIn : AppError(AppErrorDetail(message = "already logged in"))
}
