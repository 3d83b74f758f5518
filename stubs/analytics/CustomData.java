// Stand-in for the video-analytics SDK (not served): the app's own custom values, kept in memory.
package analytics;

public class CustomData extends QueryData {
}
