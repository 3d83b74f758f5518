/*
 * Passes the text of each edit on an EditText to a plain String callback, and ties the removal of
 * the watcher to a Lifecycle so that the callback stops once the owner is destroyed.
 */
package com.drasavio.android.ui.account.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Hands each edit's text to [onChange] until [lifecycle] is destroyed. */
fun EditText.onTextChanges(lifecycle: Lifecycle, onChange: (String) -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string.
            onChange(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    // Without this observer, the watcher would stay on the view after the owner is gone.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeTextChangedListener(watcher)
        }
    })
}
