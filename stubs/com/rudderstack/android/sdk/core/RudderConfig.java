// Stand-in for the RudderStack analytics SDK (not served): keeps the identified user and groups in memory, sends nothing.
package com.rudderstack.android.sdk.core;

public class RudderConfig {
    private final String dataPlaneUrl;

    private RudderConfig(String dataPlaneUrl) { this.dataPlaneUrl = dataPlaneUrl; }

    public String getDataPlaneUrl() { return dataPlaneUrl; }

    public static class Builder {
        private String dataPlaneUrl;

        public Builder withDataPlaneUrl(String url) {
            dataPlaneUrl = url;
            return this;
        }

        public RudderConfig build() { return new RudderConfig(dataPlaneUrl); }
    }
}
