package app.payment.ui

import app.launcher.MiniAppLauncher
import app.privacy.PrivacySettingsFragment2
import app.wallet.TransactionDetailFragment2
import com.drasavio.android.model.MenuItemExtendModel
import org.json.JSONObject

/**
 * The kinds of SwitchLambda that no code of the app constructs, moved out of it: merged callbacks
 * (kind 9: a transaction menu item opening a mini app through MiniAppLauncher). Their classes
 * exist nowhere in the tree, so this file stays out of the build. Kind 28 (the chosen privacy
 * level handed to app.privacy.PrivacySettingsFragment2, a class that exists nowhere) is built only
 * by app/privacy/MenuClickListener, which nothing constructs.
 */
class SwitchLambdaLibraryKinds(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any?  {

    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            9 -> {
                val menuItem = o as MenuItemExtendModel?
                val params = JSONObject()
                val fragment = target as TransactionDetailFragment2
                val bonusModel = fragment.detailModel?.bonusModel
                // With no bonus model the key is still written, holding a JSON null.
                params.put(
                    "transaction_id",
                    if (bonusModel != null) {
                        bonusModel.id
                    } else {
                        null
                    }
                )

                // Without a target URL nothing opens; launcher failures are only printed, so a bad
                // item silently does nothing.
                if (menuItem?.targetUrl != null) {
                    try {
                        MiniAppLauncher.getMiniAppInstance(
                            redirectUrl = menuItem.targetUrl,
                            name = menuItem.name.orEmpty(),
                            slug = "https://drasavio.com/@${menuItem.slug}",
                            icon = menuItem.icon.orEmpty(),
                            appId = menuItem.appId.orEmpty(),
                            creatorSlug = menuItem.spaceId.orEmpty(),
                            bearerToken = "",
                            verifiedLabel = if (menuItem.verified == true) "" else null,
                            useAuth = false,
                            queryParamSerialized = params.toString()
                        ).show(
                            fragment.childFragmentManager,
                            "MiniAppBottomSheet"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Unit
            }

            28 -> {
                val level = o as String
                (target as PrivacySettingsFragment2).showPrivacyLevel(level = level)
                Unit
            }

            else -> Unit
        }
    }
}
