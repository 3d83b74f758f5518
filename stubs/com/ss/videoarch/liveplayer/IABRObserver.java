// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.videoarch.liveplayer;

public interface IABRObserver {
    public static class SwitchPermissionRequestResult {
        public static com.ss.videoarch.liveplayer.IABRObserver.SwitchPermissionRequestResult APPROVED;
    }
}
