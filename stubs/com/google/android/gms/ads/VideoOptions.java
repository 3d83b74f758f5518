// Stand-in for the mobile ads API (not served): no ad network here; every load reports no fill.
package com.google.android.gms.ads;

public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) { this.startMuted = startMuted; }

    public boolean getStartMuted() { return startMuted; }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean muted) {
            startMuted = muted;
            return this;
        }

        public VideoOptions build() { return new VideoOptions(startMuted); }
    }
}
