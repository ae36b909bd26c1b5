/*
 * Event carrying one SearchConditions object to subscribers and holding nothing else.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.data.model.SearchConditions

class CompleteSettingSearchConditionsEvent(
    val searchConditions: SearchConditions
)
