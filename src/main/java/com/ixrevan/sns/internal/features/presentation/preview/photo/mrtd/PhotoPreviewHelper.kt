/*
 * Builds the NFC request popup and connects its buttons and its dismissal to PhotoPreviewHelper.
 * NfcPopupDialog fills an SNSAlertDialogBuilder with the texts of a NfcDisabledState and reports
 * the screen as shown. It passes one analytics map, holding the helper's screen as fromScreen, to
 * all three listeners. The positive button reports a settings click and opens NFC settings. The
 * negative button logs, reports a dismiss click and finishes the helper, and any dismissal reports
 * the screen as dismissed. NfcStateChangedListener only forwards an NFC state flag to the helper.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.log.Logger2

private class NfcSettingsClickListener(
    private val helper: PhotoPreviewHelper,
    private val map: Map<String, *>,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        helper.analyticsDelegate.controlClicked(Screen.NfcRequestPopup, helper.idDocSetType, Control.SettingsButton, map)
        helper.nfcSettingsNavigator.openNfcSettings()
    }
}

private class DismissClickListener(
    private val helper: PhotoPreviewHelper,
    private val map: Map<String, *>,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        Logger2.d("SumSubMRTD", "MRTD screen: canceled - NFC disabled")
        helper.analyticsDelegate.controlClicked(Screen.NfcRequestPopup, helper.idDocSetType, Control.DismissButton, map)
        helper.finish()
    }
}

private class NfcDismissListener(
    private val helper: PhotoPreviewHelper,
    private val map: Map<String, *>,
) : DialogInterface.OnDismissListener {

    /**
     * AlertDialog buttons dismiss the dialog by default, so a button press is normally followed by
     * this dismissal report as well.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        helper.analyticsDelegate.screenDismissed(Screen.NfcRequestPopup, map)
    }
}

private class NfcPopupDialog(
    private val state: SNSMRTDReadViewModel.ReadState.NfcDisabledState,
    private val helper: PhotoPreviewHelper,
) : Function1<SNSAlertDialogBuilder, AlertDialog.Builder> {

    override fun invoke(builder: SNSAlertDialogBuilder): AlertDialog.Builder {
        val map = mapOf("fromScreen" to helper.screen)
        // The shown event is reported each time this function fills a builder, not when a dialog
        // actually appears.
        helper.analyticsDelegate.screenShown(Screen.NfcRequestPopup, map)

        return builder
            .setTitle(state.title)
            .setMessage(state.message)
            .setPositiveButton(state.positiveText, NfcSettingsClickListener(helper = helper, map = map))
            .setNegativeButton(state.negativeText, DismissClickListener(helper = helper, map = map))
            .setOnDismissListener(NfcDismissListener(helper = helper, map = map))
    }
}

private class NfcStateChangedListener(private val helper: PhotoPreviewHelper) : Function1<Boolean, Unit> {

    override fun invoke(nfcSupported: Boolean) {
        helper.onNfcStateChanged(nfcSupported)
    }
}
