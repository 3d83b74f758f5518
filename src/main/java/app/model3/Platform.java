/*
 * Three client platforms as plain constants with no attached data.
 */
package app.model3;

public enum Platform {
    ANDROID,
    IOS,
    WEBSITE;

    Platform() {
    }
}
