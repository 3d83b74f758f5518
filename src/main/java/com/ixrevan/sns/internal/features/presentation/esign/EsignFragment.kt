/*
 * Hosts the e-sign step and turns each state from SNSESignViewModel into UI: a form in a child
 * FormFragment, a documents bottom sheet, or an OtpInputFragment placed in the parent fragment
 * manager. handleState is the entry point; it sets the progress indicator, reports screen changes,
 * picks form or OTP display, and wires the main button. OTP results come back through a
 * fragment-result listener under REQUEST_KEY and go to the view model as check-code or resend
 * calls. lastScreen and bottomSheetContent carry state between handleState calls.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.base.BaseStatusCodes
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.core.widget.SNSCommonBottomSheetView
import com.ixrevan.sns.core.widget.SNSProgressBarView
import com.ixrevan.sns.core.widget.SNSWarningView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.FinishIntent
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.common.applyState
import com.ixrevan.sns.internal.core.common.viewById
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormViewModel
import com.ixrevan.sns.internal.core.presentation.screen.OtpInputParams
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.otp.OtpInputFragment
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidLog
import com.ixrevan.sns.internal.log.Logger2

internal class EsignFragment() : BaseFragment<SNSESignViewModel.ESignViewState, SNSESignViewModel>(), FormHandler {


    private val bottomSheet by viewById<SNSCommonBottomSheetView>(id = R.id.sns_esign_bottom_sheet)
    private val button by viewById<Button>(id = R.id.sns_button)
    private val content by viewById<ViewGroup>(id = R.id.sns_content)


    /**
     * The OTP fragment's container; it is null when the fragment has no view.
     */
    private val childContent: ViewGroup?
        get() = view?.findViewById(R.id.sns_child_content)
    /**
     * Looks in parentFragmentManager, because showOtpInput adds the OTP fragment there and not to
     * childFragmentManager; a missing container becomes id 0.
     */
    private val findContentFragment: Fragment?
        get() = parentFragmentManager.findFragmentById(childContent?.id ?: 0)

    /**
     * The form lives in childFragmentManager under the content container; any other fragment type
     * there yields null.
     */
    private val childFormFragment: FormFragment?
        get() = childFragmentManager.findFragmentById(content?.id ?: 0) as? FormFragment

    /**
     * Last analytics value passed to trackScreenChange, used to detect a change and to name the
     * screen being closed.
     */
    private var lastScreen: SNSESignViewModel.AnalyticsEvent? = null
    /**
     * Cached inflated sheet layout; it is inflated at most once per show cycle and reset by
     * hideBottomSheet.
     */
    private var bottomSheetContent: ViewGroup? = null


    override val screen: Screen
        get() = viewModel.currentScreen

    override val idDocSetType: String
        get() = viewModel.idDocSetType

    override val openPayload: Map<String, Any>
        get() = viewModel.analyticsPayload

    override val closePayload: Map<String, Any>
        get() = viewModel.analyticsPayload

    /**
     * The factory receives this fragment's arguments, which create() fills with the document.
     */
    override val viewModel: SNSESignViewModel by viewModels {
        ESignViewModelFactory(this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_esign

    override fun getFormViewModel(): FormViewModel = viewModel

    override fun handleState(state: SNSESignViewModel.ESignViewState, savedInstanceState: Bundle?) {
        val currentFragment = findContentFragment
        // The state is logged unless an OTP fragment is already present and the state is still an
        // OTP state.
        if (currentFragment !is OtpInputFragment || state.view !is SNSESignViewModel.OtpViewState) {
            ESignLogger.logDebug("SNSESignFragment", state.toString())
        }

        state.view.let { stateView ->
            val loading = stateView is SNSESignViewModel.InitialState || state.loading
            appListener?.showProgress(loading)

            // The comparison uses equals, so a new but equal analytics value does not count as a
            // change; trackScreenChange runs before lastScreen is updated, so it still sees the
            // previous screen.
            if (state.analytics != lastScreen) {
                trackScreenChange(state)
                lastScreen = state.analytics
            }

            // A state with the sheet disabled hides it before any form is drawn.
            if (!stateView.bottomSheetEnabled) {
                hideBottomSheet()
            }

            when {
                stateView is SNSESignViewModel.FormViewState || stateView is SNSESignViewModel.DocumentsViewState -> showStateForm(stateView)
                stateView is SNSESignViewModel.OtpViewState -> showOtpInput(stateView)
            }

            button?.applyState(state.button)
            // The listener is cleared before it is set again, so a state with no button leaves no
            // click handler from an earlier state.
            button?.setOnClickListener(null)
            button?.isEnabled = state.buttonEnabled
            if (state.button != null) {
                button?.setOnClickListener { onContinueClick(it) }
            }
        }
    }

    override fun handleEvent(event: BaseViewModel.Event) {
        ESignLogger.logDebug("SNSESignFragment", "handleEvent: $event")
        // After the document preview opens, the sheet is hidden; other events go to the base
        // class.
        if (event is SNSESignViewModel.OpenImageEvent) {
            appListener?.openDocument(
                event.file,
                0,
                idDocSetType,
                screen = Screen.ESignDocumentPreviewScreen,
                payload = mapOf("docName" to event.docName)
            )
            hideBottomSheet()
        } else {
            super.handleEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on parentFragmentManager, the same manager that holds the OTP fragment
        // created with forResult(REQUEST_KEY), and tied to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, bundle -> handleOtpInputResult(bundle) }
    }

    override fun onFinishCalled(finishReason: FinishIntent): Boolean {
        ESignLogger.logDebug("SNSESignFragment", "onFinishCalled: $finishReason")
        // On Cancel, if the view model consumes the back press, false is returned without calling
        // super; other reasons, or an unconsumed back press, go to the base handling.
        return if (finishReason == FinishIntent.Cancel && viewModel.onBackPress()) {
            false
        } else {
            super.onFinishCalled(finishReason)
        }
    }

    private fun handleOtpInputResult(result: Bundle) {
        ESignLogger.logDebug("SNSESignFragment", "handleOtpInputResult: $result")
        // 10: a code was entered, 11: a new code was requested
        when (BaseStatusCodes.getResultCode(result)) {
            10 -> viewModel.onCheckCode(result.getString("result_key_code") ?: "")
            11 -> viewModel.onResendCode()
            else -> {}
        }
    }

    private fun showOtpInput(stateView: SNSESignViewModel.OtpViewState) {
        val existingOtp: OtpInputFragment? = findContentFragment as? OtpInputFragment
        // An OTP fragment that is already visible is kept as it is, and no new one is built from
        // this state.
        if (existingOtp?.isVisible == true) return
        
        // Without a document argument, no OTP screen is shown.
        val document = viewModel.getDocumentArg() ?: return

        clearContentFragment()

        val fragment = OtpInputFragment.newInstance(
            target = "ESIGN",
            document = document,
            analyticsPlace = "esign",
            params = OtpInputParams(
                resendingAvailableDate = stateView.phone,
                otp = stateView.otp?.let { OtpInputParams.Otp(it.id, it.code) },
                error = stateView.error
            )
        ).forResult(REQUEST_KEY)

        // The back stack entry lets back navigation remove the OTP fragment from the container.
        parentFragmentManager.beginTransaction()
            .replace(childContent?.id ?: 0, fragment, "SNSOtpInputFragment")
            .addToBackStack("SNSOtpInputFragment")
            .commit()
    }

    private fun showStateForm(stateView: SNSESignViewModel.ViewState) {
        // Removes any fragment in the OTP container, such as a previous OTP screen, before the
        // form is shown.
        clearContentFragment()

        // A form already present is reused; only the first form state adds one.
        if (childFormFragment == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    content?.id ?: 0,
                    FormFragment.newInstance("SNSESignFragment", idDocSetType),
                    null
                )
                .commit()
        }

        if (stateView is SNSESignViewModel.DocumentsViewState) {
            showBottomSheet(stateView)
        }
    }

    private fun showBottomSheet(stateView: SNSESignViewModel.DocumentsViewState) {
        val bottomSheetUi = stateView.bottomSheet
        // A documents state without sheet data hides the sheet instead.
        if (bottomSheetUi == null) {
            hideBottomSheet()
            return
        }

        bottomSheet?.visibility = View.VISIBLE

        // The layout is inflated once and then refilled on each state until hideBottomSheet clears
        // the cache.
        if (bottomSheetContent == null) {
            bottomSheetContent = bottomSheet?.inflate(R.layout.sns_esign_bottom_sheet) as ViewGroup?
        }

        // Expanding reports the sheet as shown; collapsing reports it dismissed and removes the
        // view from layout.
        bottomSheet?.setStateCallback { isExpanded ->
            if (isExpanded) {
                viewModel.onBottomSheetShown()
            } else {
                viewModel.onBottomSheetDismissed()
                bottomSheet?.visibility = View.GONE
            }
        }

        val submit: Button? = bottomSheetContent?.findViewById(R.id.sns_button)
        val title: TextView? = bottomSheetContent?.findViewById(R.id.sns_title)
        val progress: SNSProgressBarView? =
            bottomSheetContent?.findViewById(R.id.sns_esign_bottom_progress_bar)
        val error: SNSWarningView? = bottomSheetContent?.findViewById(R.id.sns_warning)

        title?.applyState(bottomSheetUi.title)
        progress?.visibility =
            if (bottomSheetUi.progress) View.VISIBLE else View.GONE
        // The warning appears only for a non-null, non-empty message.
        error?.visibility = if (bottomSheetUi.errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        error?.subtitle = bottomSheetUi.errorMessage
        error?.iconStart = SNSCoreProvider.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSCommonIcons.WARNING.imageName)
        submit?.applyState(bottomSheetUi.button)
        submit?.setOnClickListener { onSubmitClick(it) }

        bottomSheet?.show()
    }

    private fun hideBottomSheet() {
        ESignLogger.logDebug("SNSESignFragment", "hideBottomSheet")
        // Clearing the callback first means this hide cannot reach the listener from
        // showBottomSheet, so the view model gets no dismissed call from here.
        bottomSheet?.setStateCallback(null)
        bottomSheet?.hide()
        bottomSheet?.visibility = View.GONE
        // Dropping the cache makes the next showBottomSheet inflate a fresh layout.
        bottomSheetContent = null
    }

    private fun onContinueClick(view: View) {
        analyticsDelegate.trackControlClick(viewModel.currentScreen, idDocSetType, Control.ContinueButton, viewModel.analyticsPayload)
        viewModel.onButtonClick()
    }

    private fun onSubmitClick(view: View) {
        // The sheet's own button only reports a dismiss click; the view model decides the next
        // state.
        viewModel.onBottomSheetDismissClick()
    }

    private fun clearContentFragment() {
        // The fragment is removed in a plain transaction, without popping the back stack entry
        // that showOtpInput added.
        findContentFragment?.let {
            parentFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
    }

    private fun trackScreenChange(state: SNSESignViewModel.ESignViewState) {
        // A null analytics value reports nothing.
        val analyticsData = state.analytics ?: return
        // An open is reported only when a previous screen exists; e.g. null then A reports
        // nothing, and A then B logs A as closed and tracks B as opened.
        lastScreen?.let {
            Logger2.i("SNSESignFragment", "Screen closed ${it.screen} ${it.payload}")
            EidLog.logDebug("SNSESignFragment", "Screen changed ${analyticsData.screen} ${analyticsData.payload}")
            analyticsDelegate.trackScreenOpen(analyticsData.screen, idDocSetType, analyticsData.payload)
        }
    }

    companion object {

        /**
         * The key shared by forResult in showOtpInput and the listener set in onCreate.
         */
        private const val REQUEST_KEY = "esign_otp"

        fun create(document: Document): EsignFragment = EsignFragment().apply {
            arguments = Bundle().apply {
                // Read later through the view model's getDocumentArg, which showOtpInput needs
                // before it can show OTP input.
                putParcelable("ARG_DOCUMENT", document)
            }
        }
    }
}
