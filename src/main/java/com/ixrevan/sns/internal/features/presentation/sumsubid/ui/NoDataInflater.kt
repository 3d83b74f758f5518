/*
 * Singleton function object that builds the no-data state view binding from a layout inflater and
 * a parent container.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrevan.sns.databinding.NoDataStateBinding

internal object NoDataInflater : (LayoutInflater, ViewGroup) -> NoDataStateBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup) = NoDataStateBinding.inflate(inflater, parent)
}
