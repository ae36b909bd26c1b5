/*
 * Declares fetching the list of DeactivationReason choices for deactivation.
 */
package com.elrilin.lips.domain.usecase.user

import com.elrilin.lips.domain.model.user.DeactivationReason

interface GetDeactivationReasonListUseCase {
    suspend fun getDeactivationReasonList(): List<DeactivationReason>
}
