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
import com.drasavio.android.model.IdentificationStatusModel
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
    return (result.data as Map<*, *>?)?.get("sumsub_access_token")?.toString() ?: ""

  }

  // The identification status, read by the profile menu.
  val mutableCountry = MutableStateFlow<IdentificationStatusModel?>(null)
  val countryFlow = mutableCountry.asStateFlow()

  // The phone and email resend countdown texts; null once a resend is possible.
  val mutableFile = MutableStateFlow<String?>(null)
  val fileFlow = mutableFile.asStateFlow()

  val mutableSubmissions = MutableStateFlow<String?>(null)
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
    BaseViewModel.createViewModelScope(this, false, null, DetailLambda(14)).launchInBackground { preload(this@IdentificationViewModel) }

  }

  fun getCurrentSubmission(): IdentificationSubmissionModel? {
    // Null when submissions are unset or empty; otherwise the first element counts as current.
    return submissions?.firstOrNull()
  }

  /**
   * Fetches the level 2 access token and hands it to the block.
   */
  fun updateState(block: (String) -> Any?) {
    BaseViewModel.createViewModelScope(this, false, null, DetailLambda(20)).launchInBackground { SumsubTokenLoader(this@IdentificationViewModel, block).run() }

  }

  companion object {

    /**
     * Launches directly in a fresh view model scope, sharing one callback between the error
     * handler and the coroutine.
     */
    fun reload(viewModel: IdentificationViewModel) {
      val function1 = DashboardKeyProvider(24)
      BaseViewModel.createViewModelScope(viewModel, false, null, CallbackInvoker(function1, 14)).launch {
        fetchList(viewModel) { function1.invoke() }
      }

    }

fun refreshData(viewModel: IdentificationViewModel) {
  val function1 = DetailLambda(13)

  BaseViewModel.createViewModelScope(viewModel, false, null, CallbackAdapter(6, function1)).launch {
    fetchStatus(viewModel) { function1.invoke(it) }
  }

}

  }

}
