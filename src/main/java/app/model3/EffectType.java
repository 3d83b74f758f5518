/*
 * A single effect kind, CONFETTI, with no attached data.
 */
package app.model3;

public enum EffectType {
    CONFETTI;

    EffectType() {
    }
}
