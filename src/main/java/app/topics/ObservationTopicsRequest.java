/*
 * Extends the AndroidX topics wrapper to change how the library's GetTopicsRequest becomes the
 * platform request. With variant 1 it builds the platform request itself, copying the SDK name and
 * the record-observation flag. Every other variant uses the inherited conversion unchanged.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class ObservationTopicsRequest extends TopicsManagerImplCommon {
    /**
     * Fixed in the constructor. Only the value 1 has its own branch, so 0, 2 or any negative value
     * takes the superclass path.
     */
    public final int requestVariant;

    public ObservationTopicsRequest(TopicsManager topicsManager, int requestVariant) {
        super(topicsManager);
        this.requestVariant = requestVariant;
    }

    @Override  // the library's internal request conversion
    public GetTopicsRequest convertRequest$ads_adservices_release(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest params) {
        switch(this.requestVariant) {
            case 1: {
                // Variant 1 also carries the observation flag into the request.
                return new GetTopicsRequest.Builder().setAdsSdkName(params.getAdsSdkName()).setShouldRecordObservation(params.shouldRecordObservation()).build();
            }
            default: {
                return super.convertRequest$ads_adservices_release(params);
            }
        }
    }
}
