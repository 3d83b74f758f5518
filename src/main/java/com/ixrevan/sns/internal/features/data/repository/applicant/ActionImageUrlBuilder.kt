/*
 * Maps an image id to a relative preview path under one action, e.g. action "a1" and image "7"
 * give "resources/applicantActions/a1/images/7?preview=true".
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

internal class ActionImageUrlBuilder(private val actionId: String) : (String) -> String {
    override fun invoke(imageId: String): String =
        "resources/applicantActions/$actionId/images/$imageId?preview=true"
}
