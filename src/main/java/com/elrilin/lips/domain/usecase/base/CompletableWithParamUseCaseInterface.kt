package com.elrilin.lips.domain.usecase.base

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * performExecution builds the Completable for one param; subclasses subscribe it on
 * subscribeScheduler, the IO scheduler.
 */
abstract class CompletableWithParamUseCaseInterface<Param> {
    abstract fun performExecution(param: Param): Completable

    protected fun subscribeScheduler(): Scheduler = Schedulers.io()
}
