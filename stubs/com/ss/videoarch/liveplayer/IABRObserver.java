// Stand-in for the live player SDK (not served): a plain player that keeps its settings and plays no video.
package com.ss.videoarch.liveplayer;

public interface IABRObserver {
    enum SwitchPermissionRequestResult { APPROVED }
}
