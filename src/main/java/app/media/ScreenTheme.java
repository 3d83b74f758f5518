/*
 * Four screen theme constants; ordinals follow declaration order, starting with Default at 0.
 */
package app.media;

public enum ScreenTheme {
    Default,
    Black,
    Smoke,
    Wood
}
