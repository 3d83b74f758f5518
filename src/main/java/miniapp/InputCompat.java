/*
 * Static helpers that wrap one platform call each: setting the MIME types an editor accepts for
 * rich content, and starting a ShortcutInfo builder for an activity and id; doNothing has an empty
 * body.
 */
package miniapp;

import android.content.pm.ShortcutInfo;
import android.view.inputmethod.EditorInfo;

public abstract class InputCompat {
    public static void doNothing() {
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    public static ShortcutInfo.Builder newShortcutBuilder(androidx.fragment.app.FragmentActivity context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }
}
