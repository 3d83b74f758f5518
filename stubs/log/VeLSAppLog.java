// Stand-in for the streaming SDK's strategy-center logger (not served): it uploads nothing and
// writes each report to the device log.
package log;

import android.util.Log;

import org.json.JSONObject;

public final class VeLSAppLog {
    private VeLSAppLog() {
    }

    /** Called by reflection from the StrategyClassHelper classes with the report type and its data. */
    public static void reportAPPLog(String reportType, JSONObject data) {
        Log.d("VeLSAppLog", reportType + " " + data);
    }
}
