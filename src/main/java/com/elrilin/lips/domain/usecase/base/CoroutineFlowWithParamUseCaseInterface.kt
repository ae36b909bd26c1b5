/*
 * Abstract base with no members. T is bounded to non-null types, and neither type parameter is
 * used in the body.
 */
package com.elrilin.lips.domain.usecase.base

abstract class CoroutineFlowWithParamUseCaseInterface<T: Any, Param> {
}
