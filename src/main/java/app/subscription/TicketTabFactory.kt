package app.subscription

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.membership.MembershipFragment

/**
 * Builds the creator's membership sheet (app.membership.MembershipFragment), the holder of the
 * tickets tab, with its three flags, as UiActionCallback kind 11 opens it: [toMember] opens it on
 * the members tab, [tierListExist] shows the tabs instead of the intro card, and [ticketVerified]
 * is handed to the tickets tab. [onClosed] runs once the sheet is destroyed.
 */
object TicketTabFactory {

    @JvmStatic
    fun create(toMember: Boolean, tierListExist: Boolean, ticketVerified: Boolean, onClosed: () -> Unit): MembershipFragment =
        MembershipFragment().apply {
            arguments = bundleOf(
                "KEY_TO_MEMBER" to toMember,
                "KEY_IS_TIER_LIST_EXIST" to tierListExist,
                "KEY_IS_TICKET_VERIFIED" to ticketVerified
            )
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) onClosed()
            })
        }
}
