package app.subscription

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.drasavio.android.model.SpaceModel

/** Opens the membership-package sheet (MembershipPackagesFragment) for a channel. */
object SubscriptionSheets {

    /** The sheet for [channelId]; [onClosed] runs once the sheet is destroyed. */
    @JvmStatic
    fun newInstance(
        channelId: String,
        isVerified: Boolean,
        activeTemplate: String,
        onClosed: () -> Unit
    ): MembershipPackagesFragment = MembershipPackagesFragment().apply {
        arguments = bundleOf(
            "KEY_CHANNEL_ID" to channelId,
            "KEY_IS_VERIFIED_CHANNEL" to isVerified,
            "KEY_SCREEN" to activeTemplate
        )
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onClosed()
        })
    }

    /**
     * Shows the sheet for [space] over [fragment]. [flags] is the callers' default-argument mask
     * and [requiredPackages] the packages a screen requires; a null list means none.
     */
    @JvmStatic
    fun showSubscribeSheet(
        fragment: Fragment,
        space: SpaceModel?,
        onClosed: () -> Unit,
        requiredPackages: ArrayList<String>?,
        screen: String,
        flags: Int
    ) {
        val sheet = newInstance(space?.id.orEmpty(), space?.isVerified ?: false, screen, onClosed)
        sheet.requireArguments().putAll(
            bundleOf(
                "KEY_CHANNEL_SLUG" to space?.slug.orEmpty(),
                "KEY_CHANNEL_NAME" to space?.name.orEmpty(),
                "KEY_CHANNEL_REQUIRE_PACKAGE" to requiredPackages
            )
        )
        sheet.showSheet(fragment.childFragmentManager)
    }
}
