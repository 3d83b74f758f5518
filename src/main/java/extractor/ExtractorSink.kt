package extractor

/** Receives what an extractor finds (as media3's ExtractorOutput): tracks, their end, and seek points. */
interface ExtractorSink {
    fun track(id: Int, type: Int): Track

    fun endTracks()

    fun setSeekPoints(seekPoints: SeekPoints)
}
