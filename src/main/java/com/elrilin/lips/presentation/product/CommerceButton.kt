/*
 * Mutable display data for a commerce button: optional icon and labels, an enabled flag and a
 * target URI.
 */
package com.elrilin.lips.presentation.product

import com.elrilin.lips.domain.model.uri.LipsWebUri

data class CommerceButton(
    var iconRes: Int?,
    var customLabel: String?,
    var labelRes: Int?,
    var shortLabelRes: Int?,
    var isEnabled: Boolean,
    var uri: LipsWebUri
)
