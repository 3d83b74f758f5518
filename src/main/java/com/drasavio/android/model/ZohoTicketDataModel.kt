/*
 * Holds support-ticket form input, checks it is complete, and builds one of two field maps for
 * sending. Form fields can be changed after construction because most properties are var, while
 * depId is fixed.
 */
package com.drasavio.android.model

import android.util.Patterns
import androidx.annotation.Keep

@Keep
data class ZohoTicketDataModel(
  var email: String = "",
  var subject: String = "",
  val depId: String? = "",
  var uploads: List<Any> = listOf(""),
  var phone: String = "",
  var description: String = "",
  var name: String = "",
  var channelSlug: String = ""
) {
  companion object {
    const val KEY_EMAIL = "email"
    const val KEY_SUBJECT = "subject"
    const val KEY_DEPARTMENT_ID = "departmentId"
    const val KEY_UPLOADS = "uploads"
    const val KEY_PHONE = "phone"
    const val KEY_DESCRIPTION = "description"
    const val KEY_CLASSIFICATION = "classification"
    const val KEY_CONTACT_NAME = "contactName"
    const val KEY_CF = "cf"
    const val KEY_CF_CHANNEL_SLUG = "cf_channel_slug"
  }

  /**
   * True only when email, name, subject and description are non-blank and email matches the
   * platform email pattern; phone is optional.
   */
  fun isEnableSubmit() = email.isNotBlank() && name.isNotBlank() && subject.isNotBlank() &&
      description.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

  fun mapHelpFeedback() = hashMapOf<String, Any>().apply {
    put(KEY_EMAIL, email)
    put(KEY_SUBJECT, subject)
    // departmentId is added only when depId is non-null.
    depId?.let { put(KEY_DEPARTMENT_ID, it) }
    put(KEY_UPLOADS, uploads)
    put(KEY_PHONE, phone)
    put(KEY_DESCRIPTION, description)
    // The subject is sent twice, also as the classification.
    put(KEY_CLASSIFICATION, subject)
    put(KEY_CONTACT_NAME, name)
  }

  fun mapReport() = hashMapOf<String, Any>().apply {
    put(KEY_EMAIL, email)
    put(KEY_SUBJECT, subject)
    depId?.let { put(KEY_DEPARTMENT_ID, it) }
    put(KEY_DESCRIPTION, description)
    put(KEY_CONTACT_NAME, name)
    // Unlike the help map, this nests channelSlug under cf and leaves out phone, uploads and
    // classification.
    val cfMap = hashMapOf<String, Any?>()
    cfMap[KEY_CF_CHANNEL_SLUG] = channelSlug
    put(KEY_CF, cfMap)
  }
}
