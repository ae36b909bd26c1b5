/*
 * Renders point mission UI states into one bindable list item; invoke forwards each state to
 * _renderPointMission.
 */
package com.elrilin.lips.presentation.home2024.popular

import com.elrilin.lips.presentation.home.pointmission.PointMissionBindableItem
import com.elrilin.lips.presentation.viewmodel.PostListItemsViewModel
import kotlin.jvm.internal.Lambda

internal class HomeTabPostListItemsFragmentPointMissionRenderer(
    private val item: PointMissionBindableItem
)  : Lambda<Unit>(1), Function1<PostListItemsViewModel.PointMissionUiState, Unit> {

    fun _renderPointMission(
        uiState: PostListItemsViewModel.PointMissionUiState
    ) {
        this.item.pointMissionUiState = uiState
        // Comes after the assignment, so the rebind it asks for reads the new state.
        this.item.notifyChanged()
    }

    override fun invoke(
        p1: PostListItemsViewModel.PointMissionUiState
    ) {
        return _renderPointMission(
            uiState = p1
        )
    }

}
