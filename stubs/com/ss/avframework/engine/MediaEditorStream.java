// Stand-in for the streaming SDK (no public Maven): a stream that holds tracks and one audio and one video mixer
// with their per-track descriptions; mixes no media.
package com.ss.avframework.engine;

import com.ss.avframework.mixer.AudioMixer;
import com.ss.avframework.mixer.VideoMixer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaEditorStream {
    private final CopyOnWriteArrayList<MediaTrack> tracks = new CopyOnWriteArrayList<>();
    private final AudioMixer audioMixer = new AudioMixer();
    private final VideoMixer videoMixer = new VideoMixer();
    private final Map<String, AudioMixer.AudioMixerDescription> audioDescriptions = new ConcurrentHashMap<>();
    private final Map<String, VideoMixer.VideoMixerDescription> videoDescriptions = new ConcurrentHashMap<>();
    private volatile String originAudioTrack;
    private volatile String originVideoTrack;

    public void addTrack(MediaTrack track) { if (track != null) tracks.addIfAbsent(track); }

    public void removeTrack(MediaTrack track) { tracks.remove(track); }

    public boolean containTrack(MediaTrack track) { return tracks.contains(track); }

    public AudioMixer getAudioMixer() { return audioMixer; }

    public VideoMixer getVideoMixer() { return videoMixer; }

    public void setAudioMixerDescription(String trackId, AudioMixer.AudioMixerDescription description) {
        if (description == null) audioDescriptions.remove(trackId); else audioDescriptions.put(trackId, description);
    }

    public void setVideoMixerDescription(String trackId, VideoMixer.VideoMixerDescription description) {
        if (description == null) videoDescriptions.remove(trackId); else videoDescriptions.put(trackId, description);
    }

    public void setOriginAudioTrack(String trackId) { originAudioTrack = trackId; }

    public void setOriginVideoTrack(String trackId) { originVideoTrack = trackId; }

    public void release() {
        tracks.clear();
        audioDescriptions.clear();
        videoDescriptions.clear();
    }
}
