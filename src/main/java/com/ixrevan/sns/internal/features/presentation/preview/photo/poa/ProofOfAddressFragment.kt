/*
 * Shows the proof-of-address data form inside the photo preview screen, built on PreviewFragment,
 * and hands its view model to FormContainer as the form handler. The Document passed in the
 * arguments is read lazily and given to the view-model factory, with this fragment as the
 * saved-state owner. When the view model emits ShowDataFormEvent, the fragment hides the loading
 * views, shows the form container, adds a FormFragment child if none is there yet, and sets up the
 * continue button. Other events go to the base class. Continue clicks are logged, then passed to
 * the view model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.PresentationBase
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.hideKeyboard
import com.ixrevan.sns.internal.core.common.viewDelegate
import com.ixrevan.sns.internal.core.presentation.form.FormContainer
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.preview.photo.PreviewFragment

internal class ProofOfAddressFragment : PreviewFragment<ProofOfAddressViewModel>(), FormContainer {

    companion object {

        /**
         * The document is stored under the same "ARGS_DOCUMENT" key that the lazy document
         * property reads.
         */
        fun newInstance(document: Document): Fragment {
            return ProofOfAddressFragment().apply {
                val args = Bundle()
                args.putParcelable("ARGS_DOCUMENT", document)
                this.arguments = args
            }
        }
    }

    private val formContainer by viewDelegate<ViewGroup>(R.id.sns_form_placeholder)
    override var screen: Screen = Screen.ProofOfAddressFormScreen

    private val document: Document by lazy(LazyThreadSafetyMode.NONE) {
        // The non-null assertion throws if the fragment was created without arguments or without a
        // Document under that key, so always create it through newInstance.
        arguments?.let { androidx.core.os.BundleCompat.getParcelable(it, "ARGS_DOCUMENT", Document::class.java) }!!
    }

    /**
     * The whole argument bundle also goes to the factory as default values for the view model's
     * SavedStateHandle.
     */
    override val viewModel: ProofOfAddressViewModel by viewModels {
        ProofOfAddressViewModelFactory(document, this, serviceLocator, arguments)
    }

    override val idDocSetType: String get() = document.type.value

    override val form: FormHandler get() = viewModel

    override fun handleEvent(event: PresentationBase.Event) {
        when (event) {
            is ProofOfAddressViewModel.ShowDataFormEvent -> showDataForm(event)
            else -> super.handleEvent(event)
        }
    }

    override fun finishFlow() {
        finish()
    }

    /**
     * This can run more than once, for example after the view is recreated, so each step is
     * written to be safe to repeat.
     */
    private fun showDataForm(event: ProofOfAddressViewModel.ShowDataFormEvent) {
        screen = Screen.ProofOfAddressFormScreen
        analyticsDelegate.trackScreen()

        loadingGroup?.isVisible = false
        formContainer?.isVisible = true
        continueButton?.apply {
            isVisible = true
            isEnabled = true
            event.text?.let { text = it }
            setOnClickListener { onContinueClick(it) }
        }

        // Looking up the child in the placeholder first stops a repeated event from replacing a
        // form the user has already started filling in.
        if (formFragment() == null) {
            childFragmentManager.commit {
                replace(
                    R.id.sns_form_placeholder,
                    FormFragment.newInstance("SNSProofOfAddress", idDocSetType),
                    null
                )
            }
        }

        updatePoweredByVisibility(viewModel.shouldHideLogo())

        requireActivity().currentFocus?.hideKeyboard()
    }

    private fun formFragment(): FormFragment? = childFragmentManager.findFragmentById(R.id.sns_form_placeholder) as? FormFragment

    /**
     * The click is logged under the current screen value, which showDataForm sets to the form
     * screen.
     */
    fun onContinueClick(view: View) {
        analyticsDelegate.logControl(screen, idDocSetType, Control.ContinueButton)
        viewModel.onContinueClicked()
    }
}
