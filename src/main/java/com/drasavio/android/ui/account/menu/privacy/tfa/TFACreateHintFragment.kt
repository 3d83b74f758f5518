/*
 * Lets the user edit a passcode hint held in the activity-scoped PasscodeViewModel, then picks the
 * next step from the typeScreen navigation argument. onDataReady fills the input from passcodeBody
 * and wires the back, app-bar right and submit buttons, and both forward buttons run
 * onNextClicked. That method writes the hint before branching, so every branch works with the
 * updated passcodeBody. Because the view model belongs to the host activity, the hint stored here
 * stays visible to the other fragments that use the same instance.
 */
package com.drasavio.android.ui.account.menu.privacy.tfa

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.ui.binding.TextInputBinding
import com.drasavio.android.R
import app.media.AppLogger
import app.account.tfa.PasscodeViewModel
import app.account.tfa.TfaCreateHintFragmentArgs

class TFACreateHintFragment : BaseFragment<TextInputBinding, PasscodeViewModel>() {

    override fun getLayoutId() = 2131558965
    override fun getViewModel() = viewModel
    /**
     * activityViewModel returns the instance scoped to the host activity, so this fragment and its
     * sibling screens share one passcodeBody.
     */
    @get:JvmName("viewModelOf") val viewModel by activityViewModel<PasscodeViewModel>()
    private val navArgs by navArgs<TfaCreateHintFragmentArgs>()
    override fun onDataReady() {
        binding.inputLayout.editText?.setText(viewModel.passcodeBody.passcodeHint)
        // typeScreen 2 selects string 2132023270 and any other value selects 2132023305, matching
        // the check used on the re-entry screen.
        val title = if (navArgs.typeScreen == 2) getString(2132023270) else getString(2132023305)
        binding.appBar.apply {
            this.title = title
            btnLeft.setOnClickListener {
                findNavController().navigateUp()
            }
            btnRight.setOnClickListener {
                onNextClicked()
            }
        }

        binding.submitButton.setOnClickListener {
            onNextClicked()
        }
    }


    fun onNextClicked() {
        // An empty field is stored as null rather than an empty string; for example, clearing the
        // text gives passcodeHint = null, and a missing EditText also yields null through the
        // chain of safe calls.
        viewModel.passcodeBody.passcodeHint = binding.inputLayout?.editText?.text?.toString()?.ifEmpty { null }
        // typeScreen 1 navigates with typeScreen 1 in the bundle, 2 removes the passcode, and any
        // other value, including 0, submits the passcode; the last two navigate only when their
        // callback reports true.
        when(navArgs.typeScreen) {
            1 -> {
                try {
                    navController?.navigate(2131361884, Bundle().apply {
                        putInt("typeScreen", 1)
                    })
                } catch (e:java.lang.Exception) {
                    e.printStackTrace()
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", e)
                }
            }

            2 -> {
                viewModel.removePasscode {
                    if(it) {
                        navController?.navigate(R.id.action_main_menu)
                    }
                }
            }

            else -> viewModel.submitPasscode {
                if(it) {
                    navController?.navigate(R.id.action_open_verify_passcode)
                }
            }
        }


    }

    companion object {
        const val defaultValue = 0
    }
}
