/*
 * Previews five button variants one at a time behind a tab row, beside a switch that sets the
 * app-wide night mode. The tabs list drives both the tab labels and the layout inflated for each
 * tab. selectedTab is the shared index into that list: onCreate restores it, the tab listener
 * updates it, and onSaveInstanceState writes it back so it survives recreation.
 */
package com.drasavio.ds.preview

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout

class DsButtonPreviewActivity : AppCompatActivity() {

    /**
     * Order matters here, because a tab's position equals its index in this list, and
     * onTabSelected uses that to find the layout to inflate.
     */
    private val tabs = listOf(
        "Primary" to R.layout.item_preview_button_primary,
        "Secondary" to R.layout.item_preview_button_secondary,
        "Ghost" to R.layout.item_preview_button_ghost,
        "Accent" to R.layout.item_preview_button_accent,
        "Destructive" to R.layout.item_preview_button_destructive,
    )

    private var selectedTab = DEFAULT_TAB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ds_button_preview)

        // With no saved state, or no saved key, the first tab is shown. A restored index has to
        // stay within the five entries of tabs.
        selectedTab = savedInstanceState?.getInt("selectedTab", DEFAULT_TAB) ?: DEFAULT_TAB

        // Night mode toggle
        val nightToggle = findViewById<SwitchMaterial>(R.id.switchNightMode)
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

        // Set up tabs
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val container = findViewById<FrameLayout>(R.id.previewContainer)

        tabs.forEach { (label, _) -> tabLayout.addTab(tabLayout.newTab().setText(label)) }
        // This select runs before the listener is attached, so the first preview is inflated
        // directly below rather than by onTabSelected.
        tabLayout.getTabAt(selectedTab)?.select()

        container.removeAllViews()
        container.addView(LayoutInflater.from(this).inflate(tabs[selectedTab].second, container, false))

        // Each selection replaces the container's single child with the chosen variant.
        // Reselecting the current tab does nothing, so its view is not rebuilt.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                container.removeAllViews()
                container.addView(
                    LayoutInflater.from(this@DsButtonPreviewActivity).inflate(tabs[selectedTab].second, container, false)
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreating goes through onSaveInstanceState, so the selected tab carries over into the
        // rebuilt activity.
        recreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedTab", selectedTab)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
