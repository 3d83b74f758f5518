/*
 * Collects a passcode in a PIN view and reacts once the sixth digit is typed. The digits go into
 * the shared request: into newPasscode in mode 2 and into passcode in every other mode. It then
 * navigates onward and passes the same mode along. The view model is scoped to the parent fragment
 * when there is one, so later screens read the same request. The mode also picks the toolbar
 * title, the screen title and whether the description is shown.
 */
package com.drasavio.android.ui.account.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import br.setBackClickListener
import br.setTitle
import com.drasavio.android.R
import gf.FragmentTfaCreatePasswordBinding
import og.TFACreatePasswordAction
import og.TFACreatePasswordArgs
import og.TFAVerifyPasscodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class TFACreatePasswordFragment :
    BaseFragment<FragmentTfaCreatePasswordBinding, TFAVerifyPasscodeViewModel>() {
    // Shared with the parent fragment when there is one
    override val viewModel: TFAVerifyPasscodeViewModel by viewModel(null, { parentFragment ?: this })
    override val layoutId: Int = R.layout.fragment_setting_tfa_password
    private val args: TFACreatePasswordArgs by navArgs()

    override fun setupViews() {
        binding.apply {
            toolbar.setBackClickListener {
                navigateUp()
            }
            toolbar.setTitle(
                if (args.mode == 2)
                    getString(R.string.text_change_password)
                else
                    getString(R.string.text_two_step_verification)
            )
            // The "enter a new password" description appears only when changing the passcode (mode
            // 2).
            tvDes.visibility =
                if (args.mode == 2) View.VISIBLE else View.GONE
            tvDes.text = getString(R.string.text_please_enter_a_new_password)
            // Mode 1 shows "create password"; mode 2 and any other mode show "new password".
            tvTitle.text = if (args.mode == 1)
                getString(R.string.text_create_password)
            else getString(R.string.text_new_password)
            // Posting makes the clear run after setup has finished, so the PIN view starts empty.
            pinView.post {
                pinView.clearInput()
            }
            pinView.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                    // The last digit of the passcode was entered
                    if (start == 5 && before == 0) {
                        // Typing the sixth digit calls this with start=5, before=0 and count=1.
                        // Deleting that digit gives before=1, so it never triggers navigation.
                        // Only a full six-character entry gets here.
                        with(this@TFACreatePasswordFragment.viewModel.tfaRequest) {
                            if (args.mode == 2) {
                                // In change mode, passcode keeps the value set by earlier steps,
                                // and the new code is stored separately.
                                newPasscode = p0.toString()
                            } else {
                                passcode = p0.toString()
                            }
                        }
                        navigateTo(
                            TFACreatePasswordAction(
                                args.mode
                            ),
                            false
                        )
                    }
                }

                // Only onTextChanged matters; the other TextWatcher callbacks are required by the
                // interface and left empty.
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
            // Applies pending data-binding changes right away rather than waiting for the next
            // frame.
            executePendingBindings()
        }
    }

}
