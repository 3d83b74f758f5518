package com.ixrevan.sns.internal.features.data.repository.applicant

import Bh.b_2
import Bh.f_2
import Bh.j
import Bh.l_2
import Bh.o_2
import Bh.q_2
import Bh.s_2
import Bh.t_2
import com.ixrevan.sns.internal.features.data.model.common.remote.ActionUploadResult
import com.ixrevan.sns.internal.features.data.model.common.remote.DocumentUploadResult
import qg.G_2
import qg.N_2
import qg.U_2
import xh.K_2

internal interface ApplicantApi {

    /**
     * A multipart request: the image part plus a "metadata" part, with extra headers added through
     * a map; a null idDocSetType drops the query parameter.
     */
    @o_2("/resources/applicants/{applicantId}/info/idDoc")
    @l_2
    suspend fun uploadApplicantIdDoc(
        @s_2("applicantId") applicantId: String,
        @q_2 image: G_2,
        @q_2("metadata") meta: N_2,
        @j headers: Map<String, String>,
        @t_2("idDocSetType") idDocSetType: String?
    ): K_2<DocumentUploadResult>

    /**
     * Returns the raw response body wrapped in the response type, so the caller can check the
     * status before reading bytes.
     */
    @f_2("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun getApplicantImage(
        @s_2("applicantId") applicantId: String,
        @s_2("imageId") imageId: Int
    ): K_2<U_2>

    @b_2("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun deleteApplicantImage(
        @s_2("applicantId") applicantId: String,
        @s_2("imageId") imageId: Int
    )

    /**
     * Action images sit under an "images" path, whereas applicant images sit under "resources".
     */
    @b_2("/resources/applicantActions/{actionId}/images/{imageId}")
    suspend fun deleteActionImageApi(
        @s_2("actionId") actionId: String,
        @s_2("imageId") imageId: Int
    )

    /**
     * Same multipart layout as uploadApplicantIdDoc but for an action, and the result type
     * differs.
     */
    @o_2("/resources/applicantActions/{actionId}/images")
    @l_2
    suspend fun uploadActionImage(
        @s_2("actionId") actionId: String,
        @q_2 image: G_2,
        @q_2("metadata") meta: N_2,
        @j headers: Map<String, String>,
        @t_2("idDocSetType") idDocSetType: String?
    ): K_2<ActionUploadResult>
}
