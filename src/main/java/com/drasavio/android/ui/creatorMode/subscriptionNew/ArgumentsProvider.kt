/*
 * Returns the fragment's arguments Bundle each time it is invoked, and throws
 * IllegalStateException when the fragment has none.
 */
package com.drasavio.android.ui.creatorMode.subscriptionNew

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments"
        )
    }
}
