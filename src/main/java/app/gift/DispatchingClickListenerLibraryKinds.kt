/*
 * A click listener whose kind picks one of five actions: 10 opens the space settings menu, 14
 * submits an email for verification, 15 submits a phone number, 22 saves a social link, and any
 * other kind shows the feed post-type filter popup. target and payload carry the binding and the
 * fragment or dialog that each kind needs, and their roles swap between kinds. Kinds 14, 15 and 22
 * build a success callback and a failure callback, wrap the failure one in an error task, and pass
 * that task with a submit task to launchInBackground through a scope from createViewModelScope.
 */
package app.gift

import actions.BoundCallback
import android.os.Build
import android.util.Patterns
import android.view.View
import com.drasavio.android.R
import com.drasavio.android.model.AnalyticMetricModel
import com.drasavio.android.model.InteractionTransactionModel
import com.drasavio.android.ui.account.menu.identification.IdentificationInputEmailFragment
import com.drasavio.android.ui.account.menu.identification.IdentificationInputPhoneNumberFragment
import common.BoundResultAction
import common.ItemClickAdapter
import databinding.FeedFilterBinding
import databinding.IdentificationEmailBinding
import databinding.IdentificationPhoneBinding
import databinding.PostTypeFilterBinding
import databinding.SocialLinkBinding
import databinding.SpaceSettingsBinding
import dialogs.showPopupMenu
import app.base.BaseViewModel.Companion.createViewModelScope
import app.base.BaseViewModel.Companion.launchInBackground
import feed.FeedFilterFragment
import popup.createMenuPopup
import popup.showMenuPopup
import social.SaveSocialLinkTask
import social.SocialLinkCallback
import social.SocialLinkDialog
import social.SocialLinkErrorTask
import space.ErrorFallback
import space.SpaceSettingsFragment
import utils.hostActivity
import verification.EmailCallback
import verification.EmailErrorTask
import verification.EmailSubmitTask
import verification.PhoneCallback
import verification.PhoneErrorCallback
import verification.PhoneErrorTask
import verification.PhoneSubmitTask

/**
 * The kinds of DispatchingClickListener that no code of the app constructs, moved out of it: merged
 * callbacks (space settings menu, email
 * and phone verification, social links, feed post-type filter). Their classes
 * exist nowhere in the tree, so this file stays out of the build.
 */
class DispatchingClickListenerLibraryKinds(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * target and payload are cast to the types the kind expects, so a listener built with the
     * wrong pair for its kind throws ClassCastException on the first click.
     */
    override fun onClick(view: View) {
        when (kind) {
            // From API 26 on, the menu is shown with showMenuPopup using two item ids, and the
            // choice goes to BoundCallback kind 21 bound to the fragment. Older versions build a
            // popup with one item id and show it with showPopupMenu.
            10 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val adapter = target as SpaceSettingsBinding
                val activity = payload as SpaceSettingsFragment
                showMenuPopup(adapter.moreButton, hostActivity(activity), listOf(2131364204, 2131363329), true, BoundCallback(activity, 21))
            } else {
                val adapter = target as SpaceSettingsBinding
                val activity = payload as SpaceSettingsFragment
                showPopupMenu(activity, createMenuPopup(adapter.moreButton, listOf(2131362342)))
            }
            14 -> {
                val binding = target as IdentificationEmailBinding
                val email = binding.emailInput.text.toString()
                val fragment = payload as IdentificationInputEmailFragment
                // Only an address matching the platform's EMAIL_ADDRESS pattern reaches the view
                // model. Any other input shows the error text without a request.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    val viewModel = fragment.viewModelLazy.value
                    val onSuccess = EmailCallback(fragment, 1)
                    val onFailure = BoundCallback(binding, 27)
                    // A failure reaches BoundCallback kind 27 bound to the binding through
                    // EmailErrorTask. A success reaches EmailCallback kind 1 on the fragment.
                    launchInBackground(
                        viewModel,
                        createViewModelScope(viewModel, false, EmailErrorTask(onFailure, null), ErrorFallback(15), 15),
                        null,
                        EmailSubmitTask(viewModel, email, onSuccess, null),
                        3,
                    )
                } else {
                    // This branch only shows the error text; nothing in this listener hides it
                    // again.
                    binding.errorText.apply {
                        visibility = View.VISIBLE
                        text = fragment.getString(R.string.text_error_email_is_not_valid)
                    }
                }
            }
            // Unlike kind 14, the phone number is sent without a format check on this side.
            15 -> {
                val fragment = target as IdentificationInputPhoneNumberFragment
                val viewModel = fragment.getViewModel()
                val country = fragment.selectedCountry
                val phoneNumberPath = (payload as IdentificationPhoneBinding).phoneInput.text.toString()
                val onSuccess = PhoneCallback(fragment, 1)
                val onFailure = PhoneErrorCallback(fragment, 0)
                // The number and country are stored on the view model before the request starts,
                // so they stay set even when the request fails.
                viewModel.phoneNumber = phoneNumberPath
                viewModel.country = country
                launchInBackground(
                    viewModel,
                    createViewModelScope(viewModel, false, PhoneErrorTask(onFailure, null), ErrorFallback(16), 15),
                    null,
                    PhoneSubmitTask(viewModel, country, phoneNumberPath, onSuccess, null),
                    3,
                )
            }
            // target is the dialog's binding and payload the dialog itself, the reverse of kind
            // 15.
            22 -> {
                val view = target as SocialLinkBinding
                val host = payload as SocialLinkDialog
                val etUrl = view.urlInput.text.toString()
                val etTitle = view.titleInput

                // Whether the title field is visible decides which inputs are compared with the
                // dialog's current socialLink: URL and title when it is visible, URL and platform
                // text when it is not.
                val isSubmittingEdit = etTitle.visibility == View.VISIBLE
                if (isSubmittingEdit) {
                    // Unchanged input closes the dialog without a request. When socialLink is null
                    // the URL comparison is false, because etUrl is never null, so the link is
                    // always saved.
                    if (etUrl == host.socialLink?.url && etTitle.text.toString() == host.socialLink?.title) {
                        host.dismissAllowingStateLoss()
                        return
                    }
                } else {
                    if (etUrl == host.socialLink?.url && view.platformText.text == host.socialLink?.platform) {
                        host.dismissAllowingStateLoss()
                        return
                    }
                }

                // The existing socialLink, which may be null, goes to SaveSocialLinkTask with the
                // typed URL.
                val viewModel = host.getViewModel()
                val socialLink = host.socialLink
                // The title is sent only while its field is shown; otherwise null goes to the
                // task.
                val title = if (etTitle.visibility == View.VISIBLE)
                    etTitle.text.toString() else null
                // A failure goes to BoundResultAction kind 21 holding the dialog and binding. A
                // success goes to SocialLinkCallback kind 2.
                val onFailure = BoundResultAction(21, host, view)
                val onSuccess = SocialLinkCallback(host, 2)

                launchInBackground(
                    viewModel,
                    createViewModelScope(viewModel, false, SocialLinkErrorTask(onFailure, null), null, 47),
                    null,
                    SaveSocialLinkTask(socialLink, viewModel, etUrl, onSuccess, title, null),
                    3,
                )
            }

            else -> {
                // In the default kind, target is the feed filter fragment and payload is its
                // FeedFilterBinding.
                val fragment = target as FeedFilterFragment
                val postType = fragment.getViewModel().postType
                fragment.filterPopup?.apply {
                    (binding as PostTypeFilterBinding?)?.apply {
                        // Null or empty postType selects "all". "IMAGE", "VIDEO" and "TEXT_ONLY"
                        // each select their own option. Any other value leaves every option
                        // unselected.
                        allOption.isSelected = postType.isNullOrEmpty()
                        imageOption.isSelected = postType == "IMAGE"
                        videoOption.isSelected = postType == "VIDEO"
                        textOption.isSelected = postType == "TEXT_ONLY"
                    }
                }
                (payload as FeedFilterBinding).filterButton.setIconResource(R.drawable.ic_check_circle_24dp)
                // The popup is anchored at the clicked view. With no filterPopup nothing is shown,
                // but the filter button icon has already changed.
                fragment.filterPopup?.showAt(view)
            }
        }
    }
}
