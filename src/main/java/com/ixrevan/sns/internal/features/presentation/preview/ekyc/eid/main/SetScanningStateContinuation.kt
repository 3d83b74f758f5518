/*
 * Sets the view model's scan hint text for the scanning state; leaving scanning also clears any
 * scan data held.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

private suspend fun setScanningState(viewModel: SNSEidMainViewModel, scanning: Boolean) {
    if (!scanning) {
        viewModel.scanHintFlow.value = viewModel.getString("sns_eid_nfcScan_hint_searching")
        viewModel.scanDataFlow.value = null
    } else {
        viewModel.scanHintFlow.value = viewModel.getString("sns_eid_nfcScan_hint_scanning")
    }
}
