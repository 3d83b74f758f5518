/*
 * A pin-entry completion listener that accepts any entered text, always returning true without
 * inspecting it.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.core.widget.pincode.SNSPinView

internal class PinCompleteListener : SNSPinView.OnTextCompleteListener {

    override fun onTextComplete(enteredText: String): Boolean {
        return true
    }
}
