/*
 * Shows an exit survey screen: a form child fragment sits in the content container, and the Skip
 * and Continue buttons send intents to ExitSurveyViewModel. The base class calls render with each
 * view state. A Showing state sets Continue's enabled flag and, the first time, the button texts
 * and the form fragment. A Success state logs the chosen reasons and replaces the form with a
 * success view, hiding both buttons. As FormHandler, the fragment returns its own view model from
 * getFormViewModel.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.core.presentation.helper.CoreHelper
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.databinding.ExitSurveyBinding
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.common.resetState
import com.ixrevan.sns.internal.core.common.showText
import com.ixrevan.sns.internal.core.common.viewBinding
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormViewModel
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState


internal class ExitSurveyFragment : BaseViewModelFragment<ExitSurveyBinding, ExitSurveyViewModel.ViewState, ExitSurveyViewModel>(), FormHandler {

    override val logTag: String
        get() = "SNSExitSurveyFragment"

    companion object {

        fun createFragment(): Fragment = ExitSurveyFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ExitSurveyBinding = ExitSurveyBinding.inflate(inflater, container, false)

    override val viewModel: ExitSurveyViewModel by viewModels {
        // The factory receives this fragment, the service locator and the fragment arguments, and
        // the view model is built lazily on first access.
        ExitSurveyViewModelFactory(this, serviceLocator, arguments)
    }

    override fun getFormViewModel(): FormViewModel = viewModel

    override val poweredByText: TextView? by viewBinding(R.id.sns_powered)

    val toolBar: SNSToolbarView? by viewBinding(R.id.sns_toolbar)

    private val content: ViewGroup? by viewBinding(R.id.sns_content)

    val btnContinue: TextView? by viewBinding(R.id.sns_continue)

    val btnSkip: TextView? by viewBinding(R.id.sns_skip)

    // Form fragment currently hosted in the content container, if any.
    val contentFragment: Fragment?
        get() = content?.let { childFragmentManager.findFragmentById(it.id) }

    /**
     * This fixed value is sent with every analytics click here and passed to the form fragment.
     */
    override val idDocSetType: String
        get() = "TYPE_UNKNOWN"

    /**
     * Skip is tracked here before the intent is sent, while Continue is tracked only once Success
     * renders, so that event can carry the reasons.
     */
    fun onSkip() {
        analyticsDelegate.trackClick(screen, idDocSetType, Control.SkipButton)
        viewModel.handleIntent(ExitSurveyViewModel.Intent.SkipClick)
    }

    fun onContinue() {
        viewModel.handleIntent(ExitSurveyViewModel.Intent.ContinueClick)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        toolBar?.setCloseButtonVisible(false)

        btnSkip?.setOnClickListener { onSkip() }
        btnContinue?.apply {
            // Continue stays disabled until a Showing state arrives with isButtonEnabled set to
            // true.
            isEnabled = false
            setOnClickListener { onContinue() }
        }

        CoreHelper.onViewCreated()
    }

    override fun render(
        value: ExitSurveyViewModel.ViewState,
        savedInstanceState: Bundle?,
    ) {
        when (value) {
            is ExitSurveyViewModel.ViewState.Showing -> {
                // The enabled flag is applied on every Showing state, but the texts are set only
                // inside setButtonTexts's first-time branch.
                btnContinue?.isEnabled = value.isButtonEnabled
                setButtonTexts(value.continueText, value.skipText)
            }
            is ExitSurveyViewModel.ViewState.Success -> {
                analyticsDelegate.trackClick(
                    screen,
                    idDocSetType,
                    Control.ContinueButton,
                    java.util.Collections.singletonMap(
                        "reasons",
                        value.selectedOptions.toList(),
                    ),
                )
                showSuccess(value.successText)
            }
            else -> Unit
        }
    }

    fun setButtonTexts(
        continueText: String,
        skipText: String,
    ) {
        val contentViewGroup = content ?: return
        // The texts are set and the form is inserted only while the container holds no fragment,
        // so later Showing states change nothing here.
        if (contentFragment == null) {
            btnContinue?.text = continueText
            btnSkip?.text = skipText
            val childFragmentManager = childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(
                contentViewGroup.id,
                FormFragment.newInstance("ExitSurvey", idDocSetType),
                null,
            )
            // Allowing state loss lets the transaction commit even after the state has been saved,
            // but the change may then be missing when the state is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    fun showSuccess(successText: String) {
        contentFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        btnContinue?.visibility = View.GONE
        btnSkip?.visibility = View.GONE
        content?.let { cView ->
            cView.resetState()
            // Old views are cleared first because the success layout is attached to the container
            // itself. With attachToRoot set to true, inflate returns the container, so the lookups
            // below search it.
            cView.removeAllViews()
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.sns_exit_survey_success, cView, true)
            view.findViewById<SNSImageView>(R.id.sns_success_icon)?.run {
                setImageDrawable(
                    SNSCoreProvider.iconHandler.onResolveIcon(
                        requireContext(),
                        SNSIconHandler.SNSResultIcons.SUCCESS.imageName,
                    ),
                )
                // The success icon is shown in the PROCESSING step state.
                setSNSStepState(SNSStepState.PROCESSING)
            }
            view.findViewById<TextView>(R.id.sns_success_title)?.showText(successText)
        }
    }
}
