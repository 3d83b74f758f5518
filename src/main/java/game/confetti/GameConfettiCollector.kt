/*
 * Collects values from one of the game fragment's flows and turns each into UI work on that
 * fragment, with the mode deciding how a value is read. Mode 0 takes a String and shows it in the
 * status text for two seconds. Mode 1 takes an answer event paired with its score and shows a
 * round result dialog. Any other mode takes an Int code and opens a dialog, sheet, screen or store
 * page. Values are cast without a check, so each collector must be attached to a flow whose values
 * match its mode, or the cast throws.
 */
package game.confetti

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.drasavio.android.game.confetti.GameConfettiFragment
import com.drasavio.socket.model.GameConfettiScoreModel
import app.ui.binding.TabbedPagerBinding3
import dialogs.GameInfoDialog
import dialogs.GameMessageDialog
import dialogs.GameOptionsSheet
import dialogs.RoundResultDialog
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.util.ClassTags.tagOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class GameConfettiCollector(
    private val owner: GameConfettiFragment,
    private val mode: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val fragment = owner
        when (mode) {
            0 -> {
                val msg = value as String
                // If the binding has no status text view the message is dropped; the cast throws
                // if the fragment's binding is not a TabbedPagerBinding3.
                val statusText = (fragment.binding as TabbedPagerBinding3).statusText ?: return

                statusText.apply {
                    text = msg
                    visibility = View.VISIBLE
                    // The delay suspends this collector for 2000 ms, so the next value is not
                    // collected until this one is hidden, and messages show one at a time in
                    // order.
                    delay(2000)
                    visibility = View.GONE
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val outcome = value as Pair<AnswerEventType, GameConfettiScoreModel?>
                fragment.dismissOtherFragments(tagOf(GameOptionsSheet::class))

                val model = outcome.second

                // The event type is matched by ordinal, not by name. Ordinal 0 shows result 0 with
                // the round score and time picked, both 0 when the score is null. Ordinals 14 and
                // 15 show results 1 and 2 with no arguments. Other ordinals show nothing.
                // Reordering AnswerEventType's entries changes which dialog each event gets.
                when (outcome.first.ordinal) {
                    0 -> {
                        RoundResultDialog.newInstance(
                            0,
                            bundleOf(
                                "key_round_score" to (model?.roundScore ?: 0L),
                                "key_time_picked" to (model?.established ?: 0L)
                            )
                        ) {
                        }.show(fragment.childFragmentManager)
                    }
                    14 -> {
                        RoundResultDialog.newInstance(1, null) {
                        }.show(fragment.childFragmentManager)
                    }
                    15 -> {
                        RoundResultDialog.newInstance(2, null) {
                        }.show(fragment.childFragmentManager)
                    }
                    else -> {}
                }
            }
            else -> {
                // Codes 1 to 10 map to UI actions; any other Int does nothing.
                val event = value as Int
                when (event) {
                    1 -> fragment.showGuideDialog()
                    // Code 2 reuses the avatar image's click handler; nothing happens if that view
                    // is absent.
                    2 -> (fragment.binding as TabbedPagerBinding3).avatarImage?.performClick()
                    3 -> {
                        fragment.dismissOtherFragments("")

                        GameOptionsSheet().apply {
                            onDismissCallback = {
                            }
                        }.open(fragment.childFragmentManager)
                    }
                    4 -> {
                        fragment.dismissOtherFragments("")

                        GameInfoDialog().apply {
                            onDismissCallback = {
                            }
                        }.show(fragment.childFragmentManager)
                    }
                    // Codes 5 and 6 do the same thing.
                    5 -> {
                        fragment.dismissOtherFragments(tagOf(GameOptionsSheet::class))
                    }
                    6 -> {
                        fragment.dismissOtherFragments(tagOf(GameOptionsSheet::class))
                    }
                    7 -> {
                        // Codes 7 and 10 open the same message dialog, differing only in isError
                        // being false or true.
                        GameMessageDialog().apply {
                            arguments = bundleOf(
                                "isError" to false
                            )
                        }.show(fragment.childFragmentManager)
                    }
                    8 -> {
                        // Code 8 leaves the game screen by going up one destination in the
                        // fragment's nav graph.
                        findNavController(
                            fragment
                        ).navigateUp()
                    }
                    9 -> {
                        // The web store page is tried first; if no activity can open it, the store
                        // app link is tried instead.
                        try {
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.acme.android")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.acme.android")
                                )
                            )
                        }
                    }
                    10 -> {
                        GameMessageDialog().apply {
                            arguments = bundleOf(
                                "isError" to true
                            )
                        }.show(fragment.childFragmentManager)
                    }
                }
            }
        }
    }
}
