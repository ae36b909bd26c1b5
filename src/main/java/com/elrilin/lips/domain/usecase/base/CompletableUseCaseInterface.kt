/*
 * Abstract base with no members, so subclasses gain only the type from it.
 */
package com.elrilin.lips.domain.usecase.base

abstract class CompletableUseCaseInterface {
}
