/*
 * Two-constant enum whose values SoundEffectPlayer uses as keys when looking up sound pool ids.
 */
package app.pk;

public enum SoundEffect {
  START,
  RESULT,
}
