/*
 * Singleton function object that builds the web view state binding from a layout inflater and a
 * parent container.
 */
package com.ixrevan.sns.internal.features.presentation.sumsubid.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrevan.sns.databinding.WebviewStateBinding

internal object WebviewInflater : (LayoutInflater, ViewGroup) -> WebviewStateBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup) = WebviewStateBinding.inflate(inflater, parent)
}
