// Stand-in for Rive's RiveFileController (app.rive:rive-android, not resolvable here): only its listener types.
package app.rive.runtime.kotlin.controllers;

import app.rive.runtime.kotlin.core.PlayableInstance;
import app.rive.runtime.kotlin.core.RiveEvent;

/**
 * Holds only the controller's listener types; the private constructor lets no controller be made.
 */
public final class RiveFileController {
    private RiveFileController() { }

    public interface Listener {
        default void notifyAdvance(float elapsed) { }

        void notifyLoop(PlayableInstance animation);

        void notifyPause(PlayableInstance animation);

        void notifyPlay(PlayableInstance animation);

        void notifyStateChanged(String stateMachineName, String stateName);

        void notifyStop(PlayableInstance animation);

        final class DefaultImpls {
            private DefaultImpls() { }

            public static void notifyAdvance(Listener listener, float elapsed) { }
        }
    }

    public interface RiveEventListener {
        void notifyEvent(RiveEvent event);
    }
}
