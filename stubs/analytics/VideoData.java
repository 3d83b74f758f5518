// Stand-in for the video-analytics SDK (not served): the video being watched, kept in memory.
package analytics;

public class VideoData extends QueryData {
}
