/*
 * Holds the version name as a compile-time constant, which Java inlines into the classes that read
 * it.
 */
package app.version;

public final class VersionInfo {
    public static final String VERSION_NAME = "7.0.0";

}
