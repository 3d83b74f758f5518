/*
 * A function object that returns the same Fragment it was built with on every call.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
