/*
 * AudioSettingsState subclass whose one shared instance is exposed through the static INSTANCE
 * field.
 */
package app.model;

public final class SingletonTwo extends AudioSettingsState {
  public static final SingletonTwo INSTANCE = new SingletonTwo();
}
