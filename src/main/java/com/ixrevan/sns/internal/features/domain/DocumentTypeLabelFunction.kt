/*
 * Maps a document type to its display label, which is simply its value.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.DocumentType

internal object DocumentTypeLabelFunction : (DocumentType) -> CharSequence {
    override fun invoke(documentType: DocumentType): CharSequence {
        return documentType.getValue()
    }
}
