/*
 * Reads a document chip over IsoDep with the Kinegram reader and, after a successful read, submits
 * the session data to the applicant repository. invoke runs on the IO dispatcher and turns the
 * reader's callback stream of states into a Flow. It waits for the first Result state and maps it
 * to a ReadResult. Only on MRTDReadSuccess does it call submitKinegramSession, where a returned
 * status of 1 counts as success and any other status as failure. All reader inputs come from the
 * IdCardDocumentSource passed to the constructor.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

import android.nfc.tech.IsoDep
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.features.data.model.common.IdCardDocumentSource
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.nfc.NfcLogger
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.Result
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.State
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.Status
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusAccessControl
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusActiveAuthentication
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusChipAuthentication
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusConnectingToServer
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusDone
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusPassiveAuthentication
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadAtrInfo
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadDg1
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadDg11
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadDg12
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadDg14
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadDg15
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadDg2
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadDg7
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusReadSod
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReader.StatusUnknown
import com.ixrevan.sns.nfc.api.SNSKinegramNfcDocumentReaderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class MRTDKinegramReadAndSendUseCase(
    applicantRepository: ApplicantRepository,
    commonRepository: SdkRepository,
    private val mrtdDocument: IdCardDocumentSource,
) : BaseMRTDUseCase(applicantRepository, commonRepository) {

    /**
     * Built once, on first use, from the license and the two URLs of the document source. The same
     * instance is reused across calls, so start and stop reach the same reader. Its log lines are
     * tagged ReadMRTDUseCase.
     */
    private val reader by lazy {
        SNSKinegramNfcDocumentReaderFactory.create(
            mrtdDocument.kinegramLicense,
            mrtdDocument.postUrl,
            mrtdDocument.fetchUrl,
            { message: String, t: Throwable? -> NfcLogger.log("ReadMRTDUseCase", message, t) }
        )
    }

    /**
     * Each state the reader reports is offered to the flow with trySend, which drops it instead of
     * suspending when the channel is full or closed. The flow stays open until its collector
     * cancels it, and awaitClose then stops the reader.
     */
    private fun read(tag: IsoDep): Flow<State> = callbackFlow {
        reader.start(
            tag,
            mrtdDocument.mrz,
            mrtdDocument.certificates,
            mrtdDocument.sessionId,
            mrtdDocument.userDataJson
        ) { trySend(it) }
        awaitClose { reader.stop() }
    }

    private fun toProgress(status: Status): Int? = when (status) {
        StatusConnectingToServer -> 8
        StatusReadAtrInfo -> 16
        StatusAccessControl -> 24
        StatusReadSod -> 32
        StatusReadDg14 -> 40
        StatusChipAuthentication -> 48
        StatusReadDg1 -> 56
        StatusReadDg2 -> 64
        StatusReadDg7,
        StatusReadDg11,
        StatusReadDg12,
        StatusReadDg15 -> 72
        StatusPassiveAuthentication -> 84
        StatusActiveAuthentication -> 92
        StatusDone -> 100
        StatusUnknown -> null
    }

    private fun toResult(result: Result?): ReadResult = MRTDReadFailed()

    override suspend fun invoke(
        tag: IsoDep,
        progressCallback: (Int) -> Unit
    ): ReadResult = withContext(Dispatchers.IO) {
        // Collects states until the reader delivers its Result; ending there stops the reader
        val readResult = read(tag)
            .onEach { }
            .firstOrNull { it is Result }

        // firstOrNull yields null if the flow ends without emitting a Result. That is why the cast
        // is to a nullable Result and toResult must accept null.
        val result = toResult(readResult as Result?)
        // Any result other than success is returned unchanged, so the session is submitted only
        // after a successful read.
        if (result != MRTDReadSuccess) return@withContext result

        return@withContext applicantRepository.submitKinegramSession(
            mrtdDocument.data,
            mrtdDocument.challenge,
            mrtdDocument.signature,
            mrtdDocument.userDataJson
        ).status.let {
            // Only status 1 in the repository response is treated as success. Any other status,
            // for example 0, becomes MRTDReadFailed wrapping SNSException.Unknown.
            if (it != 1) MRTDReadFailed(SNSException.Unknown())
            else MRTDReadSuccess
        }
    }
}
