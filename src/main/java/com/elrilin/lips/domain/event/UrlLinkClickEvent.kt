package com.elrilin.lips.domain.event

/**
 * Posted on the bus when a URL link in a text is tapped.
 */
class UrlLinkClickEvent(val url: String)
