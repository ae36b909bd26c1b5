/*
 * Declares suspend reads and dismiss calls for two flags: the full-screen sound dialog and the
 * movie tutorial.
 */
package com.elrilin.lips.domain.scenario

/**
 * [MovieFullScreenTutorialScenarioImpl]: チュートリアルとサウンドダイアログの表示状態を管理するクラス
 */
interface MovieFullScreenTutorialScenario {
    public suspend fun getHasDisplayedFullScreenSoundDialog(): Boolean
    public suspend fun dismissFullScreenSoundDialog()
    public suspend fun getHasSeenMovieTutorial(): Boolean
    public suspend fun dismissHasSeenMovieTutorial()
}
