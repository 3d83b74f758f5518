/*
 * A lifecycle event observer that throws a NullPointerException on ON_DESTROY and ignores every
 * other event.
 */
package com.drasavio.android.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ViewBindingDelegatesViewBindingsObserverClosure1x1 : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            throw NullPointerException()
        }
    }


}
