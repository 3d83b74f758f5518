/*
 * Shows a passcode entry screen with the stored hint, and verifies the code through the view model
 * once the sixth character is typed. On success it posts the code to the parent fragment manager
 * and closes. On failure it shows an error. Any other edit hides the error again.
 */
package com.drasavio.android.ui.account.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import br.setBackClickListener
import com.drasavio.android.R
import gf.FragmentPasscodeBinding
import og.TFAVerifyPasscodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class TFAVerifyPasscodeFragment: BaseFragment<FragmentPasscodeBinding, TFAVerifyPasscodeViewModel>() {
    override val viewModel: TFAVerifyPasscodeViewModel by viewModel()
    override fun getLayoutResId(): Int = R.layout.fragment_setting_tfa_verify_passcode
    override fun onViewReady() = with(binding) {
        viewModel.getPasscode {
            // The hint is hidden when it is null or empty.
            tvHint.isVisible = !it?.passcodeHint.isNullOrEmpty()
            tvHint.text = getString(R.string.text_hint_param, it?.passcodeHint)
        }

        toolbar.setBackClickListener {
            dismissSelf()
        }

        // Posting defers the focus request until the view has been laid out.
        pinView.post { pinView.requestFocus() }
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(string: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // The sixth digit was just typed: verify the full passcode
                if (i == 5 && i2 == 0) viewModel.validatePasscode(sequence.toString(), {
                    tvError.isVisible = true
                    // The activated state mirrors error visibility, so the pin view's styling
                    // follows it.
                    pinView.isActivated = tvError.isVisible
                }, {
                    val result = Bundle()
                    result.putString("KEY_RESULT_PASSCODE", sequence.toString())
                    // A listener registered on the parent fragment manager under this key receives
                    // the entered code.
                    parentFragmentManager.setFragmentResult("KEY_RESULT_PASSCODE", result)
                    dismissSelf()
                    navController?.p()
                })
                else {
                    // Deletions and edits before the sixth position land here.
                    tvError.isVisible = false
                    pinView.isActivated = tvError.isVisible
                }
            }
        })

        // Continue closes without posting a result.
        btnContinue.setOnClickListener {
            dismissSelf()
        }

        bindUi()
    }
}
