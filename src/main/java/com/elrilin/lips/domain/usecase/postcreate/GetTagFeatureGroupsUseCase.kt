/*
 * Loads tag feature groups from the service and drops the empty ones before returning.
 */
package com.elrilin.lips.domain.usecase.postcreate

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.model.TagFeatureGroup
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch

class GetTagFeatureGroupsUseCase(private val elrilinService: ElrilinService = Client.instance.service) : CoroutineUseCaseInterfaceWithTryCatch<List<TagFeatureGroup>, Unit>() {

    override suspend fun performExecution(unit: Unit): List<TagFeatureGroup> {
        // A group is dropped only when its name and its tags are both empty; a group with an empty
        // name but some tags is kept.
        return elrilinService.getTagFeatureGroups().filter {
            it.name.isNotEmpty() || it.tags.isNotEmpty()
        }
    }
}
