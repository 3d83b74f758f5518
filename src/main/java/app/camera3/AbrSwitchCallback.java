/*
 * Binds an ABRSwitchController and a JSONObject given at construction, and forwards each of the
 * two controller callbacks to a static controller helper along with both of them.
 */
package app.camera3;

import com.ss.videoarch.liveplayer.abr.ABRSwitchController;

import org.json.JSONObject;

public final class AbrSwitchCallback implements ABRSwitchController.RequestRejected, ABRSwitchController.SwitchPerforming {
    public final ABRSwitchController controller;
    public final JSONObject json;

    public AbrSwitchCallback(ABRSwitchController controller, JSONObject json) {
        this.controller = controller;
        this.json = json;
    }

    @Override
    public final int apply(String value) {
        // The helper's int result is returned to the caller unchanged.
        return ABRSwitchController.a(this.controller, this.json, value);
    }

    @Override
    public final void with(int code, String message) {
        // The error code and message are passed on as received.
        ABRSwitchController.c(this.controller, this.json, code, message);
    }
}
