package app.actions

import com.drasavio.android.base.BaseErrorResponse

suspend fun errorCodeHandlerCoroutine(
    errorResponse: BaseErrorResponse?,
    onSuccess: Function1<String,Unit>,
) {
  // A 404 reports an empty string; only 422 with codes E003, E004, E005 or E010 reports the code
  // itself.
  if (errorResponse?.getErrorCode() == 404) {
    onSuccess.invoke("")
  } else {
    if ((errorResponse?.getErrorCode() == 422 && errorResponse.getCode() == "E003") || errorResponse?.getErrorCode() == 422 && errorResponse.getCode() == "E004" || errorResponse?.getErrorCode() == 422 && errorResponse.getCode() == "E010" || errorResponse?.getErrorCode() == 422 && errorResponse.getCode() == "E005") {
      errorResponse.getCode()?.let { onSuccess.invoke(it) }
    }
  }
}
