package com.drasavio.android.utils.postview

import android.content.Context
import android.util.AttributeSet

/**
 * Locked-post overlay of a feed card; it shows the same call to action as the fullscreen overlay
 * for the post's unlock model.
 */
class PostNeedToUnlockView(context: Context, attributeSet: AttributeSet) : PostNeedToUnlockFullscreenView(context, attributeSet) {

    companion object {
        const val DEFAULT_STATE = 0
    }
}
