/*
 * Stacks the user's nickname above their selected occupations text in a column, with 4dp padding
 * above and below the occupations.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.domain.model.user.User

/*
    닉네임, 그리고 선택된 직업.
*/
@Composable
fun UserInformationLayout(user: User, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        NickNameLayout(user)
        // The occupations arrive from the user model as one ready-made text.
        OccupationsLayout(user.selectedOccupationsText, Modifier.padding(top = 4.dp, bottom = 4.dp))
    }
}
