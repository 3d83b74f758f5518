package com.ixrevan.sns.internal.features.data.repository.analytics

import Bh.a_2
import Bh.i_2
import Bh.o_2
import com.ixrevan.sns.internal.features.data.model.common.remote.ApplicantInfo
import qg.N_2

internal interface TrackEventsApi {

    /**
     * The events go in the request body already encrypted, and the session id travels in a header
     * rather than in the body.
     */
    @o_2("/resources/tracking/trackEventsComp")
    suspend fun trackEvents(
        @i_2("X-Session-Id") sessionId: String,
        @a_2 encryptedEventsList: N_2,
    ): ApplicantInfo
}
