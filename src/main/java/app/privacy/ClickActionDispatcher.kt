/*
 * Turns one pairing of a host object and an integer selector into a single UI action. When
 * invoked, the selector picks one branch, which casts rootView to the type that branch expects.
 * That branch then flips a switch or layout state, shows a toast or dialog, dismisses a dialog, or
 * finishes an activity with a result. Some branches return a fragment or an inflated binding
 * instead of Unit. The caller must pair each selector with a matching root object.
 */
package app.privacy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.dialog.MessageDialogFragment
import app.base.BaseActivity
import app.channel4.ChannelDetailFragment
import app.dialogs2.UnlockBalanceDialog
import app.membership.SubMemberDetailFragment
import app.password.ChangePasswordFragment
import app.password.CreatePasswordFragment
import app.password.ResetPasswordFragment
import app.post3.PostFilterSheet
import app.report.ReportDialogFragment
import app.share.ShareBottomSheet
import app.share.ShareCardSheet
import app.subscription.MembershipTabsFragment
import adapters.BindingAdapters
import app.ui.binding.ButtonTextBinding3
import app.ui.binding.PagerCardsBinding
import app.ui.binding.SettingsToggleBinding2
import app.ui.helpers.showToast as toast
import app.videoeditor.VideoTrimmerDialogFragment
import app.webview.ExternalLinkDialogFragment
import com.drasavio.android.R
import com.drasavio.android.game.confetti.GameConfettiButtonAnswerView
import com.drasavio.android.ui.home.feed.viewer.ChatPhotoViewActivity
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import com.drasavio.android.ui.qr.ConfirmLoginWebActivity
import com.drasavio.android.ui.qr.QrCodeActivity
import game.confetti.GameConfettiFragment2

/**
 * Runs one of several small callbacks, selected by [clickType], against [rootView].
 */
class ClickActionDispatcher(
    val rootView: Any,
    val clickType: Int
) : () -> Any {

    /**
     * Invokes the callback selected by [clickType] and returns its result.
     */
    override fun invoke(): Any {
        // A rootView of the wrong type for its selector throws ClassCastException. Selectors 4, 5,
        // 6 and 18 and any other unlisted value fall through to else and return Unit without
        // touching rootView.
        when (clickType) {
            0 -> {
                val toggle = (rootView as SettingsToggleBinding2).firstSwitch
                // Inverts the current state, so a checked switch becomes unchecked and an
                // unchecked one becomes checked.
                toggle.isChecked = !toggle.isChecked
                return Unit
            }
            1 -> {
                val dialog = rootView as UnlockBalanceDialog
                // The confirm action runs before the dialog is dismissed. dismissAllowingStateLoss
                // does not throw if the host state is already saved.
                dialog.onConfirmAction()
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            2 -> {
                val activity = rootView as ConfirmLoginWebActivity
                BaseActivity.showToast(activity, activity.getString(2132020145))
                val intent = Intent()
                intent.putExtra("success", true)
                // The result code 101 and the success extra are set before finish(), so they reach
                // the calling activity.
                activity.setResult(101, intent)
                activity.finish()
                return Unit
            }
            3 -> {
                val activity = rootView as QrCodeActivity
                BaseActivity.showToast(activity, activity.getString(2132019657))
                return Unit
            }
            7 -> {
                val dialog = rootView as ReportDialogFragment
                dialog.dismiss()
                dialog.toast(dialog.getString(2132021737), 0)
                // Runs after the dismiss and the toast, and is skipped when no onDismiss callback
                // is set.
                dialog.onDismiss?.invoke()
                return Unit
            }
            // Returns the sheet itself, unlike the other branches on this type, which return its
            // parent when it has one.
            8 -> return rootView as ShareBottomSheet
            9 -> {
                val fragment: Fragment = rootView as ShareCardSheet
                // Falls back to the sheet itself when it is not nested in a parent fragment, so
                // this never returns null.
                return fragment.parentFragment ?: fragment
            }
            10 -> {
                val fragment: Fragment = rootView as ShareBottomSheet
                return fragment.parentFragment ?: fragment
            }
            11 -> {
                val fragment = rootView as ChangePasswordFragment
                fragment.toast(fragment.getString(2132021930), 1)
                fragment.dismissAllowingStateLoss()
                return Unit
            }
            12 -> {
                val fragment = rootView as ResetPasswordFragment
                fragment.toast(fragment.getString(2132021929), 1)
                fragment.dismissAllowingStateLoss()
                // Reset dismisses before calling its callback; create, below, calls its callback
                // first and dismisses last.
                fragment.onPasswordReset?.invoke()
                return Unit
            }
            13 -> {
                val fragment = rootView as CreatePasswordFragment
                fragment.toast(fragment.getString(2132021928), 1)
                // The creation callback runs while the fragment is still showing, and the dismiss
                // comes last.
                fragment.onPasswordCreated?.invoke()
                fragment.dismissAllowingStateLoss()
                return Unit
            }
            14 -> {
                (rootView as VideoTrimmerDialogFragment).setPlayer()
                return Unit
            }
            15 -> {
                (rootView as MembershipTabsFragment).viewModel.retryLoad()
                return Unit
            }
            16 -> {
                val fragment = rootView as ExternalLinkDialogFragment
                fragment.toast(fragment.getString(2132021869), 0)
                return Unit
            }
            // requireParentFragment throws IllegalStateException when the fragment has no parent.
            17 -> return (rootView as SubMemberDetailFragment).requireParentFragment()
            19 -> {
                val binding = rootView as PagerCardsBinding
                // The branch depends on whether the second layout is visible, so repeated calls
                // alternate. Each call passes the same flag to the helpers for both layouts,
                // keeping them in step.
                if (binding.layoutSecond.visibility == View.VISIBLE) {
                    BindingAdapters.setVisibleOrGone(binding.layoutSecond, false)
                    BindingAdapters.setVisibleOrInvisible(binding.layoutThird, false)
                } else {
                    BindingAdapters.setVisibleOrGone(binding.layoutSecond, true)
                    BindingAdapters.setVisibleOrInvisible(binding.layoutThird, true)
                }
                return Unit
            }
            20 -> {
                val activity = rootView as ChatPhotoViewActivity
                BaseActivity.showToast(activity, activity.getString(2132020565))
                return Unit
            }
            21 -> {
                val activity = rootView as PostPhotoViewActivity
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(2132018688)
                val message = activity.getString(2132018711)
                val positive = activity.getString(2132022908)
                val dialog = MessageDialogFragment()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("message", message)
                bundle.putString("positive", positive)
                // The arguments are attached before show(), so the dialog has its title, message
                // and positive strings when it is created.
                dialog.arguments = bundle
                dialog.show(fragmentManager)
                return Unit
            }
            22 -> return (rootView as app.talralin.TalraLinGiftCustomDialog).requireParentFragment()
            23 -> return (rootView as app.talralin.TalraLinGiftSecondaryDialog).requireParentFragment()
            24 -> {
                val fragment: Fragment = rootView as ChannelDetailFragment
                return fragment.parentFragment ?: fragment
            }
            25 -> {
                val viewModel = (rootView as affiliate.AffiliateProgramFragment).viewModel
                // A null loading value counts as not loading, because the check is != true. The
                // join is skipped while loading is true or when programId is 0 or negative. For
                // example, programId 42 with loading false triggers joinProgram.
                if (viewModel.loading.value != true && viewModel.programId > 0L) {
                    viewModel.joinProgram()
                }
                return Unit
            }
            26 -> {
                val fragment: Fragment = rootView as PostFilterSheet
                return fragment.parentFragment ?: fragment
            }
            27 -> {
                val view = rootView as GameConfettiButtonAnswerView
                val inflater = LayoutInflater.from(view.context)
                // With attachToRoot set to true, the inflated layout is added into the answer view
                // itself, and the resulting binding is returned to the caller.
                return DataBindingUtil.inflate<ButtonTextBinding3>(inflater, R.layout.game_confetti_button_answer_view, view, true)
            }
            // Walks two levels up the fragment hierarchy. It throws if either the parent or the
            // grandparent is missing.
            28 -> return (rootView as GameConfettiFragment2).requireParentFragment().requireParentFragment()
            else -> return Unit
        }
    }
}
