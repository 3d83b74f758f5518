/*
 * Shows a dialog built from the dialog_reach_limit layout, with two buttons that both use
 * ReachLimitClickListener and are told apart by index 0 or 1. Views are reached through a
 * ViewBindingDelegate, which binds them only after onCreateView has inflated the layout.
 * showDialog passes the fragment and the given manager to FragmentShows.showOnce.
 */
package com.drasavio.android.ui.dialog.reachLimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.drasavio.android.R
import listeners.ReachLimitClickListener
import fragments.FragmentShows

class ReachLimitDialog : DialogFragment(R.layout.dialog_reach_limit) {

    companion object {}

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onUpgradeClick: () -> Unit

    /**
     * Resolved on first access from the fragment's current view, so it is usable only from
     * onViewCreated onward.
     */
    private val binding by ViewBindingDelegate(this)

    @StyleRes
    override fun getTheme() = R.style.NoMarginsDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener class serves both buttons, and the index selects which button's action
        // runs.
        binding.firstButton.setOnClickListener(ReachLimitClickListener(this, 0))
        binding.secondButton.setOnClickListener(ReachLimitClickListener(this, 1))
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Every instance passes the same fixed tag string.
        FragmentShows.showOnce(this, fragmentManager, "javaClass")
    }

    /**
     * The layout is inflated here by this override, not from the id given to the constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_reach_limit, container, false)
}
