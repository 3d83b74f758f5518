// Stand-in for the video-analytics SDK (not served): the player's settings the app gives (environment key, viewer, player name), kept in memory.
package analytics;

public class PlayerData extends QueryData {
}
