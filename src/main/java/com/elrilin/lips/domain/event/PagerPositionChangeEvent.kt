package com.elrilin.lips.domain.event

/**
 * Posted when the media pager settles on a page; position is that page's index.
 */
class PagerPositionChangeEvent(val position: Int)
