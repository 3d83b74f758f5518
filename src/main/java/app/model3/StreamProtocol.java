/*
 * Two stream protocols, AGORA and RTMPS, as plain constants.
 */
package app.model3;

public enum StreamProtocol {
    AGORA,
    RTMPS;

    StreamProtocol() {
    }
}
