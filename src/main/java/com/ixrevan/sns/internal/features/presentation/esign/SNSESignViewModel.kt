/*
 * Runs an e-signature flow with four steps: load the submission, accept agreements, tick
 * per-document agreements, then confirm with a one-time code. doLoad sends the init result to
 * handleInitStatus, which shows either the agreements page or the documents page.
 * handleAgreementsAccepted requests a code and then shows the documents page, the button moves on
 * to OtpView, and onCheckCode sends the ticked agreements with the code. The latest server
 * response is kept in submissionResponse, per-document choices in documentSections (rebuilt from
 * the persisted acceptedAgreementIds), and the one page on screen in formStateFlow. Failures are
 * raised through throwError with a marker payload, and onHandleError turns that payload into the
 * matching retry.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.core.os.BundleCompat
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.DataViewModel
import com.ixrevan.sns.core.presentation.form.model.toLogString
import com.ixrevan.sns.internal.core.analytics.AnalyticsTracker
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.common.parseIntOrNull
import com.ixrevan.sns.internal.core.presentation.form.FormValuesProvider
import com.ixrevan.sns.internal.core.presentation.form.FormViewModel
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateDelegate
import com.ixrevan.sns.internal.features.data.model.common.AppException
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FormFieldResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.OptionResponse
import com.ixrevan.sns.internal.features.data.model.esign.ESignConfirmRequest
import com.ixrevan.sns.internal.features.data.model.esign.ESignOtp
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ProxyRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.domain.esign.ESignConfirmUseCase
import com.ixrevan.sns.internal.features.domain.esign.ESignDownloadUseCase
import com.ixrevan.sns.internal.features.domain.esign.ESignInitUseCase
import com.ixrevan.sns.internal.features.domain.esign.ESignRequestCodeUseCase
import com.ixrevan.sns.internal.features.presentation.result.ResultInfo
import com.ixrevan.sns.internal.features.presentation.result.SNSFinishResultType
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SNSESignViewModel(
    val args: Bundle?,
    state: SavedStateHandle,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    internal val proxyRepository: ProxyRepository,
    internal val downloadDir: File,
    val initUseCase: ESignInitUseCase,
    val requestCodeUseCase: ESignRequestCodeUseCase,
    internal val downloadUseCase: ESignDownloadUseCase,
    val confirmUseCase: ESignConfirmUseCase,
) : DataViewModel<SNSESignViewModel.SNSESignViewState>(commonRepository, dataRepository), FormViewModel {

    /**
     * Latest server response, replaced by init, by each successful code request and by each
     * confirm response; it stays null until init succeeds, and while null onBackPress returns
     * false.
     */
    internal var submissionResponse: ESignSubmissionResponse? = null
    /**
     * Holds only the document download coroutine, so a new download, a sheet dismissal or
     * onCleared can cancel it.
     */
    var pendingJob: Job? = null

    /**
     * Starts with no pages; the agreements and documents builders replace the whole value with a
     * single page and a null fields state.
     */
    val formStateFlow: MutableStateFlow<FormViewModel.FormState> =
        MutableStateFlow(FormViewModel.FormState(0, emptyList(), null, FormViewModel.FieldsState()))

    /**
     * Maps a document item id "sns_doc_<docId>" back to the option ids of its accepted agreements,
     * e.g. agreements a1 (accepted) and a2 (not) give ["sns_agr_a1"]; an unknown document gives
     * null.
     */
    val formValues = object : FormValuesProvider {
        override fun getValues(sectionId: String, itemId: String): List<String>? {
            val docId = itemId.replace("sns_doc_", "")
            return documentSections[docId]
                ?.agreements
                ?.filter { it.accepted }
                ?.map { "sns_agr_${it.id}" }
        }

        // No single-value fields are used on these pages, so there is never a single value to
        // report.
        override fun getValue(sectionId: String, itemId: String): String? = null
    }

    /**
     * Kept in saved state so the resend countdown survives process restore; the default 0 makes
     * the elapsed time so large that the remaining timeout clamps to 0.
     */
    var otpSentAtMs: Long by SavedStateDelegate(state, "eOtpSentAtMs", 0L)
    /**
     * Once true, handleActionRequired skips the agreements page even if the server has not marked
     * it completed.
     */
    var agreementsAccepted: Boolean by SavedStateDelegate(state, "agreementsAccepted", false)
    /**
     * Agreement ids are not qualified by document, so equal ids in two documents share one entry;
     * the set is reassigned rather than mutated so the saved-state delegate stores it.
     */
    var acceptedAgreementIds: Set<String> by SavedStateDelegate<Set<String>>(state, "acceptedAgreementIds", mutableSetOf<String>())

    /**
     * Keyed by document id ("" when the id is null); it is filled by addDocItems, edited by
     * onFieldValuesChanged, cleared when the agreements page is shown and sent as-is by
     * confirmOtp.
     */
    internal var documentSections: MutableMap<String, ESignConfirmRequest.DocumentInfo> = mutableMapOf()

    /**
     * Used as buttonEnabled on the agreements page, so Continue is enabled only after the last
     * agreement item has been shown.
     */
    internal var isLastAgreementItemVisible: Boolean by SavedStateDelegate(state, "isLastAgreementItemVisible", false)

    val documentArg: Document?
        get() = args?.let { BundleCompat.getParcelable(it, "ARG_DOCUMENT", Document::class.java) }

    /**
     * The fallback type is used both for analytics and for every throwError call.
     */
    fun getIdDocSetType(): String = documentArg?.type?.value ?: "TYPE_UNKNOWN"

    fun analyticsPayload(): Map<String, Any> = mapOf()

    fun analyticsEventOf(): AnalyticsTracker = AnalyticsTracker(currentScreen(), getIdDocSetType(), analyticsPayload())

    /**
     * Initial and AgreementsState both report the agreement screen.
     */
    fun currentScreen(): Screen = currentState().view.let {
        when (it) {
            is OtpView -> Screen.ESignOtpConfirmationScreen
            is DocumentsView -> Screen.ESignDocumentsScreen
            else -> Screen.ESignAgreementScreen
        }
    }

    internal fun analyticsOf(screen: Screen?): Analytics = Analytics(screen ?: currentScreen(), analyticsPayload())

    /**
     * Replaces the whole state with a DocumentsView without a bottom sheet, so an open sheet
     * closes and loading ends.
     */
    fun showDocumentsView() {
        updateState {
            SNSESignViewState(
                DocumentsView(),
                getString("sns_esign_documents_action_continue"),
                areDocumentsAccepted(),
                analyticsOf(Screen.ESignDocumentsScreen),
                false,
            )
        }
    }

    /**
     * Recomputes only the button and loading flags and keeps the current view.
     */
    fun validateDocumentsState() {
        updateState {
            copy(buttonEnabled = areDocumentsAccepted(), isLoading = false)
        }
    }

    // True when there are no documents or every agreement of every document is checked
    internal fun areDocumentsAccepted(): Boolean {
        val noDocuments = submissionResponse?.documents?.isEmpty() == true
        // A document with null agreements, or an agreement missing from documentSections, counts
        // as not accepted; with null documents or no response both flags are false.
        val allAccepted = submissionResponse?.documents?.all { document ->
            document.agreements?.all { agreement ->
                documentSections[document.id ?: ""]
                    ?.agreements
                    ?.firstOrNull { it.id == agreement.id }
                    ?.accepted == true
            } == true
        } == true
        return noDocuments || allAccepted
    }

    /**
     * The flag is set before the request, so a failed request that is retried through RetryError
     * calls this again with the flag already true.
     */
    fun handleAgreementsAccepted() {
        agreementsAccepted = true
        updateState(transform = AgreementsAcceptedUpdate())
        viewModelScope.launch {
            requestOtp(isResend = false)
        }
    }

    /**
     * Cancels any download that is still running when the view model goes away.
     */
    override fun onCleared() {
        super.onCleared()
        cancelPendingJob()
    }

    /**
     * Only an init failure ends the flow when its error is dismissed; other dismissed errors leave
     * the screen unchanged.
     */
    override fun onErrorCancelled(error: AppException) {
        if (error.payload == InitFailure) {
            ESignLogger.error(TAG, "onErrorCancelled: error", error.exception)
            finish()
        }
    }

    override fun onHandleError(error: AppException) {
        val payload = error.payload
        // RetryError comes from handleRequestOtpError, so retrying sends the first code request
        // again.
        if (payload === RetryError) {
            handleAgreementsAccepted()
            return
        }
        // Sends the same code again that failed in confirmOtp.
        if (payload is ConfirmErrorWithRetry) {
            onCheckCode(payload.code)
            return
        }
        // A non-network init failure finishes at once; network init failures go to the base
        // handling.
        if (payload is InitFailure && error !is AppException.Network) {
            finish()
            return
        }
        super.onHandleError(error)
    }

    override fun onLoad() {
        updateState(transform = LoadUpdate())
        // LoadUpdate is applied before the request starts, and doLoad then runs in viewModelScope.
        viewModelScope.launch { doLoad() }
    }

    override suspend fun onPrepare() = onLoad()

    fun onCompletedStatus() {
        finishWithSubmitted()
    }

    /**
     * Reached for any status other than ACTION_REQUIRED, COMPLETED or REJECTED.
     */
    fun onUnknownStatus() {
        updateState(transform = InvalidSubmissionStatusUpdate())
        throwError(
            AppException.Common(SNSGeneralException("Unknown submission status")),
            getIdDocSetType(),
        )
    }

    fun handleOtpConfirmationRequired() {
        // Clamped at 0 so a clock that moved backwards cannot make the elapsed time negative.
        val msSinceOtpSent = (System.currentTimeMillis() - otpSentAtMs).coerceAtLeast(0L)
        val resendTimeout = submissionResponse?.requirements?.otp?.resendTimeout ?: 0
        // The timeout is taken as seconds, e.g. 60 s with the code sent 15,500 ms ago gives 60 −
        // 15 = 45.
        val remainingTime = (resendTimeout - TimeUnit.MILLISECONDS.toSeconds(msSinceOtpSent)).coerceAtLeast(0L).toInt()
        // Only the view, the analytics and the loading flag change; the button text and enabled
        // flag from the documents step are kept.
        updateState {
            copy(
                view = OtpView(
                    submissionResponse?.phone,
                    submissionResponse?.requirements?.otp?.copy(resendTimeout = remainingTime),
                    null,
                ),
                analytics = analyticsOf(Screen.OtpConfirmationScreen),
                isLoading = false,
            )
        }
    }

    fun onRejectedStatus() {
        finish()
    }

    /**
     * Returns true when the back press is handled here: documents go back to agreements,
     * agreements cancel the flow and the OTP view goes back to documents. It returns false while a
     * result is being delivered, before any response exists, or in the Initial view.
     */
    fun onBackPress(): Boolean {
        ESignLogger.debug(TAG, "onBackPress")
        if (isFinishingWithResult()) {
            return false
        }

        val response = submissionResponse ?: return false

        // Each target is a suspend call or a finish, so it is launched and the result is returned
        // at once.
        when (currentState().view) {
            is DocumentsView -> {
                viewModelScope.launch {
                    handleAgreementAcceptanceRequired(response)
                }
            }
            is AgreementsState -> {
                viewModelScope.launch {
                    finish(CompletionResult.Cancelled)
                }
            }
            is OtpView -> {
                viewModelScope.launch {
                    handleDocumentAcceptanceRequired()
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Both dismiss paths stop the download and rebuild the documents view, which also recomputes
     * the button.
     */
    fun onBottomSheetDismissClick() {
        ESignLogger.debug(TAG, "onBottomSheetDismissClick")
        cancelPendingJob()
        showDocumentsView()
    }

    fun onBottomSheetDismissed() {
        ESignLogger.debug(TAG, "onBottomSheetDismissed")
        cancelPendingJob()
        showDocumentsView()
    }

    fun onBottomSheetShown() {
        ESignLogger.debug(TAG, "onBottomSheetShown")
    }

    /**
     * Only the agreements and documents steps react to the main button; the code is submitted
     * through onCheckCode instead.
     */
    fun onButtonClick() {
        ESignLogger.debug(TAG, "onButtonClick: ${currentState().view}")
        when (currentState().view) {
            is AgreementsState -> {
                handleAgreementsAccepted()
            }
            is DocumentsView -> {
                handleOtpConfirmationRequired()
            }
            else -> Unit
        }
    }

    /**
     * With isResend true, a successful request stays on the OTP view with a fresh countdown.
     */
    fun onResendCode() {
        ESignLogger.debug(TAG, "onResendCode")
        updateState(transform = ResendCodeUpdate())
        viewModelScope.launch {
            requestOtp(isResend = true)
        }
    }

    fun cancelPendingJob() {
        pendingJob?.cancel(null)
        pendingJob = null
    }

    /**
     * The only place that finishes with a SUBMITTED result, used for both a completed status and a
     * confirmed code.
     */
    fun finishWithSubmitted() {
        finish(
            CompletionResult.Success(true),
            resultInfo = ResultInfo(SNSFinishResultType.SUBMITTED, Screen.ESignFinishScreen, "esign"),
        )
    }

    override fun getDefaultState(): SNSESignViewState = SNSESignViewState(Initial)

    override fun formValuesProvider(): FormValuesProvider = formValues

    override fun formState(): StateFlow<FormViewModel.FormState> = formStateFlow

    // Agreements step is shown until accepted locally or already completed on the server
    suspend fun handleActionRequired(response: ESignSubmissionResponse) {
        if (!agreementsAccepted && response.requirements?.agreements?.completed != true) {
            handleAgreementAcceptanceRequired(response)
        } else {
            handleDocumentAcceptanceRequired()
        }
    }

    /**
     * The button starts from isLastAgreementItemVisible, so agreements already scrolled to the end
     * can be accepted at once.
     */
    internal suspend fun handleAgreementAcceptanceRequired(response: ESignSubmissionResponse) {
        response.requirements?.agreements?.items?.forEach { it.text }
        updateState {
            SNSESignViewState(
                AgreementsState,
                getString("sns_esign_agreement_action_continue"),
                isLastAgreementItemVisible,
                analyticsOf(Screen.ESignAgreementScreen),
                false,
            )
        }
        // The per-document choices are dropped here and rebuilt when the documents page is built
        // again; acceptedAgreementIds keeps the ticks.
        documentSections.clear()
        formStateFlow.value = FormViewModel.FormState(0, listOf(buildAgreementsPage(response)), null, null)
    }

    suspend fun handleInitStatus(response: ESignSubmissionResponse) {
        ESignLogger.debug(TAG, "initStatus: ${response.status}")
        // Stored before dispatch because every later step reads submissionResponse and not the
        // argument.
        submissionResponse = response
        when (response.status) {
            ESignSubmissionResponse.Status.ACTION_REQUIRED -> handleActionRequired(response)
            ESignSubmissionResponse.Status.COMPLETED -> onCompletedStatus()
            ESignSubmissionResponse.Status.REJECTED -> onRejectedStatus()
            else -> onUnknownStatus()
        }
    }

    internal suspend fun handleDocumentAcceptanceRequired() {
        val response = submissionResponse ?: return
        // The state is shown first with whatever sections exist; building the page then fills
        // documentSections and calls validateDocumentsState, which sets the final button state.
        showDocumentsView()
        formStateFlow.value = FormViewModel.FormState(0, listOf(buildDocsPage(response)), null, null)
    }

    /**
     * A successful init goes to handleInitStatus and a failed one to handleInitError; only one of
     * the two branches runs.
     */
    internal suspend fun doLoad() {
        ESignLogger.debug(TAG, "loading ...")
        val result = initUseCase(proxyRepository)
        ESignLogger.debug(TAG, "init esign: ok=${result.isSuccess}")
        result.onSuccess {
            handleInitStatus(it)
        }
        if (result.exceptionOrNull() != null) {
            handleInitError(result.exceptionOrNull())
        }
    }

    /**
     * Tags the error with RetryError so onHandleError can send the code request again.
     */
    fun handleRequestOtpError(error: Throwable) {
        updateState(transform = RequestOtpFailureUpdate())
        throwError(error, getIdDocSetType(), RetryError)
    }

    internal suspend fun buildDocsPage(response: ESignSubmissionResponse): FormViewModel.Page {
        val items = ArrayList<FormItem>()
        addDocItems(items, response)
        return FormViewModel.Page(
            0,
            getString("sns_esign_documents_title"),
            getString("sns_esign_documents_subtitle"),
            items,
        )
    }

    /**
     * The field id is "sns_doc_<docId>" and values holds the ticked option ids. For agreements a1
     * and a2 with values ["sns_agr_a2"], a1 becomes false and a2 true, a2 is added to
     * acceptedAgreementIds and a1 removed; null values untick everything, and an unknown document
     * is ignored.
     */
    override fun onFieldValuesChanged(field: FormItem, values: List<String>?) {
        ESignLogger.debug(TAG, "onFieldValuesChanged: ${field.toLogString()} -> $values")
        val docId = field.descriptor.id?.replace("sns_doc_", "") ?: ""
        val section = documentSections[docId] ?: return

        val updatedAgreements = section.agreements.map { agreement ->
            agreement.copy(accepted = values != null && values.contains("sns_agr_${agreement.id}"))
        }

        val (accepted, rejected) = updatedAgreements.partition { it.accepted }

        val ids = acceptedAgreementIds.toMutableSet()
        ids.addAll(accepted.map { it.id })
        ids.removeAll(rejected.map { it.id })
        acceptedAgreementIds = ids

        documentSections[docId] = section.copy(agreements = updatedAgreements)
        validateDocumentsState()
    }

    /**
     * Handles only links "esign_doc_section_<n>", where n is a document image id; for example
     * "esign_doc_section_12" downloads image 12, and a part that is not a number returns false so
     * the default link handling runs.
     */
    override fun onLinkClicked(item: FormItem, url: String): Boolean {
        if (!url.startsWith("esign_doc_section_")) {
            return false
        }
        parseIntOrNull(url.replace("esign_doc_section_", ""))?.let {
            onDocumentClick(it)
            return true
        }
        return false
    }

    /**
     * Acts only on clickable items with a non-empty "sns_doc_" id. It always records the click
     * with the file name, or the id when no document matches, but it downloads only when the
     * matching document has an image id.
     */
    override fun onItemClick(item: FormItem) {
        if (item !is FormItem.ClickableItem) {
            return
        }
        val key = item.descriptor.id.orEmpty()
        if (!key.startsWith("sns_doc_")) {
            return
        }
        val id = key.replace("sns_doc_", "")
        if (id.isEmpty()) {
            return
        }
        val document = submissionResponse?.documents?.firstOrNull { it.id == id }
        analyticsEventOf().trackControl(
            currentScreen(),
            getIdDocSetType(),
            Control.ListItem,
            Collections.singletonMap("docName", document?.fileName ?: id),
        )
        document?.imageId?.let {
            onDocumentClick(it)
        }
    }

    /**
     * The flag is stored in any view so it is still set when the agreements page is shown again
     * later.
     */
    override fun onLastItemVisible() {
        isLastAgreementItemVisible = true
        if (currentState().view !is AgreementsState) {
            return
        }
        updateState(transform = LastItemVisibleUpdate())
    }

    /**
     * A progress sheet appears only in DocumentsView; in other views the state is copied unchanged
     * while the download still starts.
     */
    fun onDocumentClick(imageId: Int) {
        cancelPendingJob()
        updateState {
            val documentsView = view as? DocumentsView ?: return@updateState copy(view = view)
            copy(
                view = documentsView.copy(
                    bottomSheet = DocumentsView.BottomSheet(
                        title = getString("sns_esign_documents_hint_downloading"),
                        progress = true,
                    ),
                ),
            )
        }
        // The job is kept so a later click, a dismissal or onCleared can cancel it.
        pendingJob = viewModelScope.launch(block = DocumentDownload(imageId, this))
    }

    /**
     * CheckCodeUpdate is applied before the request; the result is then handled in confirmOtp.
     */
    fun onCheckCode(code: String) {
        ESignLogger.debug(TAG, "onCheckCode")
        updateState(transform = CheckCodeUpdate())
        viewModelScope.launch {
            confirmOtp(code)
        }
    }

    /**
     * The documents follow documentSections' insertion order, which is the order addDocItems added
     * them. On failure the code is passed along so a retry can send it again.
     */
    internal suspend fun confirmOtp(code: String) {
        ESignLogger.debug(TAG, "confirmOtp")
        val request = ESignConfirmRequest(
            ESignConfirmRequest.Code(code),
            documentSections.values.map { doc ->
                ESignConfirmRequest.DocumentInfo(
                    doc.documentId,
                    doc.agreements.map { agreement ->
                        ESignConfirmRequest.AgreementInfo(agreement.id, agreement.accepted)
                    },
                )
            },
        )
        val result = confirmUseCase(proxyRepository, request)
        ESignLogger.debug(TAG, "confirmOtp: success=${result.isSuccess}")
        result.onSuccess {
            handleConfirmResponse(it)
        }
        result.exceptionOrNull()?.let {
            handleConfirmError(it, code)
        }
    }

    /**
     * Raises the error with the code attached and, at the same time, rebuilds the documents page,
     * whose ticks are restored from acceptedAgreementIds.
     */
    fun handleConfirmError(throwable: Throwable, code: String) {
        throwError(
            throwable,
            getIdDocSetType(),
            ConfirmErrorWithRetry(code),
        )
        viewModelScope.launch {
            handleDocumentAcceptanceRequired()
        }
    }

    /**
     * When the code is not confirmed, the OTP view shows the invalid-code message with the otp
     * data from the new response as is, without recomputing the resend timeout.
     */
    fun handleConfirmResponse(response: ESignSubmissionResponse) {
        val confirmed = response.requirements?.otp?.confirmed == true
        ESignLogger.debug(TAG, "confirmOtp: confirmed=$confirmed")
        submissionResponse = response
        if (confirmed) {
            finishWithSubmitted()
            return
        }
        updateState {
            copy(
                view = OtpView(
                    submissionResponse?.phone,
                    submissionResponse?.requirements?.otp,
                    getString("sns_confirmation_code_isNotValid"),
                ),
            )
        }
    }

    /**
     * An error sheet with a dismiss button appears only in DocumentsView; the message key is built
     * from the fixed "esign" part.
     */
    internal fun handleFileDownloadFailed(imageId: Int, throwable: Throwable?) {
        ESignLogger.debug(TAG, "handleFileDownloadFailed: $imageId", throwable)
        updateState {
            val documentsView = view as? DocumentsView ?: return@updateState copy(view = view)
            val errorMessage = getString(String.format("sns_confirmation_result_%s_failure_title", "esign"))
            val button = getString("sns_alert_action_dismiss")
            copy(
                view = documentsView.copy(
                    bottomSheet = DocumentsView.BottomSheet(null, errorMessage, false, button),
                ),
            )
        }
    }

    /**
     * The update is applied even when file is null, but no event is sent in that case; the shown
     * name is the matching document's file name, or the file's own name.
     */
    internal fun handleFileDownloadSuccess(imageId: Int, file: File?) {
        ESignLogger.debug(TAG, "handleFileDownloadSuccess: $imageId to $file")
        updateState(transform = FileDownloadSuccessUpdate())
        file ?: return
        val fileName = submissionResponse?.documents?.firstOrNull { it.imageId == imageId }?.fileName ?: file.name
        fireEvent(OpenImage(file, fileName))
    }

    /**
     * The send time is stored only on success. A resend shows the OTP view with the full timeout,
     * since the elapsed time is 0, and a first send shows the documents page.
     */
    internal suspend fun requestOtp(isResend: Boolean) {
        val result = requestCodeUseCase(proxyRepository)
        ESignLogger.debug(TAG, "requestOtp: ok=${result.isSuccess}")
        result.onSuccess { response ->
            submissionResponse = response
            otpSentAtMs = System.currentTimeMillis()
            if (isResend) {
                handleOtpConfirmationRequired()
            } else {
                handleDocumentAcceptanceRequired()
            }
        }
        result.exceptionOrNull()?.let {
            handleRequestOtpError(it)
        }
    }

    internal suspend fun buildAgreementsPage(response: ESignSubmissionResponse): FormViewModel.Page {
        val items = ArrayList<FormItem>()
        addAgreementItems(items, response)
        return FormViewModel.Page(
            0,
            getString("sns_esign_agreement_title"),
            getString("sns_esign_agreement_subtitle"),
            items,
        )
    }

    /**
     * Each agreement i adds a section "agreement_i" carrying the agreement id, a text item with
     * "<br>" removed when text exists, and, when links with both title and url remain, a section
     * "links_agreement_i" with one Markdown line "- [title](url)" per link. For example, text and
     * two valid links give five items.
     */
    fun addAgreementItems(out: MutableList<FormItem>, response: ESignSubmissionResponse) {
        val agreements = response.requirements?.agreements?.items ?: return
        agreements.forEachIndexed { index, item ->
            val itemId = "agreement_$index"
            out.add(FormItem.Section(FormFieldResponse(item.id), itemId))
            if (item.text != null) {
                val text = item.text?.replace("<br>", "") ?: ""
                out.add(
                    FormItem.Text(
                        FormFieldResponse(null, description = text),
                        "text_agreement_$index",
                        null,
                        allowMultiline = true,
                    )
                )
            }
            item.links?.filter { !it.title.isNullOrEmpty() && !it.url.isNullOrEmpty() }?.takeIf { it.isNotEmpty() }?.let { links ->
                val linksItemId = "links_agreement_$index"
                out.add(
                    FormItem.Section(
                        FormFieldResponse(null),
                        linksItemId,
                    )
                )
                links.forEach { link ->
                    out.add(
                        FormItem.Text(
                            FormFieldResponse(null, description = "- [${link.title}](${link.url})"),
                            linksItemId,
                            null,
                            allowMultiline = true,
                        )
                    )
                }
            }
        }
    }

    /**
     * Null documents add no items and only refresh the button.
     */
    internal suspend fun addDocItems(out: MutableList<FormItem>, response: ESignSubmissionResponse) {
        val documents = response.documents
        if (documents == null) {
            validateDocumentsState()
            return
        }
        for (document in documents) {
            // Uses the same "esign_doc_section_" prefix that onLinkClicked parses, with the image
            // id as the number.
            val sectionId = "esign_doc_section_${document.imageId}"
            val title = document.fileName?.replace(".pdf", "")
            out.add(FormItem.Section(FormFieldResponse(null, null), sectionId))
            val options = document.agreements?.map { agreement ->
                val pages = agreement.pages?.map { it.number }?.joinToString(", ")
                val pagesText = if (pages != null) {
                    getString("sns_esign_documents_pages")?.replace("{pages}", pages) ?: pages
                } else {
                    null
                }
                OptionResponse("sns_agr_${agreement.id}", agreement.text, pagesText)
            }
            out.add(
                FormItem.ClickableItem(
                    FormFieldResponse("sns_doc_${document.id}", title, options = options),
                    sectionId,
                    emptyList(),
                    iconName = SNSIconHandler.SNSCommonIcons.ICON_LAUNCH.imageName,
                    isEnabled = true,
                    isClickable = true,
                )
            )
            // Ticks are restored from the saved set, so they survive a return from the OTP view or
            // a process restore.
            val agreements = document.agreements?.map {
                ESignConfirmRequest.AgreementInfo(it.id ?: "", acceptedAgreementIds.contains(it.id))
            } ?: emptyList()
            val documentId = document.id ?: ""
            documentSections[documentId] = ESignConfirmRequest.DocumentInfo(documentId, agreements)
        }
        validateDocumentsState()
    }

    /**
     * A null error becomes a generic exception, and the InitFailure payload lets the error
     * handlers finish the flow.
     */
    fun handleInitError(error: Throwable?) {
        updateState(transform = InitFailureUpdate())
        throwError(
            error ?: SNSGeneralException("Init failure"),
            getIdDocSetType(),
            InitFailure,
        )
    }

    /**
     * Agreements step view; it never carries a bottom sheet.
     */
    object AgreementsState : View()

    data class Analytics(
        val screen: Screen,
        val payload: Map<String, Any>,
    )

    /**
     * Error payload that carries the submitted code so onHandleError can send it again.
     */
    data class ConfirmErrorWithRetry(val code: String)

    /**
     * Only this view sets hasBottomSheet; bottomSheet stays null until a download starts or fails.
     */
    data class DocumentsView(val bottomSheet: BottomSheet? = null) : View(true) {

        /**
         * Holds either a progress state with a title or an error message with a dismiss button
         * text.
         */
        data class BottomSheet(
            val title: String? = null,
            val errorMessage: String? = null,
            val progress: Boolean = false,
            val button: String? = null,
        )
    }

    sealed class View(val hasBottomSheet: Boolean = false)

    /**
     * Marker payload for load failures, checked in onErrorCancelled and onHandleError.
     */
    object InitFailure

    object Initial : View()

    /**
     * One-shot event sent after a download succeeds, carrying the downloaded file and the name to
     * show.
     */
    data class OpenImage(
        val file: File,
        val docName: String,
    ) : BaseViewModel.Event

    /**
     * error is null on first display and holds the invalid-code message after a confirm response
     * without confirmation.
     */
    data class OtpView(
        val phone: String?,
        val otp: ESignOtp?,
        val error: String?,
    ) : View()

    /**
     * Marker payload that makes onHandleError request the code again.
     */
    object RetryError

    data class SNSESignViewState(
        val view: View,
        val button: String? = null,
        val buttonEnabled: Boolean = false,
        val analytics: Analytics? = null,
        val isLoading: Boolean = false,
    ) : BaseViewModel.ViewState

    companion object {

        private const val TAG = "SNSESignViewModel"
    }
}
