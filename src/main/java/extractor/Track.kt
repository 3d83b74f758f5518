package extractor

/** Output of one extracted track. */
interface Track
