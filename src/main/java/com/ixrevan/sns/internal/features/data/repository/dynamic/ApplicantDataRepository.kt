/*
 * Combines five cached stores (applicant, applicant action, required documents, config with
 * feature flags, and strings) into one published state, and exposes a shared socket event stream.
 * Each getter runs its loader through updateDataPart, which calls updateDataFlow only when that
 * store's state changed. updateDataFlow emits a combined State once the stores it needs are
 * loaded, or as soon as the config has failed. The config's flowType routes applicant reads and
 * writes: Actions uses the action store, every other flow type uses the applicant store.
 * Background document-status updates and manual refreshes are tracked in job fields, so a new run
 * waits for or replaces the previous one.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.domain.SuspendValueProvider
import com.ixrevan.sns.internal.core.domain.ValueProvider
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Config
import com.ixrevan.sns.internal.features.data.model.common.RequiredIdDocStatus
import com.ixrevan.sns.internal.features.data.model.common.remote.Agreement
import com.ixrevan.sns.internal.features.data.model.common.remote.AgreementCountry
import com.ixrevan.sns.internal.features.data.model.common.remote.AgreementText
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataSource
import com.ixrevan.sns.internal.features.data.repository.common.CommonService
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.log.logTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * All keepers, jobs and the shared socket flow run in the given scope; the dispatcher defaults to
 * Dispatchers.IO.
 */
internal class ApplicantDataRepository(
    private val applicantDataSource: ApplicantDataSource,
    internal val commonService: CommonService,
    internal val scope: CoroutineScope,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val tokenProvider: ValueProvider<String>,
    internal val urlProvider: ValueProvider<String>,
    internal val applicantIdProvider: SuspendValueProvider<String>,
    internal val applicantActionIdProvider: SuspendValueProvider<String>,
) : DataRepository {

    /**
     * restartManualUpdate cancels this job before launching a new one, so at most the latest
     * manual refresh keeps running.
     */
    internal var manualUpdateJob: Job? = null
    /**
     * The most recently launched document-status update; getAll and the next updateDocumentStatus
     * call join it, so they never start while an update is still running.
     */
    private var updateDocumentStatusJob: Job? = null
    /**
     * Makes joining the previous update job and storing its replacement happen as one step across
     * concurrent callers.
     */
    private val updateDocumentStatusMutex = Mutex()
    /**
     * Starts at null and returns to null on clear; it holds a State only after updateDataFlow
     * finds enough data present.
     */
    private val mutableDataFlow = MutableStateFlow<DataRepository.State?>(null)
    override val dataFlow = mutableDataFlow

    /**
     * Each keeper receives this repository, so its loader can reach the services and providers
     * above; the last argument is logTag(this) plus a suffix naming the store.
     */
    internal val applicantActionKeeper = DataKeeper<Applicant, String>(
        scope, dispatcher, ApplicantActionKeeper(this), logTag(this) + " Action"
    )

    internal val applicantKeeper = DataKeeper<Applicant, String>(
        scope, dispatcher, ApplicantKeeper(this), logTag(this) + " Applicant"
    )

    internal val documentsKeeper = DataKeeper<RequiredIdDocStatus, Unit>(
        scope, dispatcher, DocumentsKeeperLambda(this), logTag(this) + " Documents"
    )

    internal val configKeeper = DataKeeper<DataRepository.ConfigData, Boolean>(
        scope, dispatcher, ConfigKeeper(this), logTag(this) + " Config and FFs"
    )

    internal val stringsKeeper = DataKeeper<DataRepository.Strings, Unit>(
        scope, dispatcher, StringsKeeperLoader(this), logTag(this) + " Strings"
    )

    /**
     * CONFLATED buffering keeps only the newest event when the handler lags. Because catch comes
     * before onCompletion, a swallowed upstream error reaches the completion handler as a normal
     * end. WhileSubscribed(5000) keeps the socket open for five seconds after the last subscriber
     * leaves, and a replay of 0 gives new subscribers no past events.
     */
    override val socketEventsFlow = applicantDataSource.socketFlow(tokenProvider)
        .buffer(Channel.CONFLATED)
        .onEach(SocketEventsFlowLambda(this))
        .onStart(SocketFlowStartHandler(this))
        .catch(SocketFlowExceptionHandler())
        .onCompletion(SocketFlowCompletionHandler(this))
        .shareIn(scope, SharingStarted.WhileSubscribed(5000L), 0)

    /**
     * Resets four of the stores and drops the published state, so observers of dataFlow see null
     * until updateDataFlow publishes again.
     */
    override fun clear() {
        applicantKeeper.clear()
        documentsKeeper.clear()
        configKeeper.clear()
        stringsKeeper.clear()
        mutableDataFlow.value = null
    }

    /**
     * Reads the current config without loading it; returns null when the store has no data yet.
     */
    override fun getCachedConfig(): Config? {
        return configKeeper.state.value.data?.config
    }

    internal fun restartManualUpdate() {
        manualUpdateJob?.cancel(null)
        manualUpdateJob = scope.launch(dispatcher, block = RestartManualUpdateLambda(this))
    }

    internal fun updateDataFlow() {
        // A non-null action in the config means the action store must also be loaded before the
        // state can be published.
        val action = configKeeper.state.value.data?.config?.action
        val isActionRequired = action != null

        val applicantActionState = applicantActionKeeper.state.value
        val applicantState = applicantKeeper.state.value
        val documentsState = documentsKeeper.state.value
        val configState = configKeeper.state.value
        val stringsState = stringsKeeper.state.value
        // A config error forces publication even while other stores are still loading, so the
        // published State carries the failure.
        val hasConfigError = configState.error != null

        // Publish when every data store is loaded (the action only when the config asks for it) or the config failed
        if (applicantState.isLoaded && documentsState.isLoaded && configState.isLoaded && stringsState.isLoaded &&
            (!isActionRequired || applicantActionState.isLoaded) || hasConfigError
        ) {
            // The config and featureFlags extension properties below split the single config state
            // into two separate DataStates.
            mutableDataFlow.value = DataRepository.State(
                applicantState,
                applicantActionState,
                documentsState,
                configState.config,
                stringsState,
                configState.featureFlags,
                isActionRequired
            )
            return
        }
        Logger.log("DataRepository", "updateDataFlow: skipping ...")
    }

    override suspend fun getAll() {
        // Without an applicant id nothing is loaded, and the call returns at once.
        if (applicantIdProvider.get().isEmpty()) {
            return
        }

        // Waits for any running document-status update, then loads the config before the four
        // parallel tasks below start.
        updateDocumentStatusJob?.join()
        configKeeper.load()

        // The four tasks run concurrently in the repository scope, and getAll resumes only after
        // all of them finish; awaitAll resumes with the exception as soon as any one of them
        // fails.
        awaitAll(
            scope.async(block = GetAllRefreshLambda(this)),
            scope.async(block = GetAllStringCheckLambda(this)),
            scope.async(block = GetAllRetryLambda(this)),
            scope.async(block = GetAllClearLambda(this))
        )

        // Launched without waiting, so getAll can return before this last task completes.
        scope.launch(block = GetAllResetLambda(this))
    }

    /**
     * Throws if the config cannot be obtained; only the Actions flow type reads from the action
     * store.
     */
    override suspend fun getApplicantByFlowTypeOrThrow(reload: Boolean): Applicant {
        val config = getConfigOrThrow()
        if (config.flowType != FlowType.Actions) {
            return getApplicantOrThrow(reload = reload)
        }
        return getApplicantActionOrThrow(reload = reload)
    }

    override suspend fun getApplicantOrThrow(id: String?, reload: Boolean): Applicant {
        return getApplicantAsResult(id, reload).getOrThrow()
    }

    override suspend fun getApplicantByFlowTypeAsResult(reload: Boolean): DataState<Applicant> {
        val configState = getConfigAsResult()
        val config = configState.data
            ?: return DataState.failure(null, configState.error ?: throw IllegalStateException("Config NOT loaded"))
        if (config.flowType != FlowType.Actions) {
            return getApplicantAsResult(reload = reload)
        }
        return getApplicantActionAsResult(reload = reload)
    }

    override fun getCachedApplicant(): Applicant? {
        return applicantKeeper.state.value.data
    }

    override suspend fun getApplicantActionAsResult(id: String?, reload: Boolean): DataState<Applicant> {
        return updateDataPart(applicantActionKeeper.state.value, GetApplicantActionAsResultLambda(this, reload, id))
    }

    override suspend fun getRequiredIdDocStatus(reload: Boolean): DataState<RequiredIdDocStatus> {
        return updateDataPart(documentsKeeper.state.value, GetRequiredIdDocStatusLambda(this, reload))
    }

    /**
     * Null input is ignored; otherwise the action store is overwritten and the combined state is
     * re-evaluated.
     */
    suspend fun updateApplicantAction(applicantAction: Applicant?) {
        if (applicantAction != null) {
            applicantActionKeeper.setData(applicantAction)
            updateDataFlow()
        }
    }

    override suspend fun getApplicantActionOrThrow(id: String?, reload: Boolean): Applicant {
        return getApplicantActionAsResult(id, reload).getOrThrow()
    }

    override suspend fun getConfigOrThrow(reload: Boolean): Config {
        return getConfigAsResult(reload).getOrThrow()
    }

    override suspend fun getStringsAsResult(): DataState<DataRepository.Strings> {
        return updateDataPart(stringsKeeper.state.value, GetStringsAsResultLambda(this))
    }

    override suspend fun updateApplicantByFlowType(applicant: Applicant?) {
        if (applicant == null) {
            return
        }
        // Uses only the cached config and never loads it, so the applicant is dropped if no config
        // has been loaded yet.
        val config = configKeeper.state.value.data?.config ?: return
        if (config.flowType == FlowType.Actions) {
            updateApplicantAction(applicant)
        } else {
            updateApplicant(applicant)
        }
    }

    // Runs the task and republishes the combined state when its result differs from the previous one
    internal suspend fun <T> updateDataPart(prev: T, task: suspend () -> T): T {
        // The comparison is against the store state the caller captured before the task ran; for
        // example, a reload that yields an equal DataState publishes nothing.
        val result = task()
        if (prev != result) {
            updateDataFlow()
        }
        return result
    }

    override suspend fun getApplicantAsResult(id: String?, reload: Boolean): DataState<Applicant> {
        return updateDataPart(applicantKeeper.state.value, GetApplicantAsResultLambda(this, reload, id))
    }

    /**
     * Because the mutex is held while joining, a second caller waits until the first update has
     * finished before launching its own.
     */
    internal suspend fun updateDocumentStatus(isAction: Boolean, coroutineScope: CoroutineScope) {
        updateDocumentStatusMutex.withLock {
            updateDocumentStatusJob?.join()
            updateDocumentStatusJob = coroutineScope.launch(
                dispatcher,
                block = UpdateDocumentStatusAndApplicantAction(this, coroutineScope, isAction)
            )
        }
    }

    suspend fun updateApplicant(applicant: Applicant?) {
        if (applicant != null) {
            applicantKeeper.setData(applicant)
            updateDataFlow()
        }
    }

    override suspend fun getStringsOrThrow(): DataRepository.Strings {
        return getStringsAsResult().getOrThrow()
    }

    /**
     * A state whose data holds a config becomes success. An Error without one becomes failure,
     * using the config from lastData if any, together with the same error. Any other state becomes
     * Loading.
     */
    val DataState<DataRepository.ConfigData>.config: DataState<Config>
        get() = data?.config?.let {
            DataState.success(it)
        } ?: if (this is DataState.Error) {
            DataState.failure(lastData?.config, error)
        } else {
            DataState.Loading()
        }

    override suspend fun getConfigAsResult(reload: Boolean): DataState<Config> {
        // updateDataPart compares the whole config-and-flags state, so a change in feature flags
        // alone also triggers a republish.
        return updateDataPart(configKeeper.state.value, GetConfigAsResultLambda(this, reload)).config
    }

    /**
     * Same rules as the config property above, applied to the feature flags part of the same
     * state.
     */
    val DataState<DataRepository.ConfigData>.featureFlags: DataState<DataRepository.FeatureFlagsData>
        get() = data?.featureFlags?.let {
            DataState.success(it)
        } ?: if (this is DataState.Error) {
            DataState.failure(lastData?.featureFlags, error)
        } else {
            DataState.Loading()
        }

    companion object {
        /**
         * Pool of country codes from which padding entries are drawn at random.
         */
        internal val fakeAgreementCountries = listOf(
            "ARG", "BRA", "ARM", "ATA", "ATF", "ATG", "AUS", "AUT", "AZE", "BDI", "BEL", "BEN"
        )

        // Trims the agreements to the count set by the feature flag, or pads them with random countries
        internal suspend fun generateFakeAgreements(commonService: CommonService): List<Agreement> {
            val agreements = commonService.getAgreements()
            // A missing or non-numeric flag value leaves count equal to the list size, so the
            // result is a copy with no padding.
            val count = FeatureFlags.fakeAgreements().value?.toIntOrNull() ?: agreements.size
            return if (count < agreements.size) {
                agreements.take(count)
            } else {
                val result = ArrayList<Agreement>()
                result.addAll(agreements)
                // Example: with 5 agreements and a flag of 8, three entries are appended, and the
                // same country can be drawn more than once; with a flag of 3, take keeps only the
                // first three.
                repeat(count - agreements.size) {
                    val country = fakeAgreementCountries.random()
                    result.add(
                        Agreement(
                            AgreementCountry(country),
                            AgreementText(country, nameKey = "countries.$country")
                        )
                    )
                }
                result
            }
        }
    }
}
