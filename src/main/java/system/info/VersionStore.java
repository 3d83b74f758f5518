/*
 * Holds a single version string through a paired setter and getter.
 */
package system.info;

public interface VersionStore {

    void setVersion(String version);

    String getVersion();
}
