/*
 * Returns the lazily resolved owner's ViewModelStore; the cast throws if that value is null or not
 * a ViewModelStoreOwner.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreLambda(
    private val owner: Lazy<Any?>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
