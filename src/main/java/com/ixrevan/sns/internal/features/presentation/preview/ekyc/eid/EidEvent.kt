/*
 * Commands handled by EidSessionController.handleEvent. Four of them start or run a card operation
 * and carry library callbacks plus an error callback. Three objects each stop one running
 * operation.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import de.authada.library.api.Can
import de.authada.library.api.authentication.Pin
import de.authada.library.api.authentication.StartCallback
import de.authada.library.api.pinChanger.TPin
import de.authada.library.api.unblock.Puk
import de.authada.library.api.unblock.UnblockerCallback

import java.net.URL

internal sealed class EidEvent {
    /**
     * The url and hash build the library configuration, and mobileToken is passed to that
     * session's start call.
     */
    data class Start(val mobileToken: String, val url: URL, val hash: String, val callback: StartCallback, val errorCallback: (Throwable) -> Unit): EidEvent()
    data class PinAuthentication(val pin: Pin, val can: Can?, val callback: PinAuthenticationCallback, val errorCallback: (Throwable) -> Unit): EidEvent()
    /**
     * A non-null can is set on the pin changer, and a non-null lastPinDigit is handed to the
     * library before changeFiveDigitPin.
     */
    data class PinChange(val oldPin: TPin, val newPin: Pin, val can: Can?, val lastPinDigit: Int?, val callback: PinChangeCallback, val errorCallback: (Throwable) -> Unit): EidEvent()
    data class PinUnblock(val puk: Puk, val callback: UnblockerCallback, val errorCallback: (Throwable) -> Unit): EidEvent()
    object StopPinChangeEvent: EidEvent()
    object StopUnblockEvent: EidEvent()
    object StopAuthenticationEvent: EidEvent()
}
