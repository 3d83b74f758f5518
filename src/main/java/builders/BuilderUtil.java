package builders;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON messages that the mini-app and mini-game screens post to the page's script from
 * alternating keys and values, for example mapOf("action", "action.app.closeButtonClicked",
 * "call", "ok").
 */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    public static JSONObject mapOf(String... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
