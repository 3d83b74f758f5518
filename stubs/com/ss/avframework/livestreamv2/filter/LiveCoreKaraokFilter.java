// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.filter;

import com.ss.avframework.engine.Receiver;

/** Karaoke audio filter: the stand-in filters no audio. */
public class LiveCoreKaraokFilter {
    /** Internal callback of the SDK with its receiver; nothing to update. */
    public static void a(LiveCoreKaraokFilter filter, Receiver receiver, int value) { }
}
