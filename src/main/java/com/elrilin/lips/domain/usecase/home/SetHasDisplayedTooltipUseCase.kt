/*
 * Declares an interface with no members for the tooltip use case.
 */
package com.elrilin.lips.domain.usecase.home

interface SetHasDisplayedTooltipUseCase
