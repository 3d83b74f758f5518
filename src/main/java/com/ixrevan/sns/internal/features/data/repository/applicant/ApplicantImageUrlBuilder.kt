/*
 * Maps an image id to a relative preview path under one applicant, e.g. applicant "x" and image
 * "3" give "resources/applicants/x/resources/3?preview=true".
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

internal class ApplicantImageUrlBuilder(private val applicantId: String) : (String) -> String {
    override fun invoke(imageId: String): String =
        "resources/applicants/$applicantId/resources/$imageId?preview=true"
}
