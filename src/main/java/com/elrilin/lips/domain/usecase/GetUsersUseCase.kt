package com.elrilin.lips.domain.usecase

import com.elrilin.lips.data.model.User

interface GetUsersUseCase {
    /**
     * One page of the users list that param.usersType names.
     */
    suspend fun execute(param: GetUsersUseCaseParam): List<User>
}
