package track

/** Told when tracks are added or removed; reports the current track. */
interface TrackSink {
    fun onTrackAdded(track: TrackInfo)

    fun onTrackRemoved(track: TrackInfo)

    fun getCurrentTrack(): TrackInfo?
}
