package com.elrilin.lips.domain.event

/**
 * Posted when the ranking list shows a new title, so the home tab can show it.
 */
class RankingListTitleUpdatedEvent(val title: String)
