package app.media

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.prefs.SharedPrefsStore
import com.drasavio.android.base.MainApplication

/**
 * Switches the launcher icon by enabling one activity-alias out of several.
 */
object AppIconManager {

    // Activity-alias names in AndroidManifest for each variant
    val variantAliases = mapOf(
        ScreenTheme.Default to ".Default",
        ScreenTheme.Black to ".Black",
        ScreenTheme.Smoke to ".Smoke",
        ScreenTheme.Wood to ".Wood"
    )

    /**
     * Get the currently active icon variant
     */
    fun getCurrentIcon(context: Context): ScreenTheme {
        val packageManager = context.packageManager
        val packageName = context.packageName

        // Check each variant to see which is currently enabled
        for ((variant, alias) in variantAliases) {
            // Each alias is a suffix on the package name, for example ".Black" becomes
            // "<package>.Black".
            val component = ComponentName(context, "$packageName$alias")
            val state = packageManager.getComponentEnabledSetting(component)
            // The DEFAULT state, one set only in the manifest, does not count as enabled here, so
            // such an alias falls through to Default.
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return variant
            }
        }
        // Default to original
        return ScreenTheme.Default
    }

    /**
     * Save the icon variant name to SharedPreferences
     */
    fun saveIconVariant(variant: ScreenTheme) {
        // Stored as pending, not applied, so the alias change can be made later.
        SharedPrefsStore.putString("pending_icon_variant", variant.name)
    }

    /**
     * Get the saved icon variant name from SharedPreferences,
     * or the currently enabled variant when nothing is saved
     */
    fun getSavedIconName(): String {
        var name = SharedPrefsStore.getString("pending_icon_variant", "")
        if (name.isEmpty()) {
            // With no pending choice saved, this reports whichever alias is enabled at the moment.
            name = getCurrentIcon(MainApplication.getContext()).name
        }
        return name
    }

    /**
     * DONT_KILL_APP keeps the process running while the component state changes.
     */
    fun setComponentEnabled(context: Context, packageName: String, packageManager: PackageManager, alias: String, enabled: Boolean) {
        packageManager.setComponentEnabledSetting(
            ComponentName(context, "$packageName$alias"),
            if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
