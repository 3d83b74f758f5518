/*
 * Routes one value to one of many small handlers, chosen by the integer kind fixed at
 * construction, so a single function type can serve as a listener for many screens. Each branch
 * casts target and the argument to the types that branch expects, so a mismatched pair fails with
 * ClassCastException. Branches update view models, view bindings, preferences or fragments, and
 * most return nothing useful. Only kind 22 returns a meaningful Boolean; every other kind returns
 * Unit.
 */
package app.post2

import android.view.View
import app.bookmark.BookmarkViewModel
import app.talralin.GiftSelectorFragment
import app.membership.SubMemberDetailFragment
import app.password.ResetPasswordFragment
import app.password.VideoTrimFragment
import app.media.AppLogger
import app.ui.binding.BalanceWebBinding
import app.ui.binding.EditableFormBinding
import app.ui.binding.FormBinding
import app.ui.binding.HomeScreenBinding
import app.ui.binding.InputFormBinding5
import app.ui.binding.LoginFormBinding
import app.ui.binding.ProfileBinding2
import app.ui.binding.SaveFormBinding
import app.ui.dialog.CodeEntryFragment
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.ui.account.menu.subscription.MySubscriptionFragment
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import app.feed4.PostReplyFragment
import com.drasavio.android.ui.MainActivity

/**
 * The pairing of target and kind is the caller's responsibility; nothing checks it beyond the
 * casts inside each branch.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Any failure clears savingState; the cast makes a non-Throwable argument throw
                // instead.
                val error = o as Throwable
                (target as CreatePostViewModel).savingState.value = false
            }
            1 -> {
                // A null bitmap leaves the media file's point unchanged.
                val it = o as android.graphics.Bitmap?
                if (it != null) {
                    // The point holds the bitmap's pixel size, e.g. a 1080 by 1920 bitmap gives
                    // Point(1080, 1920).
                    val point = android.graphics.Point(it.width, it.height)
                    ((target as com.drasavio.commoncomponents.easyphotopicker.MediaFile)).point = point
                }
            }
            2 -> {
                val it = o as com.drasavio.android.model.WhoCanReplyModel
                val STATE_NONE = PostsListFragment.STATE_NONE
                val fragment = target as PostsListFragment
                // The same key goes into both the create and edit bodies, so whichever request is
                // sent later carries the choice.
                fragment.getViewModel().createBody.replyAllowedUser = it.key
                fragment.getViewModel().editBody.replyAllowedUser = it.key
                fragment.getViewModel()
                    .setWhoCanReply(
                        kotlin.enumValueOf(it.key)
                    )
                fragment.dismissAllowingStateLoss()
            }
            3 -> {
                val text = o as String
                val INIT_FLAG = app.share.SearchResultFragment.INIT_FLAG
                val presenter = (target as app.share.SearchResultFragment).getViewModel()
                presenter.searchQuery = text
                // A new query restarts paging at page 1 before reset reloads.
                presenter.page = 1
                presenter.reset()
            }
            4 -> {
                // A null response is ignored; only non-null pages reach onPageLoaded.
                val it = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (it != null) {
                    (target as app.share.Presenter).onPageLoaded(it)
                }
            }
            6 -> {
                val text = o as String
                val RESET_INIT_FLAG = ResetPasswordFragment.RESET_INIT_FLAG
                val binding = target as LoginFormBinding
                // The message view is made visible before its text is set, so it shows even if it
                // was hidden.
                binding.messageText.visibility = android.view.View.VISIBLE
                binding.messageText.text = text
            }
            7 -> {
                val text = o as String
                val binding = target as FormBinding
                binding.hintText.visibility = android.view.View.VISIBLE
                binding.hintText.text = text
            }
            8 -> {
                val text = o as String
                val VIDEO_TRIM_REQUEST_CODE = VideoTrimFragment.INIT_FLAG
                val binding = target as EditableFormBinding
                binding.titleText.visibility = android.view.View.VISIBLE
                binding.titleText.text = text
            }
            12 -> {
                val it = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (it != null) {
                    (target as app.subscription.MembershipTabsViewModel).onPageLoaded(it)
                }
            }
            13 -> {
                val it = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (it != null) {
                    (target as app.subscription.SubscriptionPackageViewModel).onPageLoaded(it)
                }
            }
            14 -> {
                val text = o as String
                val binding = target as InputFormBinding5
                // The submit button is enabled only while the text is non-empty.
                binding.submitButton.setEnabled(text.length > 0)
            }
            15 -> {
                val text = o.toString() // the field's Editable, as ViewHelpers.addTextWatcher hands it
                val NO_VALUE = CodeEntryFragment.NO_VALUE
                val binding = target as SaveFormBinding
                binding.submitButton.setEnabled(text.length > 0)
            }
            16 -> {
                val it = o as com.drasavio.android.base.BaseListDataResponse<*>?
                if (it != null) {
                    (target as BookmarkViewModel).applyPageResponse(it as com.drasavio.android.base.BaseListDataResponse<Any>)
                }
            }
            17 -> {
                val it = o as com.drasavio.android.model.SubPackageNewModel
                val fragment = target as SubMemberDetailFragment
                // onRetry runs before the dialog closes.
                fragment.onRetry.invoke()
                fragment.dismissAllowingStateLoss()
            }
            18 -> {
                val query = o as String
                val INIT_FLAG = app.membership.SubMemberTabsFragment.INIT_FLAG
                // Searches run only for a cleared query or one of three or more characters, e.g.
                // "ab" is ignored while "" or "abc" resets the pages.
                if (query.length > 2 || query.length == 0) {
                    val adapter = (target as app.membership.SubMemberTabsFragment).pagerAdapter
                    // A null pagerAdapter means there are no pages yet, so nothing happens.
                    if (adapter != null) {
                        val activeFragment = adapter.activeFragment
                        // Both pages get the query so switching tabs shows matching results, but
                        // only pages already added to their host are touched.
                        if (activeFragment.isAdded) {
                            val vm = activeFragment.getViewModel()
                            vm.searchQuery = query
                            vm.reset()
                        }
                        val inactiveFragment = adapter.inactiveFragment
                        if (inactiveFragment.isAdded) {
                            val vm = inactiveFragment.getViewModel()
                            vm.searchQuery = query
                            vm.reset()
                        }
                    }
                }
            }
            19 -> {
                val query = o as String
                val DEFAULT_FLAG = MySubscriptionFragment.DEFAULT_FLAG
                // Same length rule as kind 18: empty or longer than two characters.
                if (query.length > 2 || query.length == 0) {
                    val adapter = (target as MySubscriptionFragment).pagerAdapter
                    if (adapter != null) {
                        val activeFragment = adapter.activeFragment
                        if (activeFragment.isAdded) {
                            val vm = activeFragment.getViewModel()
                            vm.searchQuery = query
                            vm.reset()
                        }
                        val inactiveFragment = adapter.inactiveFragment
                        if (inactiveFragment.isAdded) {
                            val vm = inactiveFragment.getViewModel()
                            vm.searchQuery = query
                            vm.reset()
                        }
                    }
                }
            }
            20 -> {
                val model = o as com.drasavio.android.model.ChannelPostModel
                val DEFAULT_PAGE = PostReplyFragment.DEFAULT_PAGE
                // The channel opens only when the post's slug differs from the stored channel
                // slug; a null slug is passed on as an empty string.
                if (model.slug != app.prefs.SharedPrefsStore.instance.getChannelSlug()) {
                    val activity = (target as PostReplyFragment).activity
                    // If the hosting activity is not a MainActivity, nothing opens.
                    val mainActivity = if (activity is MainActivity) activity else null
                    if (mainActivity != null) {
                        mainActivity.openChannelDetail(model.slug ?: "", null, false, null)
                    }
                }
            }
            22 -> {
                val model = o as com.drasavio.socket.model.MiniGameBannerModel
                val data = (target as com.drasavio.socket.model.MiniGameBannerResultModel).data
                // This is the only branch that returns a real value: true when the banner's gameId
                // equals the result data's gameId, with missing data compared as null.
                return model.gameId == (data?.gameId ?: null)
            }
            23 -> {
                val enable = o as Boolean
                val CURSOR_ZERO = PostPhotoViewActivity.ZERO_VALUE
                val binding = target as HomeScreenBinding
                // The Boolean turns swiping between pager pages on or off.
                binding.pager.setUserInputEnabled(enable)
            }
            24 -> {
                val text = o as String
                val fragment = target as app.talralin.TalraLinGiftSecondaryDialog
                fragment.maxDurationMs =
                    try {
                        // Non-numeric input, e.g. "12a" or "", throws NumberFormatException; the
                        // catch then passes 0 to updateConfirmEnabled and stores 0 as
                        // maxDurationMs.
                        val value = text.toLong()
                        fragment.updateConfirmEnabled(value)
                        value
                    } catch (e: Exception) {
                        e.printStackTrace()
                        fragment.updateConfirmEnabled(0L)
                        0L
                    }
            }
            27 -> {
                val text = o as String?
                val fragment = target as GiftSelectorFragment
                // The dialog is dismissed before the toast is shown; a null text shows an empty
                // toast.
                fragment.dismiss()
                app.ui.helpers.AppUtils.showToast(fragment, text ?: "", 0)
            }
            28 -> {
                val price = o as String
                val binding = target as ProfileBinding2
                // The tag keeps the raw price string while the visible text is the formatted one.
                binding.textEight.tag = price
                val formattedPrice = app.ui.helpers.AppUtils.formatNumberString(price)
                binding.textEight.text = formattedPrice
                // An empty price hides the price view.
                binding.textEight.visibility = if (price.length > 0) View.VISIBLE else View.GONE
                val smallPrice = try {
                    "$" + String.format("%.2f", price.toFloat() * 0.01)
                } catch (e: Exception) {
                    "$0.00"
                }
                binding.textSeven.text = smallPrice
                // linearContent is shown exactly when the price view is hidden, that is, when the
                // price is empty.
                binding.linearContent.visibility = if (binding.textEight.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val prefsStore = app.prefs.SharedPrefsStore.instance
                // The key includes the user id, so each user's last custom price is cached
                // separately.
                val cacheKey = "KEY_CACHE_CUSTOM_GIFT" + prefsStore.getUserId()
                try {
                    val editor = prefsStore.getPreferences().edit()
                    editor.putString(cacheKey, price)
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.error("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
            }
            else -> {
                // Any kind without its own branch, e.g. 5, lands here, expects a GameSDKModel
                // argument and a BalanceWebBinding target, and shows the share control.
                val it = o as GameSDKModel
                (target as BalanceWebBinding).appBar.setDetailChannelShareVisible(true)
            }
        }
        // Unit is the result for every kind except 22.
        return Unit
    }
}
