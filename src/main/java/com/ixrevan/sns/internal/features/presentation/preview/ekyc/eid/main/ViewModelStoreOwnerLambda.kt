/*
 * Runs the block on every call and casts its result to ViewModelStoreOwner, which throws for null
 * or other types.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerLambda(
    private val block: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = block.invoke() as ViewModelStoreOwner
}
