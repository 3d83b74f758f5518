/*
 * Inflates a new layout into root only when the class of the screen state changes, and otherwise
 * reuses the current binding for updates.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixrevan.sns.core.presentation.base.BaseScreen

internal class ScreenBinder<T : BaseScreen.ScreenState>(
    private val root: ViewGroup?,
    private val onScreenChanged: ((T?, T) -> Unit)?,
) {

    private var state: T? = null
    private var binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> bind(
        state: T,
        bindingBuilder: (layoutInflater: LayoutInflater, root: ViewGroup) -> V?,
        doOnce: ((V) -> Unit)? = null,
        onEachUpdate: ((V) -> Unit)? = null,
    ): V? {
        // When the state class is the same, the binding is reused and only onEachUpdate runs.
        // doOnce and onScreenChanged are skipped.
        return if (this.state?.javaClass == state.javaClass) {
            (binding as? V)?.also { onEachUpdate?.invoke(it) }
        } else {
            // A null root returns null and keeps the previous state and binding.
            val container = root ?: return null
            container.removeAllViews()
            bindingBuilder(LayoutInflater.from(container.context), container).also {
                // The listener receives the old state before it is replaced. When the builder
                // returns null, this callback is skipped, yet the state is still recorded, so
                // later calls with the same class return null.
                onScreenChanged?.invoke(this.state, state)
                this.state = state
                this.binding = it
            }?.also {
                doOnce?.invoke(it)
                onEachUpdate?.invoke(it)
            }
        }
    }
}
