/*
 * Shows the screen where the passcode is typed a second time, and moves on only when it matches
 * the one entered earlier. The toolbar title, the description and the heading all depend on
 * args.mode, so one layout serves both the change flow and the two-step setup flow. The view model
 * is shared with the parent fragment, so vm.newPT carries the earlier passcode from a previous
 * screen. A text watcher checks the sixth character and then either shows the error or navigates
 * onward with the same mode.
 */
package com.drasavio.android.ui.account.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.setOnBackClick
import br.setToolbarTitle
import com.drasavio.android.R
import gf.FragmentSettingTfaPasswordBinding
import og.OpenEnterPasscodeDirections
import og.TFAReEnterPasswordArgs
import og.TFAVerifyPasscodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class TFAReEnterPasswordFragment : BaseFragment<FragmentSettingTfaPasswordBinding, TFAVerifyPasscodeViewModel>() {
    /**
     * Scoping to the parent fragment, when there is one, gives this screen the same instance as
     * its sibling screens. That is what lets newPT hold values typed before; with no parent it
     * falls back to this fragment's own instance.
     */
    override val vm by viewModel<TFAVerifyPasscodeViewModel>(ownerProducer = { parentFragment ?: this })
    override val layoutId = R.layout.fragment_setting_tfa_password
    val args by navArgs<TFAReEnterPasswordArgs>()

    override fun initView() {
        binding.apply {
            toolbar.setOnBackClick { findNavController().navigateUp() }
            toolbar.setToolbarTitle(
                if (args.mode == MODE_CHANGE) {
                    getString(R.string.text_change_password)
                } else {
                    getString(R.string.text_two_step_verification)
                },
            )
            tvDes.run {
                visibility = if (args.mode == MODE_CHANGE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = getString(R.string.text_please_enter_a_new_password)
            }
            // This check tests for MODE_CREATE, not MODE_CHANGE, so mode 1 gets the plain re-enter
            // heading and any other value gets the new-password one.
            tvTitleReEnter.text = if (args.mode == MODE_CREATE) {
                getString(R.string.text_re_enter)
            } else {
                getString(R.string.text_re_enter_new_password)
            }

            viewReEnterPasscode.apply {
                // Posting defers the focus request until the view has been attached and laid out.
                post { requestFocus() }
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // The sixth digit was just typed: compare with the passcode entered before
                        if (start == 5 && before == 0) {
                            // In change mode the typed text is compared with newPasscode,
                            // otherwise with passcode; for example, "123456" against a stored
                            // "123457" shows the error.
                            tvError.visibility = if (args.mode == MODE_CHANGE) {
                                if (s.toString() != vm.newPT.newPasscode) View.VISIBLE else View.GONE
                            } else {
                                if (s.toString() != vm.newPT.passcode) View.VISIBLE else View.GONE
                            }
                            // The activated state mirrors the error, so it is true only on a
                            // mismatch.
                            isActivated = tvError.visibility == View.VISIBLE
                            if (tvError.visibility != View.VISIBLE) navigate(
                                OpenEnterPasscodeDirections(args.mode),
                                false,
                            )
                        } else {
                            // Any other edit, such as deleting a digit or typing an earlier one,
                            // clears both the error and the activated state.
                            isActivated = false
                            tvError.visibility = View.GONE
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            // Applies pending binding changes at once rather than on the next frame.
            executePendingBindings()
        }
    }

    companion object {
        /**
         * These values are compared with args.mode; only 2 and 1 are named here.
         */
        private const val MODE_CHANGE = 2
        private const val MODE_CREATE = 1
    }
}
