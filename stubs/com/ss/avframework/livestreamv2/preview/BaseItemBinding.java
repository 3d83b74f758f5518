// Stand-in for the streaming SDK (no public Maven): the preview's audio device observer; it keeps the last report.
package com.ss.avframework.livestreamv2.preview;

import com.ss.avframework.engine.AudioDeviceModule;

public class BaseItemBinding implements AudioDeviceModule.Observer {
    private volatile int lastCode;

    @Override
    public void onADMInfo(int channel, int code, long timestamp) { lastCode = code; }
}
