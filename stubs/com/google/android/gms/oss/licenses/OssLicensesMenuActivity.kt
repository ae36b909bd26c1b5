/*
 * Stand-in for OssLicensesMenuActivity (play-services-oss-licenses), which no registry serves: a
 * plain screen in place of the generated list of open-source licences.
 */
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** Shows a title and a note that the licence list is not part of this build. */
class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(
            TextView(this).apply {
                setPadding(padding, padding, padding, padding)
                text = "The list of open source licenses is not included in this build."
            },
        )
    }
}
