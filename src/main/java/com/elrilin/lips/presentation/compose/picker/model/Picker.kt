/*
 * Defines the contract for a picker entry: it exposes one text string.
 */
package com.elrilin.lips.presentation.compose.picker.model

interface Picker {
    val text: String
}
