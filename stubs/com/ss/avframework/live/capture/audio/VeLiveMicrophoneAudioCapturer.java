// Stand-in for the streaming SDK (no public Maven): the microphone capturer. No microphone is opened; while started
// it sends silence like the mute capturer, so the rest of the pipeline runs.
package com.ss.avframework.live.capture.audio;

import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;

public class VeLiveMicrophoneAudioCapturer extends VeLiveMuteAudioCapturer {
    public VeLiveMicrophoneAudioCapturer(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        super(config, objBundle);
    }
}
