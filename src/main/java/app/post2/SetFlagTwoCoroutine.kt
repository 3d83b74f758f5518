package app.post2

/** Sets `savingState.value = flag` in [CreatePostViewModel]. */
class SetFlagTwoCoroutine(
    private val viewModel: CreatePostViewModel,
    private val flag: Boolean
) {

    fun run() {

        // Overwrites the saving state with the given flag.
        viewModel.savingState.value = flag
    }
}
