/*
 * An empty test-only marker object with no members.
 */
package com.elrilin.lips.presentation.home2024

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object HomeTabRowTestTag
