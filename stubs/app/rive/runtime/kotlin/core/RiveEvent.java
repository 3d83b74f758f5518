// Stand-in for Rive's RiveEvent (app.rive:rive-android, not resolvable here): a named event from a state machine.
package app.rive.runtime.kotlin.core;

public class RiveEvent {
    private final String name;

    public RiveEvent(String name) { this.name = name; }

    public String getName() { return name; }
}
