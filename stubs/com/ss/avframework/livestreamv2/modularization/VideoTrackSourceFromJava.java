// Stand-in for the streaming SDK (no public Maven): a video track fed from Java; its crop-and-scale step passes each
// frame to the track's sinks at the adapted size.
package com.ss.avframework.livestreamv2.modularization;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.capture.video.VideoCapturer;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.utils.VideoFrameStatics;

public class VideoTrackSourceFromJava extends VideoTrack {
    private final VideoCapturer capturer;
    private final VideoFrameStatics statics;
    private final VideoFrameCropAndScalier cropAndScalier = new VideoFrameCropAndScalier();

    public VideoTrackSourceFromJava(VideoCapturer capturer, String id, VideoFrameStatics statics) {
        super(id);
        this.capturer = capturer;
        this.statics = statics;
    }

    public VideoFrameCropAndScalier getCropAndScalier() { return cropAndScalier; }

    public class VideoFrameCropAndScalier {
        private int width;
        private int height;
        private int fps;

        public void adaptedFormat(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }

        /** Counts the frame and hands it to the capturer; 0 is success. */
        public int onFrame(VideoFrame.Buffer buffer, int width, int height, int rotation, long timestampUs, boolean crop) {
            if (buffer == null) return -1;
            if (statics != null) statics.add();
            return capturer.onFrame(buffer, width, height, rotation, timestampUs);
        }
    }
}
