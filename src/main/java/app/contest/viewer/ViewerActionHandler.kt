/*
 * Routes a three-argument callback to one screen chosen by kind, casting target and the arguments
 * to what that screen expects. Purchase-shaped callbacks (Int, Long, product) refresh balance or
 * game data, or, for kind 2, submit a vote, and their values are cast but not used. Kinds 5 and 6
 * copy title, description and image path into createLiveBody, and kind 7 applies a cover image.
 * Kinds 8 and 9 act on a conversation by action code, and kind 11 opens a subscription post
 * dialog. A kind paired with the wrong target type fails at the cast.
 */
package app.contest.viewer

import app.luckynumber.game.LuckyNumberHostFragment
import app.luckynumber.game.RefreshGameDataOnceBlock
import app.live.LiveViewModel
import app.live.LiveInfoFragment
import app.live.ChatVisibleContentFragment
import app.model2.DateRangeUtils
import app.base.BaseFragment
import app.base.BaseViewModel
import app.callback.DialogFactory
import app.dialog3.MessageBottomDialog
import app.chat2.ChatDialogAction
import app.chat2.ConversationTabFragment
import app.chat2.UnreadConversationTabFragment
import app.chat2.ResultHandler
import app.live.create.EventTimerFragment
import app.post2.FeedCreatePostDialogFragment
import app.ui.binding.EditProfileBinding5
import app.callbacks.ViewHelpers
import app.space.SpaceFragment
import app.contest.ResultCallback
import app.action.StargazerPriceCallback
import app.subscription.JsResultCallback
import com.drasavio.android.game.contest.viewer.ContestViewerVoteFragment
import com.drasavio.android.game.voting.viewer.VotingViewerVoteFragment
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ProductPackageModel
import com.drasavio.android.model.TierPriceModel
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment
import com.drasavio.android.ui.subscription.BecomeStargazerFragment
import com.bumptech.glide.AppUtils
import android.net.Uri
import kotlinx.coroutines.launch

// kind selects which screen's callback this instance serves
class ViewerActionHandler(val target: Any, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

	/**
	 * Argument types are only checked by each branch's casts, so a null or wrongly typed value in
	 * an Int or Long position fails there.
	 */
	override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		val b = target
		when (kind) {
			0 -> {
				val i = p1 as Int
				val j = p2 as Long
				val product = p3 as ProductPackageModel?
				val i2 = ContestViewerVoteFragment.DEFAULT_START
				val viewModel = (b as ContestViewerVoteFragment).getViewModel()
				viewModel.refreshBalance()
			}
			1 -> {
				val i = p1 as Int
				val j = p2 as Long
				val product = p3 as ProductPackageModel?
				val viewModel = (b as LuckyNumberHostFragment).getViewModel()
				val scope = BaseViewModel.createViewModelScope(viewModel, false, null, null, 63)
				// The block is launched, not awaited, so invoke returns before the refresh
				// finishes.
				scope.launch { RefreshGameDataOnceBlock(viewModel)() }
			}
			2 -> {
				val i = p1 as Int
				val j = p2 as Long
				val product = p3 as ProductPackageModel?
				val i2 = VotingViewerVoteFragment.DEFAULT_END
				val viewModel = (b as VotingViewerVoteFragment).getViewModel()
				// Kind 2 submits the vote rather than refreshing, after the same argument casts.
				viewModel.submitVote()
			}
			3 -> {
				val i = p1 as Int
				val j = p2 as Long
				val product = p3 as ProductPackageModel?
				val viewModel = (b as ChatVisibleContentFragment).getViewModel()
				// Kind 3 hands ResultCallback(9) to refreshBalance, while kinds 0 and 4 call it
				// without a callback.
				val t = ResultCallback(9)
				viewModel.refreshBalance(t)
			}
			4 -> {
				val i = p1 as Int
				val j = p2 as Long
				val product = p3 as ProductPackageModel?
				val viewModel = (b as LiveInfoManageFragment).getViewModel()
				viewModel.refreshBalance()
			}
			5 -> {
				var str = p1 as String?
				var str2 = p2 as String?
				val str3 = p3 as String?
				val value = (b as NewMainLiveFragment).getViewModel()
				// A null title or description becomes an empty string, but a null image path is
				// stored as null.
				if (str == null) {
					str = ""
				}
				val liveBody = value.createLiveBody
				liveBody.title = str
				if (str2 == null) {
					str2 = ""
				}
				liveBody.description = str2
				liveBody.imagePath = str3
			}
			6 -> {
				val str4 = p1 as String?
				val str6 = p2 as String?
				val imagePath = p3 as String?
				val i = LiveInfoFragment.DEFAULT_START
				val viewModel = (b as LiveInfoFragment).getViewModel()
				// Mirrors kind 5, writing into LiveInfoFragment's view model instead.
				val str5: String = if (str4 == null) {
					""
				} else {
					str4
				}
				val liveBody2 = viewModel.createLiveBody
				liveBody2.title = str5
				val str7: String = if (str6 == null) {
					""
				} else {
					str6
				}
				liveBody2.description = str7
				liveBody2.imagePath = imagePath
			}
			7 -> {
				val uri = p1 as Uri?
				val str8 = p3 as String?
				val z2 = b as EventTimerFragment
				// coverUrl is set even when null. The two LiveData values are posted only for a
				// non-null path, so a null keeps the previous cover and coverPath.
				z2.coverUrl = str8
				val eventTimerViewModel = z2.getViewModel()
				if (str8 != null) {
					eventTimerViewModel.cover.postValue(str8)
					eventTimerViewModel.coverPath.postValue(str8)
				}
				// The image view may be absent from the binding. When present, it loads the path,
				// or an empty string for null.
				val shapeableImageView = (z2.requireBinding() as EditProfileBinding5).coverImageTwo
				if (shapeableImageView != null) {
					var str10 = str8
					if (str10 == null) {
						str10 = ""
					}
					ViewHelpers.loadImage(shapeableImageView, str10)
				}
			}
			8 -> {
				val i = p1 as Int
				val i3 = p2 as Int
				val conversation = p3 as LocalConversationsModel?
				val z3 = b as ConversationTabFragment
				// Action code 1 opens the channel detail and 2 deletes the conversation. Code 3
				// shows a message dialog whose negative button runs ChatDialogAction, and any
				// other code does nothing. Codes 1 and 3 dereference the conversation with !!, so
				// a null conversation throws there.
				if (i3 != 1) {
					if (i3 != 2) {
						if (i3 == 3) {
							// The message naming the conversation is used only when it is active
							// and has a non-empty name. Otherwise the generic string is shown.
							val string: String = if (conversation!!.active == true && !conversation.name.isNullOrEmpty()) {
								z3.getString(2132020544, conversation.name)
							} else {
								z3.getString(2132020545)
							}
							val e = DialogFactory.createMessageDialog(string, z3.getString(2132020649), z3.getString(2132020589), null, null, null, 56)
							e.onNegativeClick = ChatDialogAction(z3, conversation, i, 0)
							e.show(z3.getChildFragmentManager(), "e")
						}
					} else {
						// The session timer is reset before deleteConversation is called, and
						// ResultHandler(1, ...) receives this fragment and conversation.
						z3.resetSessionTimer()
						z3.getViewModel().deleteConversation(conversation, ResultHandler(1, z3, conversation))
					}
				} else {
					val context = z3.requireContext()
					// A null channelSlug becomes an empty string before the channel detail intent
					// is built.
					var channelSlug = conversation!!.channelSlug
					if (channelSlug == null) {
						channelSlug = ""
					}
					val intentT = DateRangeUtils.channelDetailIntent(context, channelSlug, "", false, null)
					z3.startActivity(intentT)
				}
			}
			9 -> {
				val i = p1 as Int
				val i5 = p2 as Int
				val conversation2 = p3 as LocalConversationsModel?
				val z4 = b as UnreadConversationTabFragment
				// Same action codes as kind 8, for the unread tab. Only the ChatDialogAction flag
				// (1 instead of 0) and the ResultHandler code (2 instead of 1) differ.
				if (i5 != 1) {
					if (i5 != 2) {
						if (i5 == 3) {
							val string2: String = if (conversation2!!.active == true && !conversation2.name.isNullOrEmpty()) {
								z4.getString(2132020544, conversation2.name)
							} else {
								z4.getString(2132020545)
							}
							val e2 = DialogFactory.createMessageDialog(string2, z4.getString(2132020649), z4.getString(2132020589), null, null, null, 56)
							e2.onNegativeClick = ChatDialogAction(z4, conversation2, i, 1)
							e2.show(z4.getChildFragmentManager(), "e")
						}
					} else {
						z4.resetSessionTimer()
						z4.getViewModel().deleteConversation(conversation2, ResultHandler(2, z4, conversation2))
					}
				} else {
					val context2 = z4.requireContext()
					var channelSlug2 = conversation2!!.channelSlug
					if (channelSlug2 == null) {
						channelSlug2 = ""
					}
					val intentT2 = DateRangeUtils.channelDetailIntent(context2, channelSlug2, "", false, null)
					z4.startActivity(intentT2)
				}
			}
			10 -> {
				val i = p1 as Int
				val j = p2 as Long
				val product = p3 as ProductPackageModel?
				val z5 = (b as FeedCreatePostDialogFragment).getViewModel()
				z5.loadBalance()
			}
			11 -> {
				val type = p1 as String?
				val channelId = p2 as String?
				val tierPriceModel = p3 as TierPriceModel?
				val i7 = BecomeStargazerFragment.ZERO_INDEX
				val becomeStargazerFragment = b as BecomeStargazerFragment
				// 0.7f is handed to AppUtils.showPostDialog beside the fragment and payload.
				val f = 0.7f
				val jsResultCallback = JsResultCallback(becomeStargazerFragment, 2)
				// The type, channel id and tier price arrive nullable and go unchecked into
				// StargazerPriceCallback with the fragment. JsResultCallback gets the same
				// fragment.
				val stargazerData = StargazerPriceCallback(2, type, becomeStargazerFragment, channelId, tierPriceModel)
				val fragment = becomeStargazerFragment
				AppUtils.showPostDialog(fragment, "membership_subscription", "", stargazerData, null, f, null, true, jsResultCallback, 172)
			}
			else -> {
				// Any kind not listed, including negative values, lands here and is treated as
				// SpaceFragment. Only updateBalance is used.
				val i8 = p1 as Int
				val j2 = p2 as Long
				val product2 = p3 as ProductPackageModel?
				val viewModel2 = (b as SpaceFragment).getViewModel()
				viewModel2.updateBalance()
			}
		}
	}
}
