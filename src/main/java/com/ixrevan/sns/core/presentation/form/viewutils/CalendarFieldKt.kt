/*
 * Converts calendar field selections to and from yyyy-MM-dd strings through one shared formatter
 * fixed to UTC, so the stored day does not depend on the device time zone.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

internal fun SNSApplicantDataCalendarFieldView.applyDateValue(aValue: String?) {
    // Null or unparseable input clears the selection instead of throwing.
    val date = aValue?.let { try { dateFormat.parse(it) } catch (e: Exception) { null } }
    setSelectedDate(date)
}

internal fun SNSApplicantDataCalendarFieldView.readDateValue(): String? {
    return selectedDate?.let { dateFormat.format(it) }
}
