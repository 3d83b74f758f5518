package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import topicsapi.TopicsRequestBuilders;

/**
 * Chooses how the topics request is built from requestVariant, which is fixed at construction.
 */
public final class ObservationTopicsRequest extends TopicsRequestFactory {
    public final int requestVariant;

    public ObservationTopicsRequest(TopicsManager topicsManager, int requestVariant) {
        super(topicsManager);
        this.requestVariant = requestVariant;
    }

    @Override  // app.topics.TopicsRequestFactory
    public GetTopicsRequest buildRequest(TopicsRequestParams params) {
        switch(this.requestVariant) {
            case 1: {
                // Variant 1 also carries the observation flag into the request.
                return TopicsRequestBuilders.newBuilder().setAdsSdkName(params.adsSdkName).setShouldRecordObservation(params.shouldRecordObservation).build();
            }
            // Every variant other than 1 uses the parent's request unchanged.
            default: {
                return super.buildRequest(params);
            }
        }
    }
}
