/*
 * Routes one callback argument to one of many fragments, dialogs, view models, players or
 * bindings, picked by the integer fixed when the callback is built. Each call casts the stored
 * target and the argument to the types its branch expects, so pairing a dispatchId with the wrong
 * target or argument type throws at the first cast instead of doing nothing. Branches hand the
 * argument to a view model or launcher, replace a shared list and refresh its adapter, adjust
 * views, or start the SNSMobileSDK identity flow. Apart from target and dispatchId the object
 * keeps no state, so one instance can be invoked many times.
 */
package app.eventlist

import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.LiveToolsFragment
import app.audio.MultiGuestSettingFragment
import app.audio.RoomEvent
import app.audio.ToolItem
import app.camera.CompleteHandler
import app.dialog4.CommentInputDialog
import app.gift.ChannelGiftFragment
import app.storage.IntentSenderFragment
import app.gift.ProductPackageFragment
import app.ui.binding.GiftHomeBinding
import com.drasavio.socket.model.PublisherModel
import app.gift.SortedPackageFragment
import app.player.LiveStreamPlayer
import app.player.PostVideoPlayer
import app.space.edit.SpaceEditFragment
import app.ui.binding.ActionFormBinding
import app.ui.helpers.AppUtils
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.model.SNSDocumentDefinition
import com.drasavio.android.game.voting.viewer.VotingViewerListVoteFragment
import com.drasavio.android.game.voting.viewer.VotingViewerReviewResultFragment
import com.drasavio.android.game.voting.viewer.VotingViewerVoteFragment
import com.drasavio.android.model.GiftBagPackageModel as GiftBagModel
import com.drasavio.android.model.ProductPackageModel
import com.drasavio.android.ui.account.menu.identification.IdentificationInformTakePhotoFragment
import com.drasavio.android.ui.account.menu.identification.IdentificationInputEmailFragment
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel3Fragment
import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker
import com.drasavio.socket.model.VotingStatsModel
import com.drasavio.socket.model.VotingVotesModel
import earnings.EarningReportViewModel
import earnings.ShareFragment
import events.GiftBagFragment
import identification.IdentificationCompleteHandler
import identification.SavePhotoCoroutine
import identification.TokenExpirationDispatcher
import app.prefs.SharedPrefsStore as LocaleHelper
import androidx.navigation.ActionOnlyNavDirections as SnackbarMessage
import player.events.ScheduledTask
import app.lifecycle.ViewModelUtils
import wheel.GameWheelOfFortuneResultFragment
import wheel.GameWheelOfFortuneRulesDialog
import java.io.File
import java.util.Collections
import java.util.MissingResourceException
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback that forwards its argument to [target];
 * [dispatchId] selects which action is performed.
 */
class MultiActionCallback(
    private val target: Any,
    private val dispatchId: Int
) : (Any?) -> Unit {
    /**
     * Every branch casts with as and does no type checks, so a mismatch surfaces as an exception
     * inside the branch. A null argument cast to a non-null type such as String, Boolean or a
     * model class throws as well.
     */
    override fun invoke(param: Any?) {
        // Any dispatchId not listed falls through to the level-3 identification
        // branch, so an unknown id is never ignored.
        when (dispatchId) {
            1 -> {
                // The loaded vote entry goes straight to the list fragment's view model; a null
                // argument fails this non-null cast.
                val votingHistoryElement = param as VotingVotesModel
                (target as VotingViewerListVoteFragment).getViewModel().onVotingLoaded(votingHistoryElement)
            }

            2 -> {
                val votingQuestionModel = param as VotingStatsModel
                val viewModel = (target as VotingViewerReviewResultFragment).getViewModel()
                // A null answer becomes an empty string, so selectedAnswer is not null after this
                // branch.
                viewModel.selectedAnswer = votingQuestionModel.answer ?: ""
                // Emptying the items before the request and refresh keeps entries for the previous
                // answer from showing next to the new ones.
                viewModel.itemsFlow.value = emptyList()
                // The numeric id is wrapped in an ActionOnlyNavDirections, imported under the
                // alias SnackbarMessage, and passed with false to runRequest; refresh runs after
                // it.
                viewModel.runRequest(SnackbarMessage(2131361984), false)
                viewModel.refresh()
            }

            3 -> {
                // The answer may be null and is written into the flow as is, so collectors of
                // selectedAnswerFlow see the change.
                val answer = param as String?
                (target as VotingViewerVoteFragment).getViewModel().selectedAnswerFlow.value = answer
            }

            4 -> {
                val message = param as String?
                val dialog = target as GameWheelOfFortuneRulesDialog
                // The dialog's loading state is hidden before the message shows; a null message is
                // shown as an empty string, with 0 as the third argument.
                dialog.hideLoading()
                AppUtils.showMessage(dialog, message ?: "", 0)
            }

            5 -> {
                val message = param as String?
                val fragment = target as GameWheelOfFortuneResultFragment
                // Loading is hidden through the host activity. When mainActivity is null the safe
                // call skips that step, but the message is still shown.
                fragment.mainActivity?.hideLoadingDialog()
                AppUtils.showMessage(fragment, message ?: "", 0)
            }

            6 -> {
                val giftBagModels = param as List<GiftBagModel>
                val fragment = target as GiftBagFragment
                // The fragment's existing giftBags list is refilled in place rather than replaced,
                // so anything holding that same list sees the new items; an empty argument leaves
                // it empty.
                fragment.giftBags.clear()
                fragment.giftBags.addAll(giftBagModels)
                // Every row may have changed, so the whole adapter is refreshed; with a null
                // adapter the list is still updated but nothing is redrawn.
                fragment.adapter?.notifyDataSetChanged()
            }

            7 -> {
                val miniAppModel = param as com.drasavio.android.game.game3rd.MiniAppModel?
                // Built by the mini-app jumping dialog, feature.list.MiniAppFragment.
                val fragment = target as feature.list.MiniAppFragment
                // A MiniAppLaunchTask for the given model, which may be null, is started in the
                // fragment's scope through ViewModelUtils.launchInScope.
                ViewModelUtils.launchInScope(fragment, miniapp.MiniAppLaunchTask(miniAppModel, fragment, null))
            }

            8 -> {
                val visible = param as Boolean
                // Only false dismisses the dialog, and true does nothing. A null argument fails
                // the Boolean cast.
                if (!visible) {
                    (target as CommentInputDialog).dialog?.dismiss()
                }
            }

            9 -> {
                val player = target as LiveStreamPlayer
                // Each call moves playbackPosition forward by 250, so four calls add 1000.
                player.playbackPosition += 250L
                // The analytics task is scheduled only while playbackState equals 7; in any other
                // state only the position moves.
                if (player.playbackState == 7) {
                    val callback = player.buildAnalyticsParams()
                    player.c(ScheduledTask(callback, 14))
                }
            }

            10 -> {
                val player = target as PostVideoPlayer
                // Works like the live player branch but steps by 150, so ten calls add 1500.
                player.playbackPosition += 150L
                if (player.playbackState == 7) {
                    val callback = player.buildAnalyticsParams()
                    player.c(ScheduledTask(callback, 14))
                }
            }

            11 -> {
                val toolItem = param as ToolItem
                // The tool's action picks the room operation; an action matching none of the
                // RoomEvent values below does nothing.
                val action = toolItem.action

                // One-shot operations close the sheet with dismissAllowingStateLoss, which does
                // not throw if state is already saved. Openers such as chat setting, beauty,
                // attendees and add guest leave the sheet open.
                if (action == RoomEvent.START_LIVE) {
                    (target as LiveToolsFragment).viewModel.startLive()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.MIRROR) {
                    // The new mirror state is the negated current flow value, read before
                    // toggling, so the tile can be updated without waiting for the flow to change.
                    // For example, enabledFlow true gives mirrorEnabled false.
                    val mirrorEnabled =
                        !((target as LiveToolsFragment).viewModel.enabledFlow.value as Boolean)
                    (target as LiveToolsFragment).viewModel.toggleMirror()
                    // Only the changed row is notified after its item is edited in place. With no
                    // adapter, or no item keyed "mirror", only the view model changes.
                    val adapter = (target as LiveToolsFragment).toolsAdapter
                    if (adapter != null) {
                        val items: MutableList<ToolItem> = adapter.items as MutableList<ToolItem>
                        val index = items.indexOfFirst { it.key == "mirror" }
                        if (index != -1) {
                            items[index].selected = mirrorEnabled
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else if (action == RoomEvent.START_STREAM) {
                    (target as LiveToolsFragment).viewModel.startStream()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.SAVE) {
                    (target as LiveToolsFragment).viewModel.toggleSaving()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.CHAT_SETTING) {
                    (target as LiveToolsFragment).viewModel.openChatSetting()
                } else if (action == RoomEvent.RECORD) {
                    // This read uses !!, so a null recordingFlow value throws instead of counting
                    // as off.
                    val recordingEnabled =
                        !(target as LiveToolsFragment).viewModel.recordingFlow.value!!
                    (target as LiveToolsFragment).viewModel.toggleRecording()
                    val adapter = (target as LiveToolsFragment).toolsAdapter
                    if (adapter != null) {
                        val items: MutableList<ToolItem> = adapter.items as MutableList<ToolItem>
                        val index = items.indexOfFirst { it.key == "record" }
                        if (index != -1) {
                            items[index].selected = recordingEnabled
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else if (action == RoomEvent.FINISH_LIVE) {
                    (target as LiveToolsFragment).viewModel.finishLive()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.VOICE) {
                    // Example: micFlow true gives micEnabled false, so the "voice" tile is
                    // deselected once toggleMicrophone runs.
                    val micEnabled =
                        !((target as LiveToolsFragment).viewModel.micFlow.value as Boolean)
                    (target as LiveToolsFragment).viewModel.toggleMicrophone()
                    val adapter = (target as LiveToolsFragment).toolsAdapter
                    if (adapter != null) {
                        val items: MutableList<ToolItem> = adapter.items as MutableList<ToolItem>
                        val index = items.indexOfFirst { it.key == "voice" }
                        if (index != -1) {
                            items[index].selected = micEnabled
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else if (action == RoomEvent.VIDEO) {
                    // The "video" tile takes its selected state from the negated soundFlow value,
                    // read before toggleSound runs.
                    val soundEnabled =
                        !((target as LiveToolsFragment).viewModel.soundFlow.value as Boolean)
                    (target as LiveToolsFragment).viewModel.toggleSound()
                    val adapter = (target as LiveToolsFragment).toolsAdapter
                    if (adapter != null) {
                        val items: MutableList<ToolItem> = adapter.items as MutableList<ToolItem>
                        val index = items.indexOfFirst { it.key == "video" }
                        if (index != -1) {
                            items[index].selected = soundEnabled
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else if (action == RoomEvent.SHARE) {
                    (target as LiveToolsFragment).viewModel.shareLive()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.BEAUTY) {
                    (target as LiveToolsFragment).viewModel.openBeauty()
                } else if (action == RoomEvent.FLIP_CAMERA) {
                    (target as LiveToolsFragment).viewModel.flipCamera()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.CLEAR_CHAT) {
                    (target as LiveToolsFragment).viewModel.clearChat()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.MULTI_GUEST) {
                    // A locked multi-guest tool opens MultiGuestSettingFragment as a child of the
                    // sheet and keeps it open; an unlocked one toggles multi-guest and closes the
                    // sheet.
                    if (toolItem.isLocked) {
                        MultiGuestSettingFragment().showIn((target as LiveToolsFragment).childFragmentManager)
                    } else {
                        (target as LiveToolsFragment).viewModel.toggleMultiGuest()
                        (target as LiveToolsFragment).dismissAllowingStateLoss()
                    }
                } else if (action == RoomEvent.ATTENDEES) {
                    (target as LiveToolsFragment).viewModel.openAttendees()
                } else if (action == RoomEvent.ADD_GUEST) {
                    (target as LiveToolsFragment).viewModel.openAddGuest()
                } else if (action == RoomEvent.CREATE_INVITATION) {
                    (target as LiveToolsFragment).viewModel.openCreateInvitation()
                    (target as LiveToolsFragment).dismissAllowingStateLoss()
                } else if (action == RoomEvent.HAND) {
                    // The "hand" tile's new state is the negated current chatFlow value, read
                    // before toggleHand runs.
                    val state =
                        !((target as LiveToolsFragment).viewModel.chatFlow.value as Boolean)
                    (target as LiveToolsFragment).viewModel.toggleHand()
                    val adapter = (target as LiveToolsFragment).toolsAdapter
                    if (adapter != null) {
                        val items: MutableList<ToolItem> = adapter.items as MutableList<ToolItem>
                        val index = items.indexOfFirst { it.key == "hand" }
                        if (index != -1) {
                            items[index].selected = state
                            adapter.notifyItemChanged(index)
                        }
                    }
                } else if (action == RoomEvent.REPORT) {
                    (target as LiveToolsFragment).viewModel.reportRoom()
                }
            }

            12 -> {
                // The fragment's packages list is refilled in place from the argument, which must
                // be a non-null mutable list.
                val productPackageModel = param as MutableList<ProductPackageModel>
                (target as ProductPackageFragment).packages.clear()
                (target as ProductPackageFragment).packages.addAll(productPackageModel.filter {
                    // Only packages whose productSub is present and exclusive are kept; a null
                    // productSub is dropped because null == true is false.
                    return@filter it.productSub?.exclusive == true
                })
                // With an empty result nothing is selected, but the adapter is still notified
                // below so the emptied list is drawn.
                if ((target as ProductPackageFragment).packages.size > 0) {
                    // An earlier selection carries over by id: the new item with that id is
                    // flagged and replaces selectedPackage. For example, ids 5 and 7 with a
                    // selected id of 7 flag the second item. If no id matches, nothing is flagged
                    // and the old object stays selected. With no earlier selection, the first
                    // package is flagged and selected.
                    if ((target as ProductPackageFragment).selectedPackage != null) {
                        (target as ProductPackageFragment).packages.forEachIndexed {
                            index, productPackageModel ->
                            if (productPackageModel.id ==
                                (target as ProductPackageFragment).selectedPackage?.id) {
                                productPackageModel.isSelected = true
                                (target as ProductPackageFragment).selectedPackage = productPackageModel
                            }
                        }
                    } else {
                        (target as ProductPackageFragment).packages[0].isSelected = true
                        (target as ProductPackageFragment).selectedPackage = (target as ProductPackageFragment).packages[0]
                    }
                }
                (target as ProductPackageFragment).adapter?.notifyDataSetChanged()
            }

            13 -> {
                // Same selection rules as the product package branch, but the list is copied
                // without filtering.
                val list = param as MutableList<ProductPackageModel>
                (target as SortedPackageFragment).packages.clear()
                (target as SortedPackageFragment).packages.addAll(list)
                if ((target as SortedPackageFragment).packages.size > 0) {
                    if ((target as SortedPackageFragment).selectedPackage != null) {
                        (target as SortedPackageFragment).packages.forEachIndexed {
                            index, productPackageModel ->
                            if (productPackageModel.id ==
                                (target as SortedPackageFragment).selectedPackage?.id) {
                                productPackageModel.isSelected = true
                                (target as SortedPackageFragment).selectedPackage = productPackageModel
                            }
                        }
                    } else {
                        (target as SortedPackageFragment).packages[0].isSelected = true
                        (target as SortedPackageFragment).selectedPackage = (target as SortedPackageFragment).packages[0]
                    }
                }
                (target as SortedPackageFragment).adapter?.notifyDataSetChanged()
            }

            14 -> {
                // A null publisher is stored as is, clearing the recipient in the channel view
                // model.
                val publisherModel = param as PublisherModel?
                (target as ChannelGiftFragment).channelViewModel.publisher.value = publisherModel
                // After a recipient is chosen, the recipient panel is hidden and its bar and arrow
                // are deselected.
                val giftHomeBinding: GiftHomeBinding =
                    ((target as ChannelGiftFragment).binding as GiftHomeBinding)
                // Hiding the panel and clearing both selected states returns the recipient
                // controls to their collapsed look.
                giftHomeBinding.recipientPanel.visibility = View.GONE
                giftHomeBinding.recipientBar.isSelected = false
                giftHomeBinding.recipientArrow.isSelected = false
            }

            16 -> {
                // A null view does nothing. The button's tag must be an integer string: it becomes
                // the label and is parsed for onPickerSelected, and a non-numeric tag throws
                // NumberFormatException after the width and label are already set.
                val button: View? = param as View?
                if (button != null) {
                    val params =
                        (target as HorizontalPicker).binding.icAction.layoutParams
                            as ConstraintLayout.LayoutParams

                    (target as HorizontalPicker).selectedPosition = button.width
                    // The button's width, not an index, goes into selectedPosition and is then
                    // used as the icAction indicator's width. Assigning layoutParams again makes
                    // the view lay out at the new width.
                    params.width = (target as HorizontalPicker).selectedPosition
                    (target as HorizontalPicker).binding.icAction.layoutParams = params

                    (target as HorizontalPicker).label = button.tag.toString()
                    (target as HorizontalPicker).onPickerSelected?.invoke(
                        Integer.parseInt(
                            button.tag.toString()
                        )
                    )
                }
            }

            // The argument is ignored; this only sets a captured BooleanRef flag to true.
            17 -> {
                (target as Ref.BooleanRef).element = true
            }

            20 -> {
                // The IntentSender is wrapped in an IntentSenderRequest and launched through the
                // fragment's launcher with null options.
                val intentSender = param as IntentSender
                (target as IntentSenderFragment).recoverableActionLauncher.launch(
                    IntentSenderRequest.Builder(intentSender).build(),
                    null
                )
            }

            22 -> {
                // The popup is anchored on the given view. When optionPopup is null nothing runs;
                // otherwise a null view throws at !!.
                val v = param as View?
                (target as ShareFragment).optionPopup?.showAt(v!!)
            }

            // The argument is ignored and the view model's pendingDate is cleared.
            23 -> {
                (target as EarningReportViewModel).pendingDate = null
            }

            24 -> {
                // Any list is accepted without element checks and stored as spaceItems; a null
                // argument passes this cast but fails the one below.
                val items = param as List<*>?
                (target as SpaceEditFragment).spaceViewModel.spaceItems = items as List<Any?>
            }

            26 -> {
                val photo: File? = param as File?
                val fragment = target as IdentificationInformTakePhotoFragment
                // SavePhotoCoroutine is started with the fragment and the file, which may be null,
                // through ViewModelUtils.launch.
                app.lifecycle.ViewModelUtils.launch(fragment, SavePhotoCoroutine(fragment, photo, null))
            }

            27 -> {
                // The message view is made visible first and then given the text, which may be
                // null.
                val s = param as String?
                (target as ActionFormBinding).messageView.visibility = View.VISIBLE
                (target as ActionFormBinding).messageView.setText(s)
            }

            28 -> {
                // The access token must not be null; a null argument fails this cast before
                // anything on screen changes.
                val token = param as String
                val fragment = target as IdentificationPreGetLevel2Fragment
                // The locale is read from the stored app preferences, not taken from the device
                // default.
                val locale = LocaleHelper.getLocale()
                // getISO3Country throws MissingResourceException when no three-letter code is
                // known, and the two-letter country is used instead. A United States locale gives
                // "USA", while an unknown one gives its raw country string.
                val iso3Country = try {
                    locale.getISO3Country()
                } catch (e: MissingResourceException) {
                    locale.country
                }
                // The dispatcher is built with 0 here and with 1 in the level-3 branch, and the
                // SDK gets it together with the token.
                val tokenExpirationHandler = TokenExpirationDispatcher(fragment, 0)
                // White window background while the verification SDK is shown
                fragment.requireActivity().window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // this branch must run while it is attached.
                val activity = fragment.requireActivity()
                // The SDK is built with debug off, the preferences locale, a CompleteHandler made
                // from the fragment and 26, and an ID card preferred for the IDENTITY step in the
                // resolved country. It is launched right away on the fragment's activity.
                SNSMobileSDK.Builder(activity).withDebug(false).withAccessToken(token, tokenExpirationHandler)
                    .withLocale(locale)
                    .withCompleteHandler(CompleteHandler(fragment, 26))
                    .withPreferredDocumentDefinitions(
                        Collections.singletonMap(
                            "IDENTITY",
                            SNSDocumentDefinition("ID_CARD", iso3Country)
                        )
                    ).build().launch()
            }

            else -> {
                val token = param as String
                // Differs from the level-2 branch only in its complete handler, the dispatcher's 1
                // and a passport as the preferred identity document.
                val fragment = target as IdentificationPreGetLevel3Fragment
                val locale = LocaleHelper.getLocale()
                val iso3Country = try {
                    locale.getISO3Country()
                } catch (e: MissingResourceException) {
                    locale.country
                }
                val tokenExpirationHandler = TokenExpirationDispatcher(fragment, 1)
                // White window background while the verification SDK is shown
                fragment.requireActivity().window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                val activity = fragment.requireActivity()
                // The preferred document map holds a single IDENTITY entry, so only that step gets
                // a default document type.
                SNSMobileSDK.Builder(activity).withDebug(false).withAccessToken(token, tokenExpirationHandler)
                    .withCompleteHandler(IdentificationCompleteHandler(fragment))
                    .withLocale(locale)
                    .withPreferredDocumentDefinitions(
                        Collections.singletonMap(
                            "IDENTITY",
                            SNSDocumentDefinition("PASSPORT", iso3Country)
                        )
                    ).build().launch()
            }
        }
    }
}
