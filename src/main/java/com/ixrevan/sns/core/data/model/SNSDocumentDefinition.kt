package com.ixrevan.sns.core.data.model

/** The document the host app asks for at a step: its type (ID_CARD, PASSPORT, ...) and country. */
data class SNSDocumentDefinition(val idDocType: String, val country: String?)
