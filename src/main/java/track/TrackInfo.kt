package track

/** One track that a [TrackSink] is told about. */
class TrackInfo(val id: Int, val type: Int)
