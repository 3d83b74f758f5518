/*
 * Fills an alert from ErrorDialogData: its positive button asks the fragment's view model to
 * retry, and its negative button marks the error as shown and closes the fragment.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder

private class ErrorDialogBuilderLambda(
    private val data: SNSEidMainViewModel.ErrorDialogData,
    private val fragment: SNSEidMainFragment,
) : (SNSAlertDialogBuilder) -> AlertDialog {

    override fun invoke(builder: SNSAlertDialogBuilder): AlertDialog {
        builder.setTitle(data.title)
        builder.setMessage(data.message)
        builder.setPositiveButton(data.positiveButtonText, DialogInterface.OnClickListener { _, _ ->
            fragment.viewModel.retry()
        })
        return builder.setNegativeButton(data.negativeButtonText, DialogInterface.OnClickListener { _, _ ->
            fragment.isErrorShown = true
            fragment.finish()
        })
    }
}
