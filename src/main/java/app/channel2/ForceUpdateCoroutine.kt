package app.channel2

import com.drasavio.android.model.MyCountryModel

/**
 * The callback runs on every call, including with null when the response carries no data.
 */
suspend fun forceUpdateCoroutine(viewModel: SpaceEditViewModel, finally: (MyCountryModel?) -> Unit) {
    viewModel.mediaRepository.getMyCountry().also {
        it.data.let(finally)
    }
}
