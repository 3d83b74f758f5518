/*
 * Shows one star balance preview under a switch that sets the app-wide night mode. onCreate sets
 * the switch from the current resource configuration, then fills the preview container with the
 * inflated layout. A configuration change that reaches this activity recreates it, so both parts
 * are rebuilt.
 */
package com.drasavio.ds.preview

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.switchmaterial.SwitchMaterial

class DsStarBalancePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ds_star_balance_preview)

        // Night mode toggle
        val nightToggle = findViewById<SwitchMaterial>(R.id.switchNightMode)
        // Masking uiMode keeps only its night bits, so the other mode bits in the same field do
        // not affect this check.
        val isNightMode = (resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        // Clearing the listener first keeps the initial isChecked assignment from calling
        // setDefaultNightMode.
        nightToggle.setOnCheckedChangeListener(null)
        nightToggle.isChecked = isNightMode
        nightToggle.setOnCheckedChangeListener { _, checked ->
            AppCompatDelegate.setDefaultNightMode(
                if (checked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }

        // Inject star balance preview
        val container = findViewById<FrameLayout>(R.id.previewContainer)
        container.removeAllViews()
        // The container is passed only so the layout root's params resolve against a FrameLayout;
        // with attachToRoot false, the addView call below does the one attach.
        val previewView = LayoutInflater.from(this).inflate(
            R.layout.item_preview_star_balance,
            container,
            false
        )
        container.addView(previewView)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        recreate()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
