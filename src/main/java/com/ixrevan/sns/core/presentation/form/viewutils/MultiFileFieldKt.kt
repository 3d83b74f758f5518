/*
 * Fills and checks a multi-file field. applyFiles turns stored file ids into attachments, giving
 * each its display name and matching attachment record, then hides the pick button once the
 * field's limit is used up; isFileFieldFilled decides whether the field counts as filled from the
 * required flag and the limit.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemRules
import com.ixrevan.sns.internal.features.data.model.common.FieldLimit

internal fun SNSApplicantDataFileFieldView.applyFiles(
    item: FormItem.MultiFileItem,
    aValues: List<String>?,
) {
    // An empty list leaves the current files as they are; only null clears them.
    aValues?.takeIf { it.isNotEmpty() }?.let { files ->
        setFiles(files.map {
            val name = item.fileNames?.get(it)
            val attachment = item.attachments?.firstOrNull { attachment -> attachment.id == it }
            SNSApplicantDataFileFieldView.Attachment(it, it, name, attachment)
        })
    }
    if (aValues == null) {
        setFiles(emptyList())
    }

    // Number of files that may still be picked; unlimited when the field has no count limit
    val left = when (val limit = FormItemRules.limitOf(item.options)) {
        is FieldLimit.SizeLimit -> (limit.limits.maxCount - files.size).coerceAtLeast(0)
        is FieldLimit.CountLimit -> (limit.count - files.size).coerceAtLeast(0)
        else -> Int.MAX_VALUE
    }

    // With a maxCount of 3 and 3 files shown, left is 0 and picking is hidden; without a size or
    // count limit it stays visible.
    setShowPickFile(left > 0)
}

internal fun SNSApplicantDataBaseFieldView.isFileFieldFilled(item: FormItem.MultiFileItem): Boolean {
    val view = this as SNSApplicantDataFileFieldView
    val isEmpty = view.files.isEmpty()

    val isMandatory = when (val limit = FormItemRules.limitOf(item.options)) {
        is FieldLimit.SizeLimit -> limit.limits.minCount > 0
        is FieldLimit.AmountLimit -> limit.amount > 0
        else -> false
    }

    return item.isRequired || (!isEmpty && isMandatory)
}
