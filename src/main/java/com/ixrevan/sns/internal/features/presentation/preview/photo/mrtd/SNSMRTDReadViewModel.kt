/*
 * Runs a document read through a BaseMRTDUseCase and turns its progress, results and errors into
 * ReadState values for the UI and events for the hosting screen. For a BasicMrtdDocument,
 * construction starts two coroutines: one mirrors progress into ScanningState, and the other loads
 * keys through MRTDDocumentService and then collects the use case's read flow. A completed read is
 * checked against the document's expected data and then serialized and saved; a mismatch is
 * counted as a retry. Errors go through MRTDRetryStrategy, which picks retry, skip or cancel. The
 * retry count lives in the SavedStateHandle, so it outlives the ViewModel.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseScreen
import com.ixrevan.sns.internal.features.data.model.common.BasicMrtdDocument
import com.ixrevan.sns.internal.features.data.model.common.DocumentSource
import com.ixrevan.sns.internal.features.data.model.common.IdCardDocumentSource
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.preview.MRTDDocumentService
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.BaseMRTDUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class SNSMRTDReadViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mrtdDocument: DocumentSource?,
    private val mrtdUseCase: BaseMRTDUseCase?,
    private val documentService: MRTDDocumentService,
    sdkRepository: SdkRepository,
    dynamicRepository: DynamicRepository,
) : ScreenViewModel<BaseScreen.Parameters>(sdkRepository, dynamicRepository) {

    companion object {
        const val ARGS_MRTD_DOCUMENT = "ARGS_MRTD_DOCUMENT"
        private const val SAVED_STATE_KEY_RETRY_COUNT = "SAVED_STATE_KEY_RETRY_COUNT"
    }

    private fun log(message: String, tr: Throwable? = null) = MrtdLogger.logDebug("SNSMRTDReadViewModel", message, tr)

    // Texts are looked up by key in the dynamic strings of the current state
    private fun getText(key: String): String? = currentState.strings?.getString(key)

    val liveReadState: LiveData<ReadState> get() = readState
    /**
     * This is the backing state that liveReadState exposes read-only; that getter has no field, so
     * declaring it above this property causes no problem.
     */
    private val readState = MutableLiveData<ReadState>()

    /**
     * Holds the latest value from onReadProgress; the StateFlow starts at 0 and ignores a value
     * equal to the current one.
     */
    private val progressFlow = MutableStateFlow(0)

    private val passportFields = MutableLiveData<List<AutoFillField>>()

    /**
     * Kept in the SavedStateHandle so it survives recreation, unlike retryStrategy, which starts
     * empty with every new ViewModel; a missing entry reads as 0.
     */
    private val retryCount: Int
        get() = savedStateHandle.get<Int>(SAVED_STATE_KEY_RETRY_COUNT) ?: 0

    private val retryStrategy: MRTDRetryStrategy = MRTDRetryStrategy()

    /**
     * Reports the error to the strategy and acts on its next step: Retry emits a Retry event, Skip
     * shows SkipState, and no step at all cancels the screen.
     */
    private suspend fun handleError(error: Throwable?, tr: Throwable?) {
        log("Handle error $error", tr)

        retryStrategy.onError(error, tr)
        when (retryStrategy.getNextStep()) {
            MRTDRetryStrategy.Steps.Retry -> {
                _fireEvent.emit(BaseEvent.Retry())
            }
            MRTDRetryStrategy.Steps.Skip -> {
                readState.value = ReadState.SkipState
            }
            null -> {
                _fireEvent.emit(BaseEvent.Cancel())
            }
        }
    }

    /**
     * Kotlin runs initializers in source order, so this block must stay below the properties that
     * loadValuesForInitialization uses. A null use case cancels the screen, and an
     * IdCardDocumentSource starts nothing here.
     */
    init {
        if (mrtdUseCase == null) {
            log("invalid state")
            viewModelScope.launch { _fireEvent.emit(BaseEvent.Cancel()) }
        } else if (mrtdDocument is BasicMrtdDocument) {
            loadValuesForInitialization(mrtdDocument)
        }
    }

    private fun loadValuesForInitialization(mrtdDocument: BasicMrtdDocument) {
        viewModelScope.launch {
            // A StateFlow delivers its current value as soon as collection starts, so a
            // ScanningState with progress 0 replaces this state straight away.
            readState.value = ReadState.DocumentScanStartState
            // A StateFlow never completes, so this collection runs until viewModelScope is
            // cancelled, and every new progress value posts a fresh ScanningState over whatever
            // state is current.
            progressFlow.collect { progress ->
                readState.value =
                    ReadState.ScanningState(
                        hint = getText("sns_mrtdscan_hint_scanning"),
                        title = null,
                        message = getText("sns_mrtdscan_reader_prompt"),
                        warnMessage = null,
                        cancelText = getText("sns_alert_action_cancel"),
                        progress = progress,
                    )
            }
        }
        viewModelScope.launch {
            // loadKeys has to finish before the read starts, because loadPassportData builds the
            // reader keys from its result.
            passportFields.value = documentService.loadKeys(mrtdDocument)
            loadPassportData(passportFields.value, mrtdDocument)
        }
    }

    private suspend fun loadPassportData(
        autoFillFields: List<AutoFillField>?,
        mrtdDocument: BasicMrtdDocument,
    ) {
        // Returns without doing anything when there is no use case, since init has already
        // cancelled the screen in that case.
        val mrtdUseCase = this.mrtdUseCase ?: return

        // Builds one key per auto-fill field: each key takes its field's value and type, while
        // idDocType, dob and validUntil come from the document's idDocFields, so two fields give
        // two keys.
        val keys =
            autoFillFields?.mapNotNull {
                MRTDTagReaderKey(
                    idType = mrtdDocument.idDocFields.idDocType,
                    idNumber = it.value,
                    dob = mrtdDocument.idDocFields.dob,
                    doe = mrtdDocument.idDocFields.validUntil,
                    userType = it.type,
                )
            }
                ?: run {
                    // Only a null field list stops here; an empty list continues and hands the use
                    // case an empty key list.
                    handleError(IllegalStateException("Invalid mrtd keys"), null)
                    return
                }

        mrtdUseCase.setKeys(keys)

        viewModelScope.launch {
            // catch handles exceptions thrown upstream; each emitted ReadComplete is validated and
            // saved, and any other result counts as an error.
            mrtdUseCase.readFlow()
                .catch { handleError(it, null) }
                .collect {
                    log("Got: $it")
                    when (it) {
                        is ReadResult.ReadComplete -> processCompletion(it)
                        else -> handleError(IllegalStateException("Invalid mrtd read result"), null)
                    }
                }
        }
    }

    /**
     * A mismatch counts as a retry, is reported to the retry strategy and shows ErrorState. Skip
     * is offered once the saved retry count reaches the maximum, and isRetryAllowed is false from
     * that count on.
     */
    private suspend fun processCompletion(it: ReadResult.ReadComplete) {
        if (!isMrtdFileValid(it.mrtdFile)) {
            savedStateHandle[SAVED_STATE_KEY_RETRY_COUNT] = retryCount + 1
            // Only the strategy is told here and no event is emitted; onScanFinished later turns
            // this ErrorState into RetryState or SkipState.
            retryStrategy.onError(IllegalStateException("Mrtd data mismatch"), null as Throwable?)
            readState.value =
                ReadState.ErrorState(
                    message = getText("sns_mrtdscan_reader_error"),
                    retryText = getText("sns_mrtdscan_action_retry"),
                    skipText = getText("sns_mrtdscan_action_skip"),
                    showSkip = retryCount >= MRTDRetryStrategy.MAX_RETRY_COUNT,
                )
            return
        }

        try {
            // The read file is stored as Gson JSON; if serializing or saving fails, the error goes
            // to handleError and CompleteState is not set.
            val string = SDKController.getGsonSerializer().toJson(it.mrtdFile)
            val mrtdDocument =
                this.mrtdDocument
                    ?: run {
                        handleError(IllegalStateException("Invalid mrtd document"), null)
                        return
                    }
            documentService.saveMrtd(mrtdDocument, string)
        } catch (tr: Throwable) {
            handleError(tr, null)
            return
        }

        readState.value = ReadState.CompleteState
    }

    /**
     * Any document other than an IdCardDocumentSource is accepted as long as one exists. For an id
     * card, the doc data must be present and the read data must match it field by field.
     */
    private fun isMrtdFileValid(mrtdFile: MrtdData): Boolean {
        val idCardDocument =
            this.mrtdDocument as? IdCardDocumentSource
                ?: return mrtdDocument != null

        val docData = idCardDocument.idDocData
        val mrtdData = mrtdFile.mrtd

        val isDataValid = docData != null && mrtdData?.isDataValid(docData) == true

        MrtdLogger.logDebug(
            "SNSMRTDReadViewModel",
            "docData: $docData\nmrtdData: $mrtdData\nisDataValid: $isDataValid",
            null,
        )

        return isDataValid
    }

    /**
     * Names and dates are compared ignoring case, so "smith" matches "SMITH", but any other
     * difference, such as an extra space or another date format, fails the check.
     */
    private fun MrtdData.isDataValid(model: IdCardDocumentSource.IdCardDocData): Boolean =
        firstName.equals(model.firstName, ignoreCase = true)
            && lastName.equals(model.lastName, ignoreCase = true)
            && dob.equals(model.dob, ignoreCase = true)
            && doe.equals(model.dateOfExpiry, ignoreCase = true)
            && doi.equals(model.dateOfIssue, ignoreCase = true)

    fun onReadProgress(progress: Int) {
        log("Set progress $progress")
        progressFlow.value = progress
    }

    fun scanSkipped() {
        log("Scan skipped")
        viewModelScope.launch {
            _fireEvent.emit(BaseEvent.Cancel())
        }
    }

    fun onScanFinished() {
        log("Scan finished")
        viewModelScope.launch {
            // When the strategy needs no retry, the read succeeded and the SavedStateHandle goes
            // with the Success event. Otherwise only a current ErrorState is acted on, and
            // postValue applies the new state asynchronously; with any other current state,
            // nothing changes.
            if (!retryStrategy.isRetryNeeded()) {
                log("Successful read")
                _fireEvent.emit(
                    BaseEvent.Success(
                        savedStateHandle,
                    ),
                )
            } else {
                (readState.value as? ReadState.ErrorState)?.let { errorState ->
                    if (errorState.showSkip) {
                        log("Reached max retry count")
                        readState.postValue(ReadState.SkipState)
                    } else {
                        readState.postValue(ReadState.RetryState)
                    }
                }
            }
        }
    }

    fun retryRequested() {
        log("Retry requested")
        viewModelScope.launch {
            _fireEvent.emit(BaseEvent.Retry())
        }
    }

    val isRetryAllowed: Boolean
        get() =
            retryCount < MRTDRetryStrategy.MAX_RETRY_COUNT

    /**
     * Follows the same mapping as handleError, but the strategy receives the error message string
     * instead of a second throwable.
     */
    fun onErrorReceived(error: Throwable?, errorMessage: String?) {
        log("Error received $error, $errorMessage", error)

        viewModelScope.launch {
            retryStrategy.onError(error, errorMessage)
            when (retryStrategy.getNextStep()) {
                MRTDRetryStrategy.Steps.Retry -> {
                    _fireEvent.emit(BaseEvent.Retry())
                }
                MRTDRetryStrategy.Steps.Skip -> {
                    readState.value = ReadState.SkipState
                }
                null -> {
                    _fireEvent.emit(BaseEvent.Cancel())
                }
            }
        }
    }

    fun onSkipRequested() {
        mrtdUseCase?.setKeys(listOf())
        scanSkipped()
    }

    /**
     * These are the states the UI renders; each object below compares equal to any instance of its
     * own class rather than by identity.
     */
    sealed class ReadState {

        object DocumentScanStartState : ReadState() {
            override fun equals(other: Any?): Boolean = javaClass == other?.javaClass
        }

        data class ScanningState(
            val hint: CharSequence?,
            val title: CharSequence?,
            val message: CharSequence?,
            val warnMessage: CharSequence?,
            val cancelText: CharSequence?,
            val progress: Int,
        ) : ReadState()

        data class ErrorState(
            val message: CharSequence?,
            val retryText: CharSequence?,
            val skipText: CharSequence?,
            val showSkip: Boolean,
        ) : ReadState()

        object RetryState : ReadState() {
            override fun equals(other: Any?): Boolean = javaClass == other?.javaClass
        }

        object SkipState : ReadState() {
            override fun equals(other: Any?): Boolean = javaClass == other?.javaClass
        }

        object CompleteState : ReadState() {
            override fun equals(other: Any?): Boolean = javaClass == other?.javaClass
        }

        /**
         * Carries the texts and flags for the NFC-disabled popup; NfcPopupDialog uses the title,
         * the message and the two button labels.
         */
        data class NfcDisabledState(
            val onClickTryAgain: (() -> Unit)?,
            val hint: String,
            val title: String,
            val message: String,
            val warnMessage: String?,
            val positiveText: String,
            val negativeText: String,
            val ready: Boolean,
        ) : ReadState()
    }
}
