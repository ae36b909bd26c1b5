/*
 * Abstract base with no members. Neither T nor Param is used in its body.
 */
package com.elrilin.lips.domain.usecase.base

abstract class ObservableWithParamUseCaseInterface<T, Param> {
}
