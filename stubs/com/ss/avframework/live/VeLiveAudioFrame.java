// Stand-in for the streaming SDK (no public Maven): one block of 16-bit PCM with its rate, channels and timestamp.
package com.ss.avframework.live;

import java.nio.ByteBuffer;

public class VeLiveAudioFrame {
    private final VeLivePusherDef.VeLiveAudioSampleRate sampleRate;
    private final VeLivePusherDef.VeLiveAudioChannel channels;
    private final long pts;
    private final ByteBuffer buffer;

    public VeLiveAudioFrame(VeLivePusherDef.VeLiveAudioSampleRate sampleRate, VeLivePusherDef.VeLiveAudioChannel channels,
                            long pts, ByteBuffer buffer) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.pts = pts;
        this.buffer = buffer;
    }

    public VeLivePusherDef.VeLiveAudioSampleRate getSampleRate() { return sampleRate; }

    public VeLivePusherDef.VeLiveAudioChannel getChannels() { return channels; }

    public long getPts() { return pts; }

    /** The PCM data; rewound to its start when asked. */
    public ByteBuffer getBuffer(boolean rewind) {
        if (rewind && buffer != null) buffer.rewind();
        return buffer;
    }

    public ByteBuffer getBuffer() { return getBuffer(false); }

    public int getSamplesPerChannel() {
        if (buffer == null || channels == null) return 0;
        return buffer.limit() / (2 * channels.value());
    }

    /** A frame is legal when it has a format and holds whole 16-bit samples for every channel. */
    public boolean checkFrameLegal() {
        return sampleRate != null && channels != null && buffer != null && buffer.limit() > 0
                && buffer.limit() % (2 * channels.value()) == 0;
    }
}
