/*
 * Wraps one fragment in a provider function that returns that same instance on every call.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.fragment.app.Fragment

private class FragmentProviderLambda(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
