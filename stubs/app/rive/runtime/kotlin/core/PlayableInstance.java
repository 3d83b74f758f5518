// Stand-in for Rive's PlayableInstance (app.rive:rive-android, not resolvable here): an animation or state machine.
package app.rive.runtime.kotlin.core;

public interface PlayableInstance {
}
