/*
 * Runnable that applies one action to one audio render stream: code 0 starts the stream's render
 * sink.
 */
package com.ss.avframework.live.mixer;

public final class AudioRenderStreamTask implements Runnable {
    public final int action;
    public final VeLiveMixAudioRenderStream stream;

    public AudioRenderStreamTask(int action, VeLiveMixAudioRenderStream veLiveMixAudioRenderStream) {
        this.action = action;
        this.stream = veLiveMixAudioRenderStream;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                VeLiveMixAudioRenderStream.startRenderSink(this.stream);
                return;
            // Every code other than 0 lands here, so an unexpected code releases the stream
            // instead of doing nothing.
            default:
                this.stream.release();
                return;
        }
    }
}
