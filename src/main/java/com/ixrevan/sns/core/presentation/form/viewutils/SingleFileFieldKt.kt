/*
 * Shows one stored file with the item's url and attachment, clears it when the item holds no
 * value, and offers picking only while empty.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal fun SNSApplicantDataFileFieldView.applySingleFile(item: FormItem.FileItem, aValue: String?) {
    if (aValue != null) {
        setFiles(listOf(SNSApplicantDataFileFieldView.Attachment(aValue, aValue, item.url, item.attachment)))
    }
    if (item.value == null) {
        setFiles(emptyList())
    }
    setShowPickFile(files.isEmpty())
}
