/*
 * Picker entry that pairs a text with an integer index; Parcelize generates the Parcelable code,
 * so entries can be stored in a Bundle.
 */
package com.elrilin.lips.presentation.compose.picker.single

import android.os.Parcelable
import com.elrilin.lips.presentation.compose.picker.model.Picker
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleText(
    val index: Int,
    override val text: String
) : Picker, Parcelable
