// Stand-in for Rive's ChangedInput (app.rive:rive-android, not resolvable here): one state-machine input value.
package app.rive.runtime.kotlin;

/**
 * Compares by identity, unlike Rive's data class, which compares by value.
 */
public final class ChangedInput {
    private final String stateMachineName;
    private final String name;
    private final Object value;
    private final String path;

    public ChangedInput(String stateMachineName, String name, Object value, String path) {
        this.stateMachineName = stateMachineName;
        this.name = name;
        this.value = value;
        this.path = path;
    }

    public String getStateMachineName() { return stateMachineName; }

    public String getName() { return name; }

    public Object getValue() { return value; }

    public String getPath() { return path; }
}
