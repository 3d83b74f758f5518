/*
 * Holds one error message stamped with the current time in whole seconds, plus a file name derived
 * from that stamp; toString renders both as JSON text, or Object's default text if building the
 * JSON fails.
 */
package app.errorlog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog {
    public Long timestamp;
    public String errorMessage;
    public String fileName;

    public ErrorLog(String errorMessage) {
        Long currentSeconds = System.currentTimeMillis() / (long)1000;
        this.timestamp = currentSeconds;
        this.errorMessage = errorMessage;
        StringBuffer buffer = new StringBuffer();
        // The name is error_log_<seconds>.json, so two logs created within the same second get the
        // same file name.
        this.fileName = buffer.append("error_log_").append(this.timestamp).append(".json").toString();
    }

    @Override
    public final String toString() {
        JSONObject object = new JSONObject();

        JSONObject result;
        try {
            if (this.timestamp != null) {
                object.put("timestamp", this.timestamp);
            }

            object.put("error_message", this.errorMessage);
            result = object;
        } catch (JSONException e) {
            result = null;
        }

        if (result == null) {
            return super.toString();
        } else {
            return result.toString();
        }
    }

    public ErrorLog() {
    }
}
