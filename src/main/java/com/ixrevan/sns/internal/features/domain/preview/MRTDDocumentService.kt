/*
 * Decides whether an uploaded ID document should go through an NFC chip read, and reports NFC
 * problems to the backend. getMrtdDocument turns upload results that carry NFC session info into a
 * basic or a Kinegram-based document source, and prefers the Kinegram-based one. The check methods
 * compare the device state (feature flag, hardware capability, permission) with the applicant's
 * NFC mode. Each error path ends in sendMRTDNonCancellable, which calls the applicant repository
 * on the main dispatcher and keeps going even if the caller is cancelled.
 */
package com.ixrevan.sns.internal.features.domain.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import android.Manifest
import android.content.Context
import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.core.common.NfcCapability
import com.ixrevan.sns.internal.core.common.NfcCapabilityProvider
import com.ixrevan.sns.internal.core.common.NfcFeatureChecker
import androidx.core.content.PermissionChecker
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.BasicMrtdDocument
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentSource
import com.ixrevan.sns.internal.features.data.model.common.IdCardDocumentSource
import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocumentValidator
import com.ixrevan.sns.internal.features.data.model.common.remote.NfcSessionInfo
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository2
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.Logger2
import kotlinx.coroutines.withContext

/**
 * Service for handling MRTD document operations
 */
class MRTDDocumentService(
    private val applicationContext: Context,
    private val dataRepository: DynamicRepository,
    private val applicantRepository: ApplicantRepository2
) {
    /**
     * Computed once on first access. The value is the feature-checker result alone; capability is
     * only logged here and is checked again in getPreconditionError.
     */
    private val nfcModuleEnabled: Boolean by lazy {
        val visible = NfcFeatureChecker.isNfcEnabled()
        Logger2.d("SumSubNfc", "NFC module enabled: $visible")
        val hasCapability = hasNfcCapability(getNfcCapability())
        Logger2.d("SumSubNfc", "NFC has capability: $hasCapability")
        visible
    }
    /**
     * Cached after the first read, so a permission change during the service's lifetime is not
     * seen.
     */
    private val nfcPermissionGranted: Boolean by lazy {
        PermissionChecker.checkSelfPermission(applicationContext, Manifest.permission.NFC) == PermissionChecker.PERMISSION_GRANTED
    }

    fun hasNfcPermission() = nfcPermissionGranted
    fun isNfcModuleEnabled() = nfcModuleEnabled
    /**
     * Looked up fresh on every call, unlike the two lazy flags above.
     */
    private fun getNfcCapability() = NfcCapabilityProvider.getCapability(applicationContext)

    /**
     * Checks if NFC preconditions are met (module enabled, hardware capable, permission granted).
     * Returns the appropriate MRTDError, or null if all preconditions are satisfied.
     */
    private fun getPreconditionError(): MRTDError? = when {
        // The order of the branches sets priority. For example, with the module disabled and the
        // permission missing, only ModuleNotFound is returned.
        !isNfcModuleEnabled() -> MRTDError.ModuleNotFound
        !hasNfcCapability(getNfcCapability()) -> MRTDError.HardwareUnavailable
        !hasNfcPermission() -> MRTDError.ModuleMisconfigured
        else -> null
    }

    /**
     * Processes MRTD document from ID documents
     */
    suspend fun getMrtdDocument(
        document: Document,
        docSetItem: Applicant.DocumentSetItems.DocumentSetItemConfig,
        idDocs: List<DocumentUploadResult>
    ): Result<DocumentSource?> {
        // A disabled mode returns before idDocs are looked at, so nothing is reported to the
        // backend.
        if (docSetItem.isNfcDisabled()) {
            Logger2.d("SumSubNfc", "NFC disabled, skipping..")
            return Result.success(null)
        }

        val isNfcOptional = docSetItem.isNfcOptional()

        // Upload results that lack session info or identifiers, or whose session data is
        // incomplete, drop out as null.
        val converted = idDocs.mapNotNull { result ->
            toMrtdDocument(result, document, isNfcOptional)
        }

        // An IdCardDocumentSource wins no matter where it sits in the list. For example, converted
        // [Basic, IdCard] gives the IdCard entry, and [Basic] gives Basic.
        val result: DocumentSource? = converted.firstOrNull { it is IdCardDocumentSource }
            ?: converted.firstOrNull()

        if (result != null) {
            return Result.success(result)
        } else {
            Logger2.d("SumSubNfc", "Skipping NFC check - missing info, nfcMode=${docSetItem.nfcMode()}, docType=${document.type}")
            // Any mode that is not required simply skips NFC without reporting.
            if (!docSetItem.isNfcRequired()) {
                return Result.success(null)
            }
            Logger2.e("SumSubNfc", "NFC required but some values are missing, should be rejected in dashboard. docType=${document.type}")
            // The report uses the identifiers of the first upload result. These are all null when
            // idDocs is empty.
            val first = idDocs.firstOrNull()
            sendMRTDNonCancellable(
                first?.imageId,
                first?.country,
                first?.idDocType,
                MRTDError.AccessDataMissing
            )
            // The call fails only when the validator rejects idDocs. Otherwise a required NFC read
            // still succeeds with null, after the error has been reported.
            if (!IdDocumentValidator.isValid(idDocs)) {
                return Result.failure(
                    SNSGeneralException(
                        "NFC required but mrtdSeed=null, should have been rejected in dashboard.",
                        "mrtdAccessDataMissing"
                    )
                )
            }
            return Result.success(null)
        }
    }

    /**
     * When nfcRequired == true and any NFC precondition is not met, sends the error to the backend
     * and returns an [NfcCheckResult] error. Returns null if NFC is not required or preconditions are OK.
     */
    suspend fun checkNfcRequiredAndUnavailable(document: Document): NfcCheckResult? {
        // Device preconditions are checked first, so the applicant is loaded only when something
        // is unavailable.
        val errorType = getPreconditionError() ?: return null
        val applicant = dataRepository.loadDynamicApplicant().data
        val docSetting = applicant?.findDocumentSetItem(document.type)
        // Missing applicant data or a missing document config counts as not required, and the
        // method returns null without reporting.
        if (docSetting == null || !docSetting.isNfcRequired()) return null

        Logger2.d("SumSubNfc", "NFC required but unavailable, docType=${document.type}")
        // No image, country or document type is known at this point, so the report carries only
        // the error.
        sendMRTDNonCancellable(null, null, null, errorType)

        // getPreconditionError yields only the three mapped values, and null has already returned
        // above. The else branch therefore only satisfies the compiler's exhaustiveness
        // requirement.
        return when (errorType) {
            MRTDError.ModuleNotFound -> NfcCheckResult.ModuleNotFound
            MRTDError.HardwareUnavailable -> NfcCheckResult.HardwareUnavailable
            MRTDError.ModuleMisconfigured -> NfcCheckResult.ModuleMisconfigured
            else -> NfcCheckResult.UnknownNfcError()
        }
    }

    /**
     * Checks NFC precondition (module, capability, permission) and sends the error to the backend.
     * Returns true if NFC is unavailable and the error was reported.
     */
    suspend fun checkAndReportError(mrtdDocument: DocumentSource): Boolean {
        // Runs the same device checks as checkNfcRequiredAndUnavailable, but does not consult the
        // applicant's NFC mode. It uses the identifiers of an already built document.
        val errorType = getPreconditionError() ?: return false
        sendMRTDNonCancellable(
            mrtdDocument.imageId(), mrtdDocument.country(), mrtdDocument.idDocType(), errorType
        )
        // True means a report was attempted. A failed send still returns true, because
        // sendMRTDNonCancellable catches the failure.
        return true
    }

    /**
     * Logs skipped NFC and sends to backend
     */
    suspend fun skippedByUser(
        imageId: String,
        country: String,
        idDocType: String,
        hasFailedAttempts: Boolean
    ) {
        Logger2.d("SumSubNfc", "NFC skipped by user")
        // When earlier attempts failed, skipping is reported as UserCanceled rather than
        // UserSkipped.
        val error = if (hasFailedAttempts) MRTDError.UserCanceled else MRTDError.UserSkipped
        sendMRTDNonCancellable(imageId, country, idDocType, error)
    }

    /**
     * Like skippedByUser, this drops the send result, so callers are not told whether the report
     * reached the backend.
     */
    suspend fun accessDataRejected(
        imageId: String,
        country: String,
        idDocType: String
    ) {
        Logger2.d("SumSubNfc", "NFC access data rejected")
        sendMRTDNonCancellable(imageId, country, idDocType, MRTDError.AccessDataRejected)
    }

    /**
     * Sends MRTD notification to backend
     */
    private suspend fun sendMRTDNonCancellable(
        imageId: String?,
        country: String?,
        idDocType: String?,
        error: MRTDError
    ): Result<ApplicantInfo?> {
        return try {
            // NonCancellable lets the report finish even if the calling coroutine is cancelled
            // meanwhile. The repository call runs on the main dispatcher.
            val result = withContext(NonCancellable + Dispatchers.Main) {
                applicantRepository.reportMrtdError(imageId, country, idDocType, error)
            }
            Result.success(result)
        } catch (cancellation: Throwable) {
            Logger2.e("SumSubNfc", "Failed to send MRTD error", cancellation)
            Result.failure(cancellation)
        }
    }

    /**
     * Converts NfcSessionInfo into a [DocumentSource]
     */
    private suspend fun toMrtdDocument(
        result: DocumentUploadResult,
        document: Document,
        isNfcOptional: Boolean
    ): DocumentSource? {
        // An upload result without session info is not an NFC candidate.
        val info = result.nfcSessionInfo ?: return null
        val imageId = result.imageId
        val idDocType = result.idDocType
        val country = result.country
        // All three identifiers are required because both document kinds take them as non-null
        // values.
        if (idDocType == null || country == null || imageId == null) {
            Logger2.e("SumSubNfc", "idDocType, country or imageId is null: idDocType=$idDocType, country=$country, imageId=$imageId")
            return null
        }
        Logger2.d("SumSubNfc", "NfcSessionInfo: $info")

        // The basic flag is checked first, so if both flags are set, a basic document is built.
        // When a Kinegram document cannot be built, the code falls back to a basic one from the
        // same info. If neither flag is set, it returns null.
        return when {
            info.isBasicMrtd -> createMrtdDocument(
                document, idDocType, country, imageId, isNfcOptional, info
            )
            info.isKinegramMrtd -> createKinegramMrtdDocument(
                document, idDocType, country, imageId, isNfcOptional, info
            ) ?: createMrtdDocument(
                document, idDocType, country, imageId, isNfcOptional, info
            )
            else -> null
        }
    }

    /**
     * Creates an MRTD document object
     */
    private fun createMrtdDocument(
        document: Document,
        idDocType: String,
        country: String,
        imageId: String,
        isNfcOptional: Boolean,
        info: NfcSessionInfo
    ): BasicMrtdDocument? {
        // The seed is the only session field that must be present here; accessKey is passed on as
        // it is, whether null or not.
        val mrtdSeed = info.mrtdSeed
        return if (mrtdSeed != null) {
            BasicMrtdDocument(
                document = document,
                idDocType = idDocType,
                country = country,
                imageId = imageId,
                isNfcOptional = isNfcOptional,
                sessionVersion = info.sessionVersion,
                mrtdSeed = mrtdSeed,
                accessKey = info.accessKey,
            )
        } else {
            Logger2.e("SumSubNfc", "MrtdSeed is null")
            null
        }
    }

    /**
     * Creates a Kinegram MRTD document object
     */
    private suspend fun createKinegramMrtdDocument(
        document: Document,
        idDocType: String,
        country: String,
        imageId: String,
        isNfcOptional: Boolean,
        info: NfcSessionInfo,
    ): IdCardDocumentSource? {
        // Client id and URL come from the dynamic documents config, which is loaded again on every
        // call.
        val appConfig = dataRepository.loadDynamicDocuments().data
        val mrtdAccessData = appConfig?.getMrtdAccessData()

        val clientId = mrtdAccessData?.clientId
        val clientUrl = mrtdAccessData?.clientUrl
        
        val documentNumber = info.documentNumber
        val birthDate = info.birthDate
        val expirationDate = info.expirationDate
        val emrtdSessionId = info.emrtdSessionId

        // All six values must be non-null. A single null makes toMrtdDocument fall back to a basic
        // document.
        return if (
            clientUrl != null && clientId != null && documentNumber != null &&
            birthDate != null && expirationDate != null && emrtdSessionId != null
        ) {
            IdCardDocumentSource(
                document = document,
                idDocType = idDocType,
                country = country,
                imageId = imageId,
                isNfcOptional = isNfcOptional,
                sessionVersion = info.sessionVersion,
                clientUrl = clientUrl,
                clientId = clientId,
                sessionKey = info.sessionKey,
                emrtdSessionId = emrtdSessionId,
                documentNumber = documentNumber,
                birthDate = birthDate,
                expirationDate = expirationDate,
            )
        } else {
            // Lists the null names in declaration order, joined with ", ". For example, null
            // clientId and birthDate give "clientId, birthDate".
            val missing = listOf(
                "clientUrl" to clientUrl,
                "clientId" to clientId,
                "documentNumber" to documentNumber,
                "birthDate" to birthDate,
                "expirationDate" to expirationDate,
                "emrtdSessionId" to emrtdSessionId
            ).filter { it.second == null }.joinToString { it.first }
            Logger2.e("SumSubNfc", "Some values are missing: $missing")
            null
        }
    }


    /**
     * Checks if NFC is available on the device
     */
    private fun hasNfcCapability(nfcCapability: NfcCapability): Boolean {
        // Only NotSupported and any Error count as unavailable; every other capability counts as
        // available.
        val result = nfcCapability != NfcCapability.NotSupported && nfcCapability !is NfcCapability.Error
        Logger2.d("SumSubNfc", "NFC message: ${nfcCapability.message}")
        // The Error case carries a throwable, which is logged at error level alongside the
        // message.
        if (nfcCapability is NfcCapability.Error) {
            Logger2.e("SumSubNfc", "NFC Error", nfcCapability.error)
        }
        return result
    }
}
