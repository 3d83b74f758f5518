/*
 * Runs one of three deep-link branches picked by switchMode. Each branch reads the URI and its
 * path segments, then asks the activity's view model to load an event or submit a report. Mode 0
 * loads the event named by the first segment and forwards the "code" and "utm_campaign" query
 * values and the third segment to a callback. Modes 1 and 2 take the last URI path segment as a
 * slug and load the first segment as a channel only when it differs from the stored channel slug.
 */
package app.actions

import android.net.Uri
import app.feed.SwitchAction
import app.golive.SwitchCallback
import app.prefs.SharedPrefsStore
import com.drasavio.android.ui.MainActivity

class DeepLinkAction(
    private val uri: Uri,
    private val segments: List<String>,
    private val activity: MainActivity,
    private val `switchMode`: Int,
) : Function0<Unit> {
  public override fun `invoke`() {
    when (switchMode) {
      0 -> {
        val i = MainActivity.DEFAULT_INT
        val token: String? = uri.getQueryParameter("code")
        val click_id: String? = uri.getQueryParameter("utm_campaign")
        // getOrNull gives null when there are fewer than three segments, but get(0) on the next
        // line throws on an empty list.
        var channelSlug: String? = segments.getOrNull(2)
        var tmpSlug: String = segments.get(0)
        if (tmpSlug.contains("@")) {
          tmpSlug = tmpSlug.trim()
        }
        val `object`: MainActivityAction =
            MainActivityAction(activity, 3)
        activity.getViewModel().loadEvent(tmpSlug,
            true, 
            SwitchCallback(1, activity, channelSlug,
                token,
                click_id), `object`)
      }
      1 -> {
        val i = MainActivity.DEFAULT_INT
        val slug: String? = uri.getPathSegments()?.lastOrNull()
        val channelSlug: String = segments.get(0).trim()
        // A slug for the channel already stored skips loading and goes straight to submitReport. A
        // null slug does nothing in either path.
        if (channelSlug != SharedPrefsStore.channelSlug && slug != null) {
          activity.getViewModel().loadEvent(channelSlug,
              true, 
              MainActivityCallback(activity, channelSlug, slug, 1), 
              SwitchAction(26))
        } else {
          if (slug != null) {
            activity.getViewModel().submitReport(channelSlug, slug, MainCallback(activity, 0))
          }
        }
      }
      else -> {
        val i = MainActivity.DEFAULT_INT
        val slug: String? = uri.getPathSegments()?.lastOrNull()
        if (slug != null) {
          val channelSlug: String = segments.get(0).trim()
          if (channelSlug != SharedPrefsStore.channelSlug) {
            activity.getViewModel().loadEvent(channelSlug,
                true, 
                MainActivityCallback(activity, channelSlug, slug, 0), 
                SwitchAction(25))
          }
        }
      }
    }
  }
}
