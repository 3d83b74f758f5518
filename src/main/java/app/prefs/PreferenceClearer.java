/*
 * Subclasses supply the SharedPreferences; clearPreferences removes every key through one editor
 * and applies it, skipping silently if edit() or clear() returns null.
 */
package app.prefs;

import android.content.SharedPreferences;

public abstract class PreferenceClearer {

	public abstract SharedPreferences getPreferences();

	public final void clearPreferences() {
		SharedPreferences.Editor editor = getPreferences().edit();
		if (editor != null) {
			SharedPreferences.Editor cleared = editor.clear();
			if (cleared != null) {
				cleared.apply();
			}
		}
	}
}
