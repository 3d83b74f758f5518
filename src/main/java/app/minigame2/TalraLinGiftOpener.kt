/*
 * Opens the gift UI from the game fragment. When the wallet's gift info marks the game active, it
 * shows the host dialog under GiftDialogFragment's tag. Otherwise, including when any part of the
 * info is null, it shows the gift selector sheet.
 */
package app.minigame2

import app.cache.Converters
import app.talralin.GiftDialogFragment
import app.talralin.GiftSelectorFragment
import app.util.ClassTags

class TalraLinGiftOpener(private val fragment: GameFragment) {

    fun open() = with(fragment) {
        if (walletViewModel.giftInfo.value?.gameInfo?.active == true) {
            Converters.newHostFragment(true) {}
                .show(childFragmentManager, ClassTags.tagOf(GiftDialogFragment::class))
        } else {
            GiftSelectorFragment().showSheet(childFragmentManager)
        }
    }
}
