// Stand-in for the streaming SDK's camera (no public Maven): trace sections go to android.os.Trace.
package com.ss.avframework.ttvecamera;

public class TETraceUtils {
    public static void beginSection(String name) { android.os.Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name); }

    public static void endSection() { android.os.Trace.endSection(); }
}
