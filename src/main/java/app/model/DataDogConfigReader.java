/*
 * Builds a DataDogConfigDetailModel from cached values in a private SharedPreferences file. It
 * reads the total enable flag, five sampling rates, four feature flags and a log level string, in
 * the order the model constructors take them. Every read has a default, so a key that was never
 * written yields false, 0.0 or an empty string rather than failing. With nothing cached, the
 * result is therefore a configuration with every flag off and every rate at zero.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasavio.android.model.DataDogConfigDetailModel;
import com.drasavio.android.model.DataDogConfigFeatureModel;
import com.drasavio.android.model.DataDogConfigSamplingRates;

import app.feature.helpers.AppHelpers;

public final class DataDogConfigReader {
    public static DataDogConfigDetailModel loadDataDogConfig() {

        // Uses the application context held by AppHelpers, and each call reads the current stored
        // values rather than keeping its own copy.
        SharedPreferences appPref = AppHelpers.getAppContext().getSharedPreferences("AppName", Context.MODE_PRIVATE);

        return new DataDogConfigDetailModel(
                appPref.getBoolean("KEY_CACHE_DATADOG_CONFIG_TOTAL_ENABLE", false),
                new DataDogConfigSamplingRates(
                        appPref.getFloat("KEY_CACHE_DATADOG_CONFIG_RUM_SAMPLING", (float) 0.0),
                        appPref.getFloat("KEY_CACHE_DATADOG_CONFIG_RUM_NETWORK_SAMPLING", (float) 0.0),
                        appPref.getFloat("KEY_CACHE_DATADOG_CONFIG_NETWORK_TRAFFIC_SAMPLING", (float) 0.0),
                        appPref.getFloat("KEY_CACHE_DATADOG_CONFIG_TRACE_SAMPLING", (float) 0.0),
                        appPref.getFloat("KEY_CACHE_DATADOG_CONFIG_LOG_SAMPLING", (float) 0.0)
                ),
                new DataDogConfigFeatureModel(
                        appPref.getBoolean("KEY_CACHE_DATADOG_CONFIG_RUM_ENABLE", false),
                        appPref.getBoolean("KEY_CACHE_DATADOG_CONFIG_CRASH_REPORT_ENABLE", false),
                        appPref.getBoolean("KEY_CACHE_DATADOG_CONFIG_LOG_ENABLE", false),
                        appPref.getBoolean("KEY_CACHE_DATADOG_CONFIG_TRACES_ENABLE", false)
                ),
                appPref.getString("KEY_CACHE_DATADOG_CONFIG_LOG_LEVEL", "")
        );
    }
}
