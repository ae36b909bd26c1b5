/*
 * Declares no members, so it only marks the type.
 */
package com.elrilin.lips.domain.usecase.commerce

interface GetCommerceProductSelectionUseCase
