/*
 * Wraps one fixed fragment as a no-argument function that returns it on each call.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
