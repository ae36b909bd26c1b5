/*
 * Holds a tabs list of TabDto entries, each of which maps separately.
 */
package com.elrilin.lips.core.data.model

data class TabsResponseDto(val tabs: List<TabDto>)
