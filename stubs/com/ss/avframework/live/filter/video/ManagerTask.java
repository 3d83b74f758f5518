// Stand-in for the streaming SDK (no public Maven): the filter manager's thread task; code 0 runs init, code 1 runs
// release, as the manager's own comments say.
package com.ss.avframework.live.filter.video;

public class ManagerTask implements Runnable {
    private final VeLiveVideoFrameFilterManager manager;
    private final int code;

    public ManagerTask(VeLiveVideoFrameFilterManager manager, int code) {
        this.manager = manager;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 0) {
            VeLiveVideoFrameFilterManager.runInit(manager);
        } else {
            VeLiveVideoFrameFilterManager.runRelease(manager);
        }
    }
}
