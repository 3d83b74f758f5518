/*
 * Converts date-time field selections to and from minute-precision yyyy-MM-dd'T'HH:mm strings,
 * parsed and formatted in UTC by one shared formatter.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

internal fun SNSApplicantDataDateTimeFieldView.applyDateTimeValue(aValue: String?) {
    // A null or unparseable string clears the selection instead of throwing.
    val date = aValue?.let { try { dateTimeFormat.parse(it) } catch (e: Exception) { null } }
    setSelectedDate(date)
}

internal fun SNSApplicantDataDateTimeFieldView.readDateTimeValue(): String? = selectedDate?.let { dateTimeFormat.format(it) }
