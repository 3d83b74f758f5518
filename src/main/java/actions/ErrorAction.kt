package actions

/**
 * A failed request of the follow-request list (V8's `RefreshHandler` and `RequestFollowHandler`;
 * [kind] 2 declining one, 3 declining all, 4 accepting all, 5 accepting one): the error is printed,
 * as the view model's scope does with no handler of its own, and the list stays as it was.
 */
class ErrorAction(val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}
