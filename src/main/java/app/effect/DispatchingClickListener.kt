/*
 * Routes a click to one of many actions, picked by the integer kind given at construction, and
 * reads target and data as whatever types that kind expects. Each branch casts both references on
 * the click itself, so a kind paired with the wrong objects fails with a ClassCastException only
 * when the view is tapped. Branches either pass a model to a callback held by an adapter, holder
 * or fragment, open a URL through LinkOpener or an ACTION_VIEW intent, show a dialog or popup
 * menu, or write filter state into a view model. The listener keeps no state of its own and
 * changes only the objects it was handed.
 */
package app.effect

import android.graphics.Color
import app.feed3.ItemListAdapter
import affiliate.AffiliateCampaignFragment
import affiliate.AffiliateMenuClickListener
import affiliate.AffiliateProgramFragment
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonsHeaderBinding
import app.ui.binding.DialogButtonsBinding2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding.DetailBinding2
import app.ui.binding.PagerCardsBinding
import app.ui.binding.ViewPagerBinding2 as PhotoViewBinding
import app.ui.binding.PagerBinding as PlayerViewBinding
import app.ui.binding.ProfileInfoBinding
import app.ui.binding.ProfileActionsBinding2 as PostFilterBinding
import app.ui.binding.FormBinding8 as TwoFieldFormBinding
import app.ui.binding.ChannelDetailBinding4 as VideoPostBinding
import app.space.TagsFragment as ChannelAboutFragment
import app.space.SpaceFragment as ChannelFeedFragment
import app.space.ChannelHeaderViewHolder as ChannelPanelHolder
import app.space.FilterSheetFragment as PostFilterDialog
import com.drasavio.android.game.game3rd.MiniAppModel
import com.drasavio.android.model.AccountModel
import com.drasavio.android.model.AffiliateProgramModel
import com.drasavio.android.model.ChannelPanelModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.EventModel
import app.feed.MixedItemAdapter
import com.drasavio.android.model.PromoteModel
import com.drasavio.android.model.SocialModel
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2
import com.drasavio.android.ui.home.feed.viewer.ChatPhotoViewActivity
import com.drasavio.android.ui.home.feed.viewer.PhotoViewActivity
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.linkpreview.MetaData
import com.drasavio.socket.model.MiniGameBannerModel
import app.media.AppLogger as Logger
import core.FallbackHandler
import app.base.BaseViewModel.Companion as ViewModelLaunchers
import app.cache.Converters as AffiliateSheetFactory
import app.feed5.PostViewHolder as PostActionsHolder
import app.feed5.PlayerFragment as VideoGuideDialog
import app.feed7.AppealSuspendedAccountDialogFragment as FormDialogFragment
import app.feed7.ActionLambda
import app.remote.calls.submitSupportEmail
import kotlinx.coroutines.CoroutineScope
import links.LinkOpener
import app.adapters.MultiTypeAdapter
import V8.FollowListAdapter
import app.feed6.PostViewHolder as PostPreviewHolder
import app.dialog6.DialogVisibilityCallback
import app.dialog6.RewardDialogFragment
import app.prefs.SharedPrefsStore
import app.profile.ui.ProfileInfoFragment
import app.feed7.PromoteViewHolder
import app.feed.post.PostViewHolder2 as PromotedPostHolder
import app.feed.post.FeedVideoViewHolder as VideoPostHolder
import app.dialogs2.ScreenCallback as SimpleAction
import app.ui.helpers.AppUtils

/**
 * The three values are fixed at construction and are read again on every click, so one instance
 * acts the same way each time it is tapped; nothing checks at construction that target and data
 * fit the kind.
 */
class DispatchingClickListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val data: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind not matched below, such as 7 or 14 to 18, falls to the else branch, which needs
        // a MultiTypeAdapter target and MiniAppModel data.
        when (kind) {
            0 -> {
                val adapter = target as ItemListAdapter
                // The cast to a function type is unchecked because generics are erased, so a
                // callback of another type fails only when it is invoked.
                val callback = adapter.callback as (AccountModel) -> Unit
                val model = data as AccountModel
                callback.invoke(model)
                // The callback runs before currentUserId changes, so it still sees the previous
                // id; the full notifyDataSetChanged then rebinds every row against the new id.
                adapter.currentUserId = model.id
                adapter.notifyDataSetChanged()
            }
            1 -> {
                (target as PostActionsHolder).onCommentClick.invoke(data as PostModel)
            }
            2 -> {
                val binding = target as PlayerViewBinding
                // The overlay is hidden before the preference write, so it goes away even when
                // that write fails.
                binding.rootLayout.visibility = View.GONE
                val prefsStore = SharedPrefsStore.INSTANCE
                // Records that the video guide has been seen; apply() writes in the background,
                // and any exception is logged and swallowed so the dialog below is still shown.
                try {
                    val editor = prefsStore.preferences().edit()
                    editor.putBoolean("KEY_USER_VIEW_VIDEO_GUIDE", true)
                    editor.apply()
                } catch (e: Exception) {
                    Logger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
                // The destroy callback is attached before showDialog, so it is in place for the
                // dialog's whole life.
                val closeAction = SimpleAction(9)
                val guideDialog = VideoGuideDialog()
                guideDialog.onDestroyCallback = closeAction
                // data has to be the hosting PlayerViewActivityV2, whose support fragment manager
                // hosts the dialog.
                guideDialog.showDialog((data as PlayerViewActivityV2).supportFragmentManager)
            }
            3 -> {
                val adapter = target as FollowListAdapter
                adapter.onSecondaryClick.invoke(data as MiniGameBannerModel)
            }
            4 -> {
                val profileInfoFragment = target as ProfileInfoFragment
                // A fragment that is not attached has no context; then nothing is copied and no
                // toast appears.
                val ctx = profileInfoFragment.context
                if (ctx != null) {
                    val textToCopy =
                        (data as DetailBinding2).text4.text.toString()
                    val clipboard =
                        ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The first argument is only the clip's label; the text that gets pasted is
                    // textToCopy.
                    val clip = ClipData.newPlainText("Tex", textToCopy)
                    clipboard.setPrimaryClip(clip)
                    AppUtils.showToast(
                        profileInfoFragment,
                        profileInfoFragment.getString(2132020823),
                        0
                    )
                }
            }
            5 -> {
                (target as ChatPhotoViewActivity).binding2?.show((data as PagerCardsBinding).imageSecond)
            }
            6 -> {
                val binding1 = target as PhotoViewBinding
                // Clearing the transition name keeps the pager from being matched as the shared
                // element on exit. For example, opened at position 2 and now showing 4, the name
                // is cleared; still on 2, it is kept and the image animates back.
                if (binding1.pager.currentItem != (data as PhotoViewActivity).position) {
                    binding1.pager.transitionName = ""
                }
                // data is already smart-cast to PhotoViewActivity by the earlier cast, and the
                // activity finishes in both cases.
                data.finishAfterTransition()
            }
            8 -> {
                val listener = target as PostPreviewHolder
                // onPostClick is nullable, so nothing happens when no handler is set.
                listener.onPostClick?.invoke(data as PostModel)
            }
            9 -> {
                val fragment = target as FormDialogFragment
                val viewModel = fragment.viewModel.value
                val binding = data as TwoFieldFormBinding
                // Both fields are read on the click, before the coroutine starts, so edits made
                // after the tap are not sent.
                val firstText = binding.titleInput.text.toString()
                val secondText = binding.subtitleInput.text.toString()
                // The ActionLambda runs only once submitSupportEmail returns; if that call throws,
                // callback.invoke() is never reached.
                val callback = ActionLambda(0, fragment, binding)
                // The appeal sends the description and the email typed in the form.
                val request: suspend CoroutineScope.() -> Unit = {
                    submitSupportEmail(viewModel.pushRepository, firstText, secondText)
                    callback.invoke()
                }
                // A new scope is built from the view model for each click, with a FallbackHandler
                // attached, and the request lambda is launched in it.
                ViewModelLaunchers.launchInBackground(
                    viewModel,
                    ViewModelLaunchers.createViewModelScope(viewModel, false, null, FallbackHandler(11), 31),
                    null,
                    request,
                    3
                )
            }
            10 -> {
                val binding = data as ButtonsHeaderBinding
                val btnRightView: View = binding.appBar.btnRight
                val fragment = target as AffiliateCampaignFragment
                val context = btnRightView.context
                val inflater = LayoutInflater.from(context)
                // The layout is inflated with no parent, so its root gets no layout params and is
                // measured by hand below.
                val popupView: DialogButtonsBinding2 =
                    DataBindingUtil.inflate(inflater, 2131559418, null, false, null)
                val popupWindow = PopupWindow(context)
                // Setting a background drawable together with isOutsideTouchable lets a touch
                // outside the popup dismiss it; isFocusable also lets the back key close it.
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                val root = popupView.root
                // The first button is hidden, and the third, fourth and second buttons are given
                // menu indexes 0, 1 and 2 in that order, which differs from their names.
                popupView.firstButton.visibility = View.GONE
                popupView.thirdButton.setOnClickListener(AffiliateMenuClickListener(popupWindow, fragment, 0))
                popupView.fourthButton.setOnClickListener(AffiliateMenuClickListener(popupWindow, fragment, 1))
                popupView.secondButton.setOnClickListener(AffiliateMenuClickListener(popupWindow, fragment, 2))
                // The popup has not been shown yet, so its content must be measured now with
                // UNSPECIFIED in both directions; otherwise measuredWidth and measuredHeight would
                // still be zero and both offsets below would be wrong.
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                popupWindow.contentView = root
                val location = IntArray(2)
                // location[1] is the button's top edge in screen pixels.
                btnRightView.getLocationOnScreen(location)
                val popupSize =
                    Size(popupWindow.contentView.measuredWidth, popupWindow.contentView.measuredHeight)
                // Worked example: a button top at 1800, a popup 400 tall and a screen 2000 high
                // give 2200 ≥ 2000, so offsetY is −(400 + button height), which lifts the
                // drop-down above the button instead of hanging it below.
                val screenHeight = context.resources.displayMetrics.heightPixels
                // Opens above the button when there is no room below it.
                val offsetY =
                    if (location[1] + popupSize.height >= screenHeight) -(popupSize.height + btnRightView.height)
                    else -context.resources.getDimensionPixelSize(2131165512)

                // Shifts the popup left by its full measured width, then back right by a fixed
                // dimension, relative to the END-aligned position that showAsDropDown uses.
                val xOffset =
                    -popupSize.width + context.resources.getDimensionPixelSize(2131165398)
                popupWindow.showAsDropDown(btnRightView, xOffset, offsetY, Gravity.END)
            }
            11 -> {
                val currentFragment = target as AffiliateCampaignFragment
                // A null slug becomes empty and is skipped, and nothing opens when the fragment
                // has no activity.
                val safeSlug =
                    (data as AffiliateProgramModel).slug.orEmpty()
                if (safeSlug.isNotEmpty()) {
                    currentFragment.activity?.supportFragmentManager?.let {
                        AffiliateSheetFactory.newChannelFragment(safeSlug).showSheet(it)
                    }
                }
            }
            12 -> {
                val currentFragment = target as AffiliateProgramFragment
                // Same as kind 11, but started from AffiliateProgramFragment.
                val safeSlug = (data as AffiliateProgramModel).slug.orEmpty()
                if (safeSlug.isNotEmpty()) {
                    currentFragment.activity?.supportFragmentManager?.let {
                        AffiliateSheetFactory.newChannelFragment(safeSlug).showSheet(it)
                    }

                }
            }

            13 -> {
                // The bare cast smart-casts target, so target.url on the next line reads
                // MetaData.url.
                target as MetaData
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(target.url)
                (data as TeviPreviewLinkView).context.startActivity(intent)
            }
            19 -> {
                // Unwraps the item's context until the hosting activity is found.
                var context: Context = (target as PromoteViewHolder).itemView.context
                var foundActivity: FragmentActivity? = null
                // The loop stops at the first FragmentActivity, or at a context that is not a
                // ContextWrapper; in the second case foundActivity stays null and nothing opens.
                while (true) {
                    if (context is FragmentActivity) {
                        foundActivity = context
                        break
                    } else if (context is ContextWrapper) {
                        context = context.baseContext
                    } else {
                        break
                    }
                }

                if (foundActivity != null) {
                    val appCompatActivity = foundActivity
                    // Only the referral URL is passed; the wrapped-URL argument is null here, as
                    // in kind 26.
                    val referralUrl = (data as PromoteModel).referralUrl
                    LinkOpener.open(
                        appCompatActivity,
                        appCompatActivity.supportFragmentManager,
                        referralUrl,
                        null
                    )
                }
            }
            20 -> {
                (target as PromotedPostHolder).listener?.onPostClick(data as PostModel)
            }
            21 -> {
                val holder = target as VideoPostHolder
                val post = holder.post
                if (post != null) {
                    // A missing HLS URL is passed on as an empty string instead of null.
                    val url = holder.hlsUrl ?: ""
                    // Any player held by the attached recycler view is paused before the click is
                    // handed to the host.
                    holder.recyclerView?.playerVideo?.let {
                        it.pause()
                    }

                    val callback = holder.host
                    if (callback != null) {
                        val layout = holder.binding.frameLayout
                        // When frameLayout is not visible, the player container from data is given
                        // to onMediaClick instead.
                        val targetView = if (layout.visibility != View.VISIBLE) {
                            (data as VideoPostBinding).playerContainer
                        } else {
                            layout
                        }
                        callback.onMediaClick(url, targetView, post)
                    }
                }
            }
            22 -> {
                val listener = target as RewardDialogFragment
                // Reading the view model's value on each click, the visibility callback gets the
                // fragment and the profile binding.
                listener.viewModel.value.runOnActiveGame(
                    DialogVisibilityCallback(listener, data as ProfileInfoBinding, 0)
                )
            }
            23 -> {
                (target as MixedItemAdapter).onItemClick.invoke(data as EventModel)
            }
            24 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The channel panel's URL is opened by any app that handles ACTION_VIEW, started
                // from the holder's item context.
                intent.data = Uri.parse((target as ChannelPanelModel).url)
                (data as ChannelPanelHolder).itemView.context.startActivity(intent)
            }
            25 -> {
                val socialModel = target as SocialModel
                val aboutFragment = data as ChannelAboutFragment
                // The outer catch covers reading the two URLs; the inner one covers requireContext
                // and LinkOpener.open. Both only print the stack trace, so a failure leaves the
                // click with no effect.
                try {
                    val wrappedUrl = socialModel.wrapUrl
                    val url = socialModel.url
                    try {
                        LinkOpener.open(
                            aboutFragment.requireContext(),
                            aboutFragment.childFragmentManager,
                            url,
                            wrappedUrl
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            26 -> {
                val feedFragment = target as ChannelFeedFragment
                // The referral URL opens with the feed fragment's child fragment manager and no
                // wrapped URL.
                LinkOpener.open(
                    feedFragment.requireContext(),
                    feedFragment.childFragmentManager,
                    (data as PromoteModel).referralUrl,
                    null
                )
            }
            27 -> {
                val socialModel = target as SocialModel
                val feedFragment = data as ChannelFeedFragment
                // Same nesting as kind 25, but the context and child fragment manager come from
                // the channel feed fragment.
                try {
                    val wrappedUrl = socialModel.wrapUrl
                    val url = socialModel.url
                    try {
                        LinkOpener.open(
                            feedFragment.requireContext(),
                            feedFragment.childFragmentManager,
                            url,
                            wrappedUrl
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            28 -> {
                // Content types are collected in a fixed order, IMAGE, VIDEO, TEXT_ONLY, and any
                // mix of them may be chosen.
                val datas = ArrayList<String>()
                val binding = target as PostFilterBinding
                if(binding.rowFour.isSelected){
                    datas.add("IMAGE")
                }
                if(binding.rowEight.isSelected){
                    datas.add("VIDEO")
                }
                if(binding.rowSeven.isSelected){
                    datas.add("TEXT_ONLY")
                }
                var price:String? = null
                // Price and sort each keep one value: if both icons of a pair are selected, the
                // later check wins (PAID, OLDEST), and null means no choice.
                if(binding.iconThree.isSelected){
                    price = "FREE"
                }
                if(binding.iconTwo.isSelected){
                    price = "PAID"
                }
                var sort:String? = null
                if(binding.iconFour.isSelected){
                    sort = "LATEST"
                }
                if(binding.iconFive.isSelected){
                    sort = "OLDEST"
                }

                val dialog = data as PostFilterDialog
                val viewModel = dialog.getViewModel()
                // firstLoad is set on every apply, whether or not the filters changed.
                viewModel.firstLoad = true
                val selectedTags = viewModel.selectedTags
                // The tag check ignores order: stored [VIDEO, IMAGE] against new [IMAGE, VIDEO]
                // gives equal sizes and containsAll true, so with price and sort unchanged there
                // is no reload.
                if (datas.size != selectedTags.size || !datas.containsAll(selectedTags) || price != viewModel.filterValue || sort != viewModel.filterKey) {
                    // loadingState2 becomes true when any filter is active and false when all are
                    // cleared, and it is set before the reload starts.
                    viewModel.loadingState2.value = datas.isNotEmpty() || price != null || sort != null
                    // selectedTags is the view model's own list, so it is emptied and refilled in
                    // place instead of being replaced.
                    selectedTags.clear()
                    selectedTags.addAll(datas)
                    viewModel.filterValue = price
                    viewModel.filterKey = sort
                    viewModel.clearAndReload()
                }

                // dismissCallback runs before the dismissal whether or not a reload happened;
                // dismissAllowingStateLoss still works after the host has saved its state.
                dialog.dismissCallback.invoke()
                dialog.dismissAllowingStateLoss()
            }
            else -> ((target as MultiTypeAdapter).listener as (MiniAppModel) -> Any?).invoke(data as MiniAppModel)
        }
    }
}
