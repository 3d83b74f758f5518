// Stand-in for the streaming SDK (no public Maven): a mixer that can be switched on and off; mixes nothing.
package com.ss.avframework.mixer;

public class Mixer {
    private volatile boolean enabled;

    public boolean enable() { return enabled; }

    public void setEnable(boolean enable) { enabled = enable; }
}
