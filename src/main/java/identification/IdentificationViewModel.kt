package identification

import app.adapters.DetailLambda
import app.account.DashboardKeyProvider
import app.base.BaseViewModel
import app.core2.CoroutineBuilders
import app.event.jobs.CallbackInvoker
import app.feed.CallbackAdapter
import app.remote.calls.DraftListener
import app.remote.calls.LevelSubmitLambda
import app.remote.calls.PushTokenRepository
import app.remote.calls.UploadTask
import com.drasavio.android.model.Country
import com.drasavio.android.model.IdentificationSubmissionModel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IdentificationViewModel(

  val repository: DraftListener,
    val settings: UploadTask

) : BaseViewModel() {

  var country: Country? = null
  var file: File? = null
  var submissions: List<IdentificationSubmissionModel>? = null

  var pendingJob: Job? = null

  var sessionId: String? = null
  var verificationCode: String? = null
  var verificationType: String = "VERIFY_EMAIL"
  var message: String = ""

  suspend fun fetchAccessToken(level: String) : String {
    val result = CoroutineBuilders.runWith(
      repository as PushTokenRepository,
      LevelSubmitLambda(
        level,
        repository as PushTokenRepository

      )
    )
    // A missing data map or token key yields an empty string rather than null, so callers must
    // treat "" as no token.
    return result.data?.get("sumsub_access_token")?.toString() ?: ""

  }

  val mutableCountry = MutableStateFlow<Country?>(null)
  val countryFlow = mutableCountry.asStateFlow()

  val mutableFile = MutableStateFlow<File?>(null)
  val fileFlow = mutableFile.asStateFlow()

  val mutableSubmissions = MutableStateFlow<List<IdentificationSubmissionModel>?>(null)
  val submissionsFlow = mutableSubmissions.asStateFlow()

  /**
   * With a 30 retry delay, 150 attempts span 4500 delay units in total.
   */
  val maxAttempts = 150
  val retryDelay = 30

  var uploadJob: Job? = null

  /**
   * Loads submissions in the background; errors go to the handler built with code 14.
   */
  fun fetchSubmission() {
    launchInBackground(this, createViewModelScope(this, false, null,
      onErrorHandler = DetailLambda(14)
    ), block = PreloadCoroutine(this, null))

  }

  fun getCurrentSubmission(): IdentificationSubmissionModel? {
    // Null when submissions are unset or empty; otherwise the first element counts as current.
    return submissions?.firstOrNull()
  }

  /**
   * The block maps the old state to a new one and is handed to the loader rather than applied
   * here.
   */
  fun updateState(block: IdentificationUiState.() -> IdentificationUiState) {
    launchInBackground(this, createViewModelScope(this, false, null,
      onErrorHandler = DetailLambda(20)
    ), block = SumsubTokenLoader(this,block, null))

  }

  companion object {

    /**
     * Launches directly in a fresh view model scope, sharing one callback between the error
     * handler and the coroutine.
     */
    fun reload(viewModel: IdentificationViewModel) {
      val function1 = DashboardKeyProvider(24)
      createViewModelScope(viewModel, false, null,

        onErrorHandler = CallbackInvoker(function1, 14)

      ).launch(block = FetchListCoroutine(
        viewModel,
        function1,
        null
      ))

    }

fun refreshData(viewModel: IdentificationViewModel) {
  val function1 = DetailLambda(13)

  createViewModelScope(viewModel, false, null,

    onErrorHandler = CallbackAdapter(6, function1)

  ).launch(block = FetchStatusCoroutine(

    viewModel,
    function1,
    null
  ))

}

  }

}
