/*
 * An EventBase whose type name is ViewMetricEvent; it only carries the session section given to
 * its constructor.
 */
package app.tracking;

import app.sections.SessionSection;

public final class ViewMetricEvent extends com.bumptech.glide.EventBase {
    /** @noinspection unused*/
    public final SessionSection metricContext;

    public ViewMetricEvent(SessionSection metricContext) {
        this.metricContext = metricContext;
    }

    @Override
    public final String typeName() {
        return "ViewMetricEvent";
    }
}
