/*
 * CoroutineEvent data class wrapping a RankingAgeGroupType, usable wherever CoroutineEvent values
 * travel.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.core.domain.event.CoroutineEvent
import com.elrilin.lips.domain.enums.ranking.RankingAgeGroupType

data class RankingAgeGroupTypeEventEntity(val data: RankingAgeGroupType) : CoroutineEvent
