/*
 * Wraps one manager action as a Runnable so it can be posted to a handler thread: mode 0 creates
 * the filters, mode 1 removes the manager's frame listener, and any other mode releases the
 * filters.
 */
package com.ss.avframework.live.filter.video.bmf;

public final class FilterMgrTask implements Runnable {
    public final int mode;
    public final VeLiveBmfFilterMgr mgr;

    public FilterMgrTask(VeLiveBmfFilterMgr obj, int i) {
        this.mode = i;
        this.mgr = obj;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.mgr.initBmfVideoFilters();
                return;
            case 1:
                VeLiveBmfFilterMgr.removeFrameListener(this.mgr);
                return;
            default:
                VeLiveBmfFilterMgr.releaseFilters(this.mgr);
                return;
        }
    }
}
