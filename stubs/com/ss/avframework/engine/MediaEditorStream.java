// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

public class MediaEditorStream {
    public void addTrack(com.ss.avframework.engine.MediaTrack p0) { }
    public com.ss.avframework.mixer.AudioMixer getAudioMixer() { return null; }
    public com.ss.avframework.mixer.VideoMixer getVideoMixer() { return null; }
    public void release() { }
    public void removeTrack(com.ss.avframework.engine.MediaTrack p0) { }
    public void setAudioMixerDescription(String p0, com.ss.avframework.mixer.AudioMixer.AudioMixerDescription p1) { }
    public void setOriginAudioTrack(String p0) { }
    public void setOriginVideoTrack(String p0) { }
    public void setVideoMixerDescription(String p0, com.ss.avframework.mixer.VideoMixer.VideoMixerDescription p1) { }
}
