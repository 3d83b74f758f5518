/*
 * AudioSettingsState subclass whose one shared instance is exposed through the static INSTANCE
 * field.
 */
package app.model;

public final class SingletonOne extends AudioSettingsState {
  public static final SingletonOne INSTANCE = new SingletonOne();
}
