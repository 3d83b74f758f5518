// Stand-in for the video-analytics SDK (not served): the data an app hands to a tracker, kept as given.
package analytics;

public class CustomerData {
    public final PlayerData playerData;
    public final VideoData videoData;
    public final ViewerData viewerData;
    public final CustomData customData;

    public CustomerData(PlayerData playerData, VideoData videoData, ViewerData viewerData, CustomData customData) {
        this.playerData = playerData;
        this.videoData = videoData;
        this.viewerData = viewerData;
        this.customData = customData;
    }
}
