package com.elrilin.lips.domain.usecase.mute

/**
 * Declares no members, so it serves only as a type to depend on.
 */
interface DeleteMuteUserUserCase
