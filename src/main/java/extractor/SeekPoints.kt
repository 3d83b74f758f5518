package extractor

/** Seek positions of an extracted stream. */
interface SeekPoints
