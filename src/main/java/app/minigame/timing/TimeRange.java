/*
 * Interface exposing a start time and an end time as long values.
 */
package app.minigame.timing;

public interface TimeRange {
    long getStartTime();

    long getEndTime();
}
