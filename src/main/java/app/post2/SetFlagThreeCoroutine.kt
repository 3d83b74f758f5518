package app.post2

/** Sets `uploadingState.value = flag` in [CreatePostViewModel]. */
class SetFlagThreeCoroutine(
    private val viewModel: CreatePostViewModel,
    private val flag: Boolean
) {

    fun run() {

        // Overwrites the uploading state with the given flag.
        viewModel.uploadingState.value = flag
    }
}
