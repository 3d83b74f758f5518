// Stand-in for the app's GL effects renderer, which is not rebuilt: the effect manager's listener, with no events of its own.
package app.effects;

public interface EffectListener {
}
