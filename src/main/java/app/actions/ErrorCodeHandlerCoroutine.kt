/*
 * Turns an error response into a string for onSuccess. A 404 passes an empty string, and a 422
 * whose code is E003, E004, E005 or E010 passes that code. Anything else, including a null
 * response, calls nothing.
 */
package app.actions

import com.drasavio.android.base.BaseErrorResponse

suspend fun errorCodeHandlerCoroutine(
    errorResponse: BaseErrorResponse?,
    onSuccess: Function1<String,Unit>,
) {
  if (errorResponse?.errorCode == 404) {
    onSuccess.invoke("")
  } else {
    if ((errorResponse?.errorCode == 422 && errorResponse.code == "E003") || errorResponse?.errorCode == 422 && errorResponse.code == "E004" || errorResponse?.errorCode == 422 && errorResponse.code == "E010" || errorResponse?.errorCode == 422 && errorResponse.code == "E005") {
      errorResponse.code?.let { onSuccess.invoke(it) }
    }
  }
}
