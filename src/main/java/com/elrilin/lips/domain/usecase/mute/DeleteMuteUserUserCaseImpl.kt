package com.elrilin.lips.domain.usecase.mute

import com.elrilin.lips.domain.repository.MuteUserRepository

/**
 * The repository comes from the caller; this class never creates it.
 */
class DeleteMuteUserUserCaseImpl(
    private val muteUserRepository: MuteUserRepository,
) : DeleteMuteUserUserCase
