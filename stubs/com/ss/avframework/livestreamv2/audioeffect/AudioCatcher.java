// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.livestreamv2.audioeffect;

/** Audio catching for effects: the stand-in catches no audio. */
public class AudioCatcher {
    /** Internal state callback of the SDK; nothing to update. */
    public static void c(AudioCatcher catcher, int value) { }

    /** Internal error callback of the SDK; nothing to report. */
    public static void a(AudioCatcher catcher, int code, Exception error) { }
}
