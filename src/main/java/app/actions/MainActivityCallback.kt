/*
 * Handles the result of an asynchronous load; switchMode decides both how p1 is cast and what
 * follows. Modes 0 and 1 take a SpaceModel and stop if the activity opens it as locked; otherwise
 * they start a follow-up lookup or a report. Mode 2 checks a subscription list, and mode 3 opens a
 * channel or joins its first live event. Any other mode shows a share dialog built from a token
 * string.
 */
package app.actions

import app.callback.DialogFactory2
import app.feed.SwitchAction
import app.feed.UiCallbackDispatcher
import app.live.EventResultHandler
import app.share.ShareLinkDialog
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.android.ui.MainActivity
import kotlinx.coroutines.launch

class MainActivityCallback(
    private val activity: MainActivity,
    private val name: String?,
    private val tag: String?,
    private val `switchMode`: Int,
) : Function1<Any?, Unit> {
  /**
   * This constructor always selects mode 4, the share-dialog branch, with the channel name as name
   * and the slug as tag.
   */
  constructor(channelName: String?, channelSlug: String?, activity: MainActivity)
      : this(activity, channelName, channelSlug, 4)

  override fun `invoke`(p1: Any?) {
    when (switchMode) {
      0 -> {
        val spaceModel = p1 as SpaceModel?
        val i = MainActivity.DEFAULT_INT
        val openedSpaceIfLocked: Boolean = activity.openSpaceIfLocked(spaceModel)
        if (openedSpaceIfLocked) {
          return
        } else {
          val myViewModel = activity.getViewModel()
          // A new instance in mode 2 is passed on, so ResultDispatcher's result goes through the
          // subscription check with the same name and tag.
          val onSuccess = MainActivityCallback(activity, name, tag, 2)
          myViewModel.createViewModelScope(false,
              NoOpErrorHandlerD(2, null), EventResultHandler(20)).launch {
              ResultDispatcher(myViewModel, name.orEmpty(), onSuccess).run() }
        }
      }
      1 -> {
        val spaceModel = p1 as SpaceModel?
        val i = MainActivity.DEFAULT_INT
        val openedSpaceIfLocked: Boolean = activity.openSpaceIfLocked(spaceModel)
        if (openedSpaceIfLocked) {
          return
        } else {
          activity.getViewModel().submitReport(name.orEmpty(), tag.orEmpty(),
              UiCallbackDispatcher(12, activity, spaceModel))
        }
      }
      2 -> {
        val list = p1 as List<SubMemberNewModel>?
        val i = MainActivity.DEFAULT_INT
        var status: Boolean = false
        if (list != null) {
          val subs: Collection<SubMemberNewModel> = list
          // members matching by their own id; the count is not used further
          var idCount = 0
          for (element in subs) {
            if (element.id == tag) {
              idCount += 1
            }
          }
          // Here tag is compared with each member's packageSub id, and one match is enough to set
          // status. For example, three members with one matching packageSub id give a count of 1,
          // so the profile opens. A null list leaves status false and starts the playback fetch.
          var count = 0
          for (element in subs) {
            if (element.packageSub?.id == tag) {
              count += 1
            }
          }
          if (count >= 1) {
            status = true
          }
        }
        if (status) {
          activity.openProfile(name, false)
        } else {
          val myViewModel = activity.getViewModel()
          val onSuccess = SpaceEventHandler(activity, name, 9)
          myViewModel.createViewModelScope(false,
              EmptyErrorCallback(2, null), EventResultHandler(10)).launch {
              FetchPlaybackJob(myViewModel, tag.orEmpty(), name.orEmpty(), onSuccess).execute() }
        }
      }
      3 -> {
        val channelInformModel = p1 as ChannelInformModel?
        val i = MainActivity.DEFAULT_INT
        val lives: List<EventModel>? = channelInformModel?.lives
        // An empty lives list opens the channel detail. A null model or a null lives list falls
        // through and does nothing.
        if (channelInformModel != null && lives != null && lives.isEmpty()) {
          activity.showLoadingDialog()
          activity.openChannelDetail(name.orEmpty(), tag)
        } else {
          if (channelInformModel != null) {
            val lives: List<EventModel>? = channelInformModel.lives
            if (lives != null) {
              // This line is reached only with a non-empty list, so get(0) cannot throw.
              activity.joinLiveEvent(lives.get(0).code.orEmpty())
            }
          }
        }
      }
      else -> {
        val token = p1 as String?
        val i = MainActivity.DEFAULT_INT
        // With a name, the dialog is built for that channel using tag as its slug. Without one,
        // only the token is used.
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
