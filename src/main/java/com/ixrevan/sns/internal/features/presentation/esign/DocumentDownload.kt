/*
 * Downloads one e-sign document, picked by index, into the view model's download directory. It
 * then passes the result to the view model's success or failure handler, pausing half a second
 * first when a feature flag is on.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.internal.ff.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DocumentDownload(
    private val index: Int,
    private val viewModel: SNSESignViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ESignLogger.logDebug("SNSESignViewModel", "onDocumentClick: downloading $index")

        // With no submission response, nothing is downloaded or reported.
        val submissionResponse = viewModel.submissionResponse ?: return
        val identificationFile = submissionResponse.documents?.find { it.id == index }
        // Only letters and digits are kept, so the name "Loan Terms-2" gives esign_LoanTerms2.pdf.
        // A missing document or name falls back to a timestamp.
        val fileName = identificationFile?.name?.filter { it.isLetterOrDigit() }?.let { "esign_" + it + ".pdf" }
            ?: ("esign_${System.currentTimeMillis()}.pdf")
        val directory = viewModel.downloadDir

        val file = viewModel.downloadUseCase.download(
            directory,
            viewModel.applicantRepository,
            index,
            fileName,
        )

        // Short pause after the download when the flag is enabled
        if (FeatureFlags.eSignDownloadDelay.isEnabled()) {
            delay(500L)
        }

        file.onSuccess { viewModel.handleFileDownloadSuccess(index, it) }
        file.onFailure { viewModel.handleFileDownloadFailed(index, it) }
    }
}
