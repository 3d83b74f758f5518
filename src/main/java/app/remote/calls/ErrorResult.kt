/*
 * View state wrapping an Exception, which toString prints as Error(exception=...).
 */
package app.remote.calls

data class ErrorResult(val exception: Exception) : ViewState() {
  override fun toString() = "Error(exception=$exception)"
}
