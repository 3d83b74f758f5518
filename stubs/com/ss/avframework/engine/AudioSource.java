// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class AudioSource {
    public interface PowerObserver {
        void onCalculatePcmPowerEvent(int pcmPower);
    }
}
