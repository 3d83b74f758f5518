package identification

import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel3Fragment

/**
 * Runs in a coroutine and resolves the lazy view model on first use, which requires the fragment
 * to be attached.
 */
suspend fun loadLevel2(fragment: IdentificationPreGetLevel3Fragment): Any? {
    return fragment.viewModel.value.fetchAccessToken("LEVEL_2")
}
