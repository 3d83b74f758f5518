/*
 * Adapter that lets one SmoothSwitchController receive three kinds of callback, each with overload
 * passing its arguments unchanged to a static method of the same controller. The overloads are
 * told apart by their parameters: one string, a string and an int, or two strings.
 */
package app.player.smoothswitch;

import com.ss.videoarch.liveplayer.smoothswitch.SmoothSwitchController;

public final class SmoothSwitchListener implements SmoothSwitchController.SwitchFinished, SmoothSwitchController.SwitchSucceededHandler, SmoothSwitchController.SwitchFailedHandler {
    public final SmoothSwitchController controller;

    public SmoothSwitchListener(SmoothSwitchController controller) {
        this.controller = controller;
    }

    @Override
    public void with(String str) {
        SmoothSwitchController.d(this.controller, str);
    }

    @Override
    public void with(String str, int i) {
        SmoothSwitchController.c(this.controller, str, i);
    }

    @Override
    public void with(String str, String str2) {
        SmoothSwitchController.b(this.controller, str, str2);
    }
}
