// Stand-in for the video-analytics SDK (not served): an event's view data; the app fills none and nothing is sent.
package app.metrics;

public class SessionInfo {
}
