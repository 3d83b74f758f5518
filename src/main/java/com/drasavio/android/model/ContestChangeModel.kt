package com.drasavio.android.model

import linkedlist.JsonName
import androidx.annotation.Keep

@Keep
data class ContestChangeModel(
    @JsonName(name = "contest_id") val contestId: String?,
    @JsonName(name = "analysis_voting") val analysisVoting: Map<String, ContestCandidateModel>?,
)
