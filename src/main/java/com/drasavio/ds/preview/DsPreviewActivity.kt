/*
 * Builds a list of navigation rows under a switch that sets the app-wide night mode. onCreate sets
 * the switch from the current resource configuration, then calls addPreviewRow once per entry.
 * Each row pairs a label with a PreviewLauncher call that receives this activity. A configuration
 * change that reaches this activity recreates it.
 */
package com.drasavio.ds.preview

import android.content.res.Configuration
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.switchmaterial.SwitchMaterial

class DsPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ds_preview)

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

        // Inject navigation rows
        val navContainer = findViewById<LinearLayout>(R.id.navContainer)

        // Rows appear top to bottom in call order. Inside each lambda, this still means the
        // activity, because the lambda has no receiver of its own.
        addPreviewRow(
            navContainer,
            "Button",
            onClick = { PreviewLauncher.openButtonPreview(this) }
        )
        addPreviewRow(
            navContainer,
            "Buttons Top",
            onClick = { PreviewLauncher.openButtonsTopPreview(this) }
        )
        addPreviewRow(
            navContainer,
            "App Bar",
            onClick = { PreviewLauncher.openAppBarPreview(this) }
        )
        addPreviewRow(
            navContainer,
            "Star Balance",
            onClick = { PreviewLauncher.openStarBalancePreview(this) }
        )
        addPreviewRow(
            navContainer,
            "Typography",
            onClick = { PreviewLauncher.openTypographyPreview(this) }
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        recreate()
    }

    /**
     * Inflates one row, writes label into its rowLabel text and runs onClick when the whole row is
     * tapped. Passing container with attachToRoot false lets the row's layout params resolve
     * against it, while the final addView does the attaching.
     */
    fun addPreviewRow(container: LinearLayout, label: String, onClick: () -> Unit) {
        val row = layoutInflater.inflate(R.layout.item_preview_nav_row_dark, container, false)
        row.findViewById<TextView>(R.id.rowLabel).text = label
        row.setOnClickListener { onClick() }
        container.addView(row)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
