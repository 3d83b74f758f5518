/*
 * Drives the Authada library's eID card operations for one activity. handleEvent dispatches each
 * EidEvent to start an authentication, submit a PIN, change a PIN, unblock with a PUK, or stop one
 * of these. The three library handles live in nullable fields. Each stop clears its own handle,
 * and start clears all three before opening a new authentication. Start must come before
 * PinAuthentication, because authenticatePin needs the authentication field to be set. Exceptions
 * thrown while setting up or calling the library go to the event's errorCallback instead of
 * propagating.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import android.app.Activity

import de.authada.library.api.Can
import de.authada.library.api.authentication.Authentication
import de.authada.library.api.authentication.Pin
import de.authada.library.api.authentication.StartCallback
import de.authada.library.api.pinChanger.PinChanger
import de.authada.library.api.pinChanger.PinChangerCallback
import de.authada.library.api.pinChanger.TPin
import de.authada.library.api.unblock.Puk
import de.authada.library.api.unblock.Unblocker
import de.authada.library.api.unblock.UnblockerCallback

import java.lang.ref.WeakReference
import java.net.URL

internal class EidSessionController(activity: Activity) {

    /**
     * The activity is held weakly so the controller does not keep it alive. Once it is gone, each
     * operation that needs it throws IllegalStateException, which reaches errorCallback.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Set by start and required by authenticatePin. It is null before start, after
     * StopAuthenticationEvent, or when the library returns no authentication.
     */
    private var authentication: Authentication? = null

    private var pinChanger: PinChanger? = null

    private var unblocker: Unblocker? = null

    fun handleEvent(event: EidEvent) {
        when (event) {
            is EidEvent.Start -> start(event.mobileToken, event.url, event.hash, event.callback, event.errorCallback)
            is EidEvent.PinAuthentication -> authenticatePin(event.pin, event.can, event.callback, event.errorCallback)
            is EidEvent.PinChange -> changePin(event.oldPin, event.newPin, event.can, event.lastPinDigit, event.callback, event.errorCallback)
            is EidEvent.PinUnblock -> unblock(event.puk, event.callback, event.errorCallback)
            is EidEvent.StopPinChangeEvent -> stopPinChanger()
            is EidEvent.StopUnblockEvent -> stopUnblocker()
            is EidEvent.StopAuthenticationEvent -> stopAuthentication()
        }
    }

    /**
     * Stopping and then clearing makes a repeated stop a no-op. A later PinAuthentication then
     * reports SNSEidStartReadingException.
     */
    private fun stopAuthentication() {
        authentication?.stop()
        authentication = null
    }

    private fun stopPinChanger() {
        pinChanger?.stop()
        pinChanger = null
    }

    private fun stopUnblocker() {
        unblocker?.stop()
        unblocker = null
    }

    private fun stopAll() {
        stopAuthentication()
        stopPinChanger()
        stopUnblocker()
    }

    private fun start(
        mobileToken: String,
        url: URL,
        hash: String,
        callback: StartCallback,
        errorCallback: (t: Throwable) -> Unit
    ) {
        // Ends any running authentication, pin change or unblock, so only the new session stays
        // referenced.
        stopAll()

        try {
            val activity = activityRef.get() ?: throw IllegalStateException("Activity is null")
            val config = de.authada.library.api.AuthadaAuthenticationLibraryConfig.newInstance(url, hash, activity)
            // apply calls start only when the library returns an object. A null result leaves
            // authentication null.
            authentication = de.authada.library.api.AuthadaAuthenticationLibrary.authenticate(config)?.apply {
                start(mobileToken, callback)
            }
        } catch (t: Throwable) {
            errorCallback.invoke(t)
        }
    }

    /*  ------------------------------------------------ AUTHENTICATION  ------------------------------------------------ */
    private fun authenticatePin(
        pin: Pin,
        can: Can?,
        callback: PinAuthenticationCallback,
        errorCallback: (t: Throwable) -> Unit
    ) {
        if (authentication == null) {
            // Without a started session the library is not touched. The error goes to
            // errorCallback and the method returns.
            return errorCallback(SNSEidStartReadingException(pin.pin.joinToString(""), can?.can?.joinToString("")))
        }

        val adapter = PinAuthenticationCallbackAdapter(callback, pin)
        try {
            // A given CAN is set on the session before pinAuthentication is called.
            can?.let {
                authentication?.can = it
            }
            authentication?.pinAuthentication(pin, adapter)
        } catch (t: Throwable) {
            errorCallback.invoke(t)
        }
    }

    /*  ------------------------------------------------ PIN CHANGER  ------------------------------------------------ */

    private fun changePin(
        oldPin: TPin,
        newPin: Pin,
        can: Can?,
        lastPinDigit: Int?,
        callback: PinChangeCallback,
        errorCallback: (t: Throwable) -> Unit
    ) {
        val adapter = PinChangeCallbackAdapter(callback, oldPin, newPin, lastPinDigit)
        try {
            val activity = activityRef.get() ?: throw IllegalStateException("Activity is null")
            // can is applied inside apply, so it is set only on a non-null pin changer. A null
            // result makes the following safe calls skip.
            pinChanger = de.authada.library.api.AuthadaAuthenticationLibrary.pinChanger()?.apply {
                can?.let { setCan(it) }
            }
            lastPinDigit?.let {
                pinChanger?._useForTestingOnlySetSixthDigitOfOldPin(it)
            }
            // Results arrive through the adapter, which delegates every PinChangerCallback method
            // to callback.
            pinChanger?.changeFiveDigitPin(oldPin, newPin, activity, adapter)
        } catch (t: Throwable) {
            errorCallback(t)
        }
    }

    private fun unblock(puk: Puk, callback: UnblockerCallback, errorCallback: (t: Throwable) -> Unit) {
        try {
            val activity = activityRef.get() ?: throw IllegalStateException("Activity is null")
            // The new unblocker replaces the field, so StopUnblockEvent stops this one.
            unblocker = de.authada.library.api.AuthadaAuthenticationLibrary.unblocker()
            unblocker?.unblock(puk, activity, callback)
        } catch (t: Throwable) {
            errorCallback(t)
        }
    }

    // Forwards pin changer events to the given callback, keeping the pins of the running change.
    class PinChangeCallbackAdapter(
        private val callback: PinChangeCallback,
        private val oldPin: TPin,
        private val newPin: Pin,
        private val lastPinDigit: Int?
    ) : PinChangerCallback by callback
}
