// Stand-in for the video-analytics SDK (not served): the viewer's device, kept in memory.
package analytics;

public class ViewerData extends QueryData {
}
