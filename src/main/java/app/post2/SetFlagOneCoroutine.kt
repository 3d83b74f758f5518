package app.post2

/** Sets `validatingState.value = flag` in [CreatePostViewModel]. */
class SetFlagOneCoroutine(
    private val viewModel: CreatePostViewModel,
    private val flag: Boolean
) {

    fun run() {

        // Overwrites the validating state with the given flag.
        viewModel.validatingState.value = flag
    }
}
