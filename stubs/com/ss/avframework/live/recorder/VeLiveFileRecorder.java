// Stand-in for the streaming SDK (no public Maven): a file recorder of the pushed stream. CreateAndStart makes the
// tree's shared recorder, which records from the encode stream.
package com.ss.avframework.live.recorder;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;
import com.ss.avframework.live.VeLivePusherDef;

import java.lang.reflect.Constructor;

public interface VeLiveFileRecorder {
    /** Listener used when the caller gives none: it ignores every event. */
    VeLivePusherDef.VeLiveFileRecordingListener mDefaultListener = new VeLivePusherDef.VeLiveFileRecordingListener() { };

    static VeLiveFileRecorder CreateAndStart(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle, String path,
                                             VeLivePusherDef.VeLiveFileRecorderConfiguration recorderConfig,
                                             VeLivePusherDef.VeLiveFileRecordingListener listener) {
        try {
            Constructor<?> c = Class.forName("com.ss.avframework.live.mediastream.VeLiveSharedFileRecorder")
                    .getDeclaredConstructor(VeLivePusherConfiguration.class, VeLiveObjectsBundle.class);
            c.setAccessible(true);
            VeLiveFileRecorder recorder = (VeLiveFileRecorder) c.newInstance(config, objBundle);
            recorder.start(path, recorderConfig, listener);
            return recorder;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    void start(String path, VeLivePusherDef.VeLiveFileRecorderConfiguration config, VeLivePusherDef.VeLiveFileRecordingListener listener);

    void stop();

    void release();
}
