/*
 * Builds a full-width loading bar: a Surface that wraps to its content's height and hosts a Row
 * with a spinner, a gap and the localized loading text. The public surface lambda reads the
 * private row lambda only when it composes, so their declaration order inside the object does not
 * matter.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.resource.R

internal object LipsProgressComposables {

    val progressSurfaceLambda = @Composable {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            content = progressLambda
        )
    }

    private val progressLambda = @Composable {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 18.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator()
            // This 24 dp gap matches the row's horizontal padding and separates the spinner from
            // the text.
            Spacer(Modifier.size(24.dp))
            // The text comes from the shared resource module, so it follows the device locale.
            Text(text = stringResource(R.string.loading))
        }
    }
}
