package com.elrilin.lips.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Lets code outside a coroutine register a device token: execute returns at once and the
 * registration runs in the background, where the use case logs its own failures.
 */
object DeviceTokenRegistrationUseCaseWrapper {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun execute(data: DeviceTokenRegistrationUseCaseData) {
        scope.launch { DeviceTokenRegistrationUseCase().execute(data) }
    }
}
