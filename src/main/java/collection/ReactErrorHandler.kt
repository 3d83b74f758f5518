package collection

/** A failed like on the collection screen ([kind] 3): the error is printed. */
class ReactErrorHandler(val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = error.printStackTrace()
}
