/*
 * Returns fetched home messages that have an image and whose id is not among the stored shown ids,
 * but only on an instance's first call.
 */
package com.elrilin.lips.domain.usecase

import com.elrilin.lips.domain.model.Message
import com.elrilin.lips.domain.repository.HomeRepository
import com.elrilin.lips.util.PrefUtils
import javax.inject.Inject

class GetMessagesToDisplayUseCaseImpl @Inject constructor(
    private val homeRepository: HomeRepository
) : GetMessagesToDisplayUseCase {

    private var isAlreadyChecked: Boolean = false

    override suspend fun getMessagesToDisplay(): List<Message> {
        if (isAlreadyChecked) {
            return listOf()
        }
        // The flag is set before fetching, so even a failed fetch makes later calls return empty.
        isAlreadyChecked = true
        val ids: Set<String> = PrefUtils.getShownMessageIds()
        return homeRepository.fetchMessages().filter {
            !ids.contains(it.id.toString()) && it.image != null
        }
    }
}
