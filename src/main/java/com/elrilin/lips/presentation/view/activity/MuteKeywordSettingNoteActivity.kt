/*
 * Shows a static note screen whose first text is the N6 string formatted with 50, and closes
 * itself when the toolbar navigation icon is tapped.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityMuteKeywordSettingNoteBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding

class MuteKeywordSettingNoteActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMuteKeywordSettingNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding = ActivityMuteKeywordSettingNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view for window insets, after edge-to-edge has been applied at the top of
        // onCreate.
        binding.root.applyInsetsPadding()
        binding.firstText.text = getString(R.string.N6, 50)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(v: View) {
        finish()
    }

    companion object : ScreenTrackableView {

        private val simpleClassName: String = MuteKeywordSettingNoteActivity::class.java.simpleName

        override fun getLogName(): String = simpleClassName

        /**
         * Public, unlike the private createIntent of MuteKeywordSettingActivity, so callers can
         * build the intent without starting the screen or logging.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MuteKeywordSettingNoteActivity::class.java)
        }

        /**
         * Takes any Context; MuteKeywordSettingActivity passes itself here. sendScreenLog runs
         * only after startActivity returns.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(context))
            sendScreenLog()
        }
    }

}
