package com.elrilin.lips.domain.event

/**
 * Posted on the bus when a hashtag in a text is tapped; hashTag is the matched text, "#" included.
 */
class HashTagClickEvent(val hashTag: String)
