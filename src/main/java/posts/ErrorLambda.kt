package posts

/** A request's failure handler: the failure is printed, then [onError] runs. */
class ErrorLambda(val arity: Int, private val onError: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        onError()
    }
}
