package app.payment.ui

import app.privacy.PrivacySettingsFragment2

/**
 * The kinds of SwitchLambda that no code of the app constructs, moved out of it. Kind 28 (the
 * chosen privacy level handed to app.privacy.PrivacySettingsFragment2, a class that exists
 * nowhere) is built only by app/privacy/MenuClickListener, which nothing constructs, so this file
 * stays out of the build. Kind 9 went back into SwitchLambda once a_2 kind 19 constructed it.
 */
class SwitchLambdaLibraryKinds(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any?  {

    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            28 -> {
                val level = o as String
                (target as PrivacySettingsFragment2).showPrivacyLevel(level = level)
                Unit
            }

            else -> Unit
        }
    }
}
