/*
 * Previews ProfileSwitch unchecked, with a change handler that does nothing.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProfileSwitchPreview() {
    ProfileSwitch(checked = false, onCheckedChange = {})
}
