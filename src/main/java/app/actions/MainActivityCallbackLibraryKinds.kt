package app.actions

import app.callback.DialogFactory2
import app.feed.SwitchAction
import app.share.ShareLinkDialog
import com.drasavio.android.ui.MainActivity

/**
 * The kind of MainActivityCallback that no code of the app constructs (mode 4, the share-link
 * dialog of a token), moved out of it with its constructor. ShareLinkDialog and DialogFactory2
 * exist nowhere in the tree, so this file stays out of the build.
 */
class MainActivityCallbackLibraryKinds(
    private val activity: MainActivity,
    private val name: String?,
    private val tag: String?,
    private val `switchMode`: Int,
) : Function1<Any?, Unit> {
  /**
   * Uses mode 4, the share-link branch, so callers only supply the channel name and slug.
   */
  constructor(channelName: String?, channelSlug: String?, activity: MainActivity)
      : this(activity, channelName, channelSlug, 4)

  override fun `invoke`(p1: Any?) {
    when (switchMode) {
      else -> {
        val token = p1 as String?
        val i = MainActivity.DEFAULT_INT
        // Channel dialogs also get the name, tag and a switch action; without a name only the
        // token is shown.
        if (name != null) {
          val z = ShareLinkDialog.isOpen
          val it = DialogFactory2.createForChannel(token, name, tag,
              SwitchAction(5))
          it.showDialog(activity.getSupportFragmentManager())
        } else {
          val z = ShareLinkDialog.isOpen
          val it = DialogFactory2.create(token)
          it.showDialog(activity.getSupportFragmentManager())
        }
      }
    }
  }
}
