/*
 * Two stream sources, MOBILE and ENCODER, as plain constants.
 */
package app.model3;

public enum StreamSource {
    MOBILE,
    ENCODER;

    StreamSource() {
    }
}
