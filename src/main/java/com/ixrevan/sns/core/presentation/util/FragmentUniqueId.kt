package com.ixrevan.sns.core.presentation.util

import android.os.Bundle

import java.util.UUID

// Keeps a fragment's unique id across saved instance state.
internal class FragmentUniqueId {

    /**
     * Must be set by restoreState before getUniqueId or saveState runs, or lateinit access throws.
     */
    private lateinit var uniqueId: String
    fun getUniqueId(): String = uniqueId

    fun saveState(outState: Bundle) {
        outState.putString(KEY_UUID, uniqueId)
    }

    // Restores the saved id, or generates a new one when there is no saved state.
    fun restoreState(savedInstanceState: Bundle?) {
        uniqueId = if (savedInstanceState != null) {
            // A saved bundle without the key yields an empty string, not a fresh id.
            savedInstanceState.getString(KEY_UUID, "")
        } else {
            UUID.randomUUID().toString()
        }
    }

    private companion object {
        const val KEY_UUID = "fragment_unique_id"
    }
}
