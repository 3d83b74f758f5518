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
import com.drasavio.android.base.BaseResponse
import android.content.Context
import com.drasavio.android.model.Country
import com.drasavio.android.model.IdentificationStatusModel
import com.drasavio.android.model.IdentificationSubmissionModel
import com.drasavio.android.model.PhoneCountry
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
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

  // The input error of the email and phone screens; their continue button is enabled only while it is null.
  val errorState = MutableStateFlow<String?>(null)

  // Where the upload's completion callback runs: the main thread, since it touches the screen.
  val uploadContext: CoroutineContext = Dispatchers.Main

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

  // Whether the code was sent (email and phone screens) and whether it was verified (code screen);
  // true moves each screen on, null is the state before any attempt.
  val mutableSendCode = MutableStateFlow<Boolean?>(null)
  val sendCodeState = mutableSendCode.asStateFlow()
  val mutableVerifyCode = MutableStateFlow<Boolean?>(null)
  val verifyCodeState = mutableVerifyCode.asStateFlow()

  // The verification levels with what each requires; empty until a response sets it.
  var levels: BaseResponse<List<KycLevelModel>> = BaseResponse()

  /** Sends a code to the email and marks it sent. */
  fun emailVerificationAction(email: String) {
    safeScope(onError = { mutableSendCode.value = false }).launch {
      EmailVerifyStart(this@IdentificationViewModel, email) { mutableSendCode.value = true }.run()
    }
  }

  /**
   * Sends a code to the phone number and marks it sent. With no country picked, the default
   * country of the list is used.
   */
  fun sendClicked(phone: String, countries: List<Country>, selectedCountry: Country?) {
    message = phone
    country = selectedCountry ?: countries.find { it.countryKey == PhoneCountry.COUNTRY_KEY_DEFAULT } ?: Country()
    safeScope(onError = { mutableSendCode.value = false }).launch {
      PhoneVerifyStart(this@IdentificationViewModel, country, phone) { mutableSendCode.value = true }.run()
    }
  }

  /** The countries of the phone prefix picker; empty when none can be read. */
  fun loadCountries(context: Context): List<Country> = PhoneCountry.getCountries(context) ?: emptyList()

  /** Sends the code again to the stored email or phone number. */
  fun verifyAction() {
    safeScope().launch { SendOtpRequest(this@IdentificationViewModel).run() }
  }

  /** Submits the code once all of its digits (the pin view's six) are entered. */
  fun onCodeChanged(code: CharSequence?) {
    if (code == null || code.length < 6) return
    safeScope(onError = { mutableVerifyCode.value = false }).launch {
      submitVerification(this@IdentificationViewModel, code.toString()) { mutableVerifyCode.value = true }
    }
  }

  /** Clears the send and verify results, so the screens start over. */
  suspend fun resetVerification() {
    mutableSendCode.emit(null)
    mutableVerifyCode.emit(null)
  }

  /** Refreshes the identification status. */
  suspend fun fetchKYCProfile() {
    fetchStatus(this) {}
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
