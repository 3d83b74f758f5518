package app.permissions;

/** One answered permission: its name and state (1 = granted, 0 = denied). */
public final class PermissionResult {
    public final String name;
    public final int state;

    public PermissionResult(String name, int state) {
        this.name = name;
        this.state = state;
    }
}
