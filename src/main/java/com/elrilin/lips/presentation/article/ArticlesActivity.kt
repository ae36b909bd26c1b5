/*
 * Hosts the articles screen. onCreate enables edge-to-edge, inflates the binding, pads the root
 * for insets and sets up the toolbar, whose navigation button finishes the activity. It then
 * passes this activity's class to the first fragment if that fragment is screen-trackable. start
 * opens the screen from any given context.
 */
package com.elrilin.lips.presentation.article

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityArticlesBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticlesActivity : Hilt_ArticlesActivity() {

    private lateinit var binding: ActivityArticlesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityArticlesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.apply {
            setTitle(R.string.t5)
            setNavigationIcon(R.drawable.a1)
            setNavigationOnClickListener { finish() }
        }
        // Only the first fragment present at this point is checked. If there is none, or it is not
        // a ScreenTrackableView, nothing is sent.
        supportFragmentManager.fragments.firstOrNull()?.let {
            (it as? ScreenTrackableView)?.sendViaLog(viaClazz = ArticlesActivity::class.java)
        }
    }

    companion object {
        /**
         * Starts the activity with a plain Intent and no extras or flags.
         */
        fun start(context: Context) {
            val starter = Intent(context, ArticlesActivity::class.java)
            context.startActivity(starter)
        }
    }
}
