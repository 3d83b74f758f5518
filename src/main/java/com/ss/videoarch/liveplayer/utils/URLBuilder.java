/*
 * Turns a player stream description into a nested JSON object keyed by resolution, and also offers
 * two small URL helpers. buildStreamDataJson collects the main streams, plus the backup streams
 * when main/backup switching is on, and files each usable stream under its resolution in a "main"
 * or "backup" slot with its URL and an sdk_params object. The private merge helpers build each
 * part of sdk_params. Each helper uses the object from PlayerStrategyConfig when that call returns
 * one; otherwise it builds a built-in default and overlays the caller's params for that feature,
 * looked up in paramsConfig, through recursiveMergeProperty. The class holds only constants, so
 * every method works only on its arguments and on what PlayerStrategyConfig returns.
 */
package com.ss.videoarch.liveplayer.utils;

import android.text.TextUtils;

import com.ss.videoarch.liveplayer.VeLivePlayerConfiguration;
import com.ss.videoarch.liveplayer.VeLivePlayerDef;
import com.ss.videoarch.liveplayer.VeLivePlayerStreamData;
import com.ss.videoarch.liveplayer.config.PlayerStrategyConfig;
import com.ss.videoarch.liveplayer.log.MyLog;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers only; nothing here is instantiated or cached between calls.
 */
public class URLBuilder {
    private final static String TAG = "URLBuilder";

    /**
     * Creates an Java URL object from a string representation of the URL.
     *
     * @param url - A string representation of an URL.
     */
    public static final URL build(String url) {
        // Stays null when parsing fails, so callers must check for null rather than catch an
        // exception.
        URL javaURL = null;
        try {
            javaURL = new URL(url);
        } catch (Exception e) {
            // Any parse failure, such as a missing or unknown scheme, is only logged at debug
            // level.
            MyLog.d(TAG, e.toString());
        }

        return javaURL;
    }

    /**
     * Returns an object with "data" always present and "common" only when adaptive bitrate is on
     * at both stream and strategy level. Any JSONException stops the build early, and the object
     * is returned with whatever was put into it so far, possibly empty.
     */
    public static JSONObject buildStreamDataJson(VeLivePlayerStreamData streamData, VeLivePlayerConfiguration configuration, Map<String, JSONObject> paramsConfig) {
        JSONObject jsonData = new JSONObject();
        try {
            JSONObject jsonResolutions = new JSONObject();
            // Holds one entry per stream that has a resolution, so a resolution shared by several
            // streams appears more than once, and streams later skipped for a missing URL or
            // format are still listed.
            ArrayList<String> suggestList = new ArrayList<>();
            // Main streams come first, so when the same resolution and slot occur twice, the
            // backup stream's entries are written last.
            ArrayList<VeLivePlayerStreamData.VeLivePlayerStream> streamList = new ArrayList<>();
            //play config, main stream
            if (streamData.mainStreamList != null) {
                streamList.addAll(streamData.mainStreamList);
            }
            //play config, backup stream
            if (streamData.backupStreamList != null && streamData.enableMainBackupSwitch) {
                // Backup streams are ignored unless enableMainBackupSwitch is set, even when the
                // list is present.
                streamList.addAll(streamData.backupStreamList);
            }
            
            // Maps each resolution string to an object holding its "main" and/or "backup" stream
            // entries, which are built up across loop iterations.
            Map<String, JSONObject> resolutionStreams = new HashMap<>();

            if (streamList.size() > 0) {
                for (VeLivePlayerStreamData.VeLivePlayerStream stream : streamList) {
                    String resolution = LiveUtils.convertResolutionStr(stream.resolution);
                    // A stream whose resolution maps to an empty string is dropped entirely and
                    // never reaches suggestList.
                    if (TextUtils.isEmpty(resolution)) {
                        continue;
                    }

                    //suggest_list
                    suggestList.add(resolution);

                    String format = LiveUtils.convertFormatStr(stream.format);
                    // Checked after the suggestList add, so a stream with a resolution but no URL
                    // or known format still counts as a suggested resolution but gets no stream
                    // entry.
                    if (TextUtils.isEmpty(stream.url) || TextUtils.isEmpty(format)) {
                        continue;
                    }

                    JSONObject jsonStreams = null;
                    // Reuses the entry already built for this resolution, so main and backup
                    // streams of the same resolution end up side by side in one object.
                    if (!resolutionStreams.isEmpty() && resolutionStreams.get(resolution) != null) {
                        jsonStreams = resolutionStreams.get(resolution);
                    }
                    JSONObject jsonStream = null;
                    if (jsonStreams != null) {
                        // The slot is chosen from the stream's own streamType, not from the list
                        // it came from; a second stream with the same resolution and type reuses
                        // the same slot object.
                        jsonStream = jsonStreams.optJSONObject(stream.streamType == VeLivePlayerDef.VeLivePlayerStreamType.VeLivePlayerStreamTypeMain ? "main" : "backup");
                    }
                    // A new slot object is needed when the resolution or the slot has not been
                    // seen yet.
                    if (jsonStream == null) {
                        jsonStream = new JSONObject();
                    }
                    //lls
                    if (stream.format.equals(VeLivePlayerDef.VeLivePlayerFormat.VeLivePlayerFormatRTM)) {
                        // RTM streams are stored under the key "lls" instead of their converted
                        // format string; every other format uses that string as the key. Two
                        // streams of the same resolution and type but different formats both keep
                        // their URLs in one slot.
                        jsonStream.put("lls", stream.url);
                    } else {
                        jsonStream.put(format, stream.url);
                    }

                    JSONObject jsonSdkParams = new JSONObject();
                    //vbitrate
                    jsonSdkParams.put("vbitrate", stream.bitrate * 1000L);

                    // Apart from vbitrate and the FLV-only parts, every value in sdk_params comes
                    // from streamData or strategy config, so each stream gets the same suggested
                    // format, protocol and merged configs.
                    String defaultFormat = LiveUtils.convertFormatStr(streamData.defaultFormat);
                    //suggest_format
                    if (streamData.defaultFormat.equals(VeLivePlayerDef.VeLivePlayerFormat.VeLivePlayerFormatRTM)) {
                        // An RTM default format is reported as "lls" and also pulls in the full
                        // LLS config, with the user's RTM params overlaid when no strategy config
                        // exists.
                        jsonSdkParams.put("SuggestFormat", "lls");
                        mergeLLSConfig(jsonSdkParams, configuration, paramsConfig.get("VeLivePlayerKeySetParamsRTM"));
                    } else {
                        jsonSdkParams.put("SuggestFormat", defaultFormat);
                    }

                    //suggest_protocol
                    String protocol = LiveUtils.convertProtocolStr(streamData.defaultProtocol);
                    // An empty protocol string leaves SuggestProtocol out, and no
                    // protocol-specific config is merged.
                    if (!TextUtils.isEmpty(protocol)) {
                        jsonSdkParams.put("SuggestProtocol", protocol);
                        if (protocol.equals("quic")) {
                            // QUIC settings are added only when the suggested protocol converts to
                            // exactly "quic".
                            mergeQuicConfig(jsonSdkParams, paramsConfig.get("VeLivePlayerKeySetParamsQUIC"));
                        }
                    }

                    //abr
                    if (PlayerStrategyConfig.enableAbr()) {
                        // ABR method settings go into every stream's sdk_params whenever the
                        // strategy switch is on, even if streamData.enableABR is off; the
                        // "common.auto" block below needs both switches.
                        mergeAbrConfig(jsonSdkParams, paramsConfig.get("VeLivePlayerKeySetParamsABR"));
                    }

                    //flv network adapt and low latency
                    if (stream.format.equals(VeLivePlayerDef.VeLivePlayerFormat.VeLivePlayerFormatFLV)) {
                        // Network-adapt settings apply only to FLV streams, checked on the
                        // stream's own format rather than on the default format; a null result
                        // means nothing is merged.
                        JSONObject jsonNetworkAdapt = PlayerStrategyConfig.generateNetAdapt();
                        if (jsonNetworkAdapt != null) {
                            PlayerStrategyConfig.mergeJSONObject(jsonNetworkAdapt, jsonSdkParams);
                        }
                        // Merged after the network-adapt settings, and it only adds anything when
                        // both its enable flags are 1.
                        mergeLowLatencyFLVConfig(jsonSdkParams, paramsConfig.get("VeLivePlayerKeySetParamsLowLatencyFLV"));
                    }

                    //bmf 锐化
                    mergeSharpenConfig(jsonSdkParams, paramsConfig.get("VeLivePlayerKeySetParamsSharpen"));

                    //flv 基础码率评估
                    mergeFLVBandwidthEstimatedConfig(jsonSdkParams, paramsConfig.get("VeLivePlayerKeySetParamsFLVBandwidthEstimated"));

                    // Replaces any sdk_params left by an earlier stream in the same slot, so the
                    // last stream written to a slot decides its sdk_params.
                    jsonStream.put("sdk_params", jsonSdkParams);

                    if (jsonStreams == null) {
                        jsonStreams = new JSONObject();
                    }

                    // Writing the slot back is needed for newly created slot objects; for reused
                    // ones it simply puts the same object in place again.
                    jsonStreams.put(stream.streamType == VeLivePlayerDef.VeLivePlayerStreamType.VeLivePlayerStreamTypeMain ? "main" : "backup", jsonStream);

                    // Putting the object back under the same key is harmless for reused entries
                    // and needed for new ones.
                    resolutionStreams.put(resolution, jsonStreams);

                }
            }

            //streams
            for (Map.Entry<String, JSONObject> item : resolutionStreams.entrySet()) {
                // Copies the grouped entries into "data"; HashMap iteration gives no guaranteed
                // resolution order.
                jsonResolutions.put(item.getKey(), item.getValue());
            }

            //auto
            if (streamData.enableABR && PlayerStrategyConfig.enableAbr()) {
                // The "auto" block tells the player which resolutions adaptive switching may pick
                // from and which one to start with.
                JSONObject jsonCommon = new JSONObject();
                JSONObject jsonAuto = new JSONObject();
                jsonAuto.put("strategy", "abr_bb_4live");
                jsonAuto.put("enable", "1");
                // The default resolution is converted on its own and need not be one of the listed
                // resolutions.
                jsonAuto.put("default", LiveUtils.convertResolutionStr(streamData.defaultResolution));
                JSONArray jsonList = new JSONArray();
                // Copies suggestList as is, so duplicates and resolutions without a stream entry
                // are kept in the list.
                for (String item : suggestList) {
                    jsonList.put(item);
                }
                jsonAuto.put("list", jsonList);
                //origin resolution
                jsonAuto.put("enable_origin_resolution", 1);

                // Without both ABR switches, the result has no "common" key at all.
                jsonCommon.put("auto", jsonAuto);
                jsonData.put("common", jsonCommon);
            }

            //data
            jsonData.put("data", jsonResolutions);
        } catch (JSONException e) {
            // Only printed; the caller still gets the partly built object, never null.
            e.printStackTrace();
        }
        return jsonData;

    }


    public static String makeAbsoluteURL(String baseURL, String relativeURLString) {
        // Returns null unless the base has a scheme separator and the relative part starts with
        // "/"; relative paths such as "c.ts" are not resolved.
        if (TextUtils.isEmpty(baseURL) || TextUtils.isEmpty(relativeURLString) || !baseURL.contains("://") || !relativeURLString.startsWith("/")) {
            return null;
        }
        // The search for the next "/" starts three characters past "://", so the slashes of the
        // separator itself are skipped.
        int index = baseURL.indexOf("://");
        if (index != -1) {
            index = baseURL.indexOf("/", index + 3);
            if (index != -1) {
                baseURL = baseURL.substring(0, index);
            }
        }
        // A port or user part before the first path slash is kept, because only the text from that
        // slash onward is dropped.
        return baseURL + relativeURLString;

    }


    /**
     * Built-in LLS settings, parsed fresh on each call that finds no strategy LLS config, so edits
     * made to the parsed object never change this text.
     */
    private final static String LLSConfig = "{\n" +
            "            \"DisableRtmStat\": 1,\n" +
            "            \"EnableCustomLog\": 1,\n" +
            "            \"EnableDtls\": false,\n" +
            "            \"EnablePreload\": 0,\n" +
            "            \"EnableRTCOes\": 1,\n" +
            "            \"EnableRtsOffScreen\": 1,\n" +
            "            \"EnableRtsSDK\": 5,\n" +
            "            \"EnableSDKDns\": 1,\n" +
            "            \"EnableMiniSdp\":1,\n" +
            "            \"EngineParams\": {\n" +
            "                            \"client_network\": {\n" +
            "                                    \"jitter_buffer\": {\n" +
            "                                            \"audio\": {\n" +
            "                                                    \"buffer_manager\": {\n" +
            "                                                            \"buffer_delay_ms_max\": 5000\n" +
            "                                                    }\n" +
            "                                            },\n" +
            "                                            \"public_params\": {\n" +
            "                                                    \"audio\": {\n" +
            "                                                            \"jitterbuffer_mode\": \"normal\",\n" +
            "                                                            \"target_delay_ms_max\": 2000,\n" +
            "                                                            \"target_delay_ms_min\": 300\n" +
            "                                                    },\n" +
            "                                                    \"sync\": {\n" +
            "                                                            \"audio_video\": {\n" +
            "                                                                    \"sync_speed\": \"extreme_fast\"\n" +
            "                                                            }\n" +
            "                                                    },\n" +
            "                                                    \"video\": {\n" +
            "                                                            \"target_delay_ms_max\": 2000,\n" +
            "                                                            \"target_delay_ms_min\": 300\n" +
            "                                                    }\n" +
            "                                            },\n" +
            "                                            \"video\": {\n" +
            "                                                    \"buffer_manager\": {\n" +
            "                                                            \"packet_buffer_size_max\": 16384\n" +
            "                                                    },\n" +
            "                                                    \"common\": {\n" +
            "                                                            \"enable_check_oldframe_by_long_seq\": true,\n" +
            "                                                            \"enable_skip_frame\": false\n" +
            "                                                    },\n" +
            "                                                    \"delay_estimator\": {\n" +
            "                                                            \"kalman_estimator\": {\n" +
            "                                                                    \"noise_std_devs\": 3.13,\n" +
            "                                                                    \"peek_add_ms_max\": 100,\n" +
            "                                                                    \"stall_count_timeout_ms\": 30000,\n" +
            "                                                                    \"update_interval_ms\": 120\n" +
            "                                                            }\n" +
            "                                                    },\n" +
            "                                                    \"feed_back_manager\": {\n" +
            "                                                            \"pli\": {\n" +
            "                                                                    \"max_wait_for_iframe_ms\": 50,\n" +
            "                                                                    \"max_wait_for_pframe_ms\": 50\n" +
            "                                                            }\n" +
            "                                                    },\n" +
            "                                                    \"flexible_render\": {\n" +
            "                                                            \"stall_threshold\": 300\n" +
            "                                                    },\n" +
            "                                                    \"reference_manager\": {\n" +
            "                                                            \"max_wait_when_no_continuous_ms\": 1000,\n" +
            "                                                            \"refinement_version\": 1\n" +
            "                                                    },\n" +
            "                                                    \"stats\": {\n" +
            "                                                            \"stall_stat_thresh\": 200\n" +
            "                                                    }\n" +
            "                                            }\n" +
            "                                    },\n" +
            "                                    \"resilience\": {\n" +
            "                                            \"video\": {\n" +
            "                                                    \"retransmit\": {\n" +
            "                                                            \"request\": {\n" +
            "                                                                    \"default_rtt_ms\": 50,\n" +
            "                                                                    \"enable_advanced_nack\": true,\n" +
            "                                                                    \"max_nack_age\": 5000,\n" +
            "                                                                    \"max_nack_nums\": 5000,\n" +
            "                                                                    \"nack_request_times_max\": 30,\n" +
            "                                                                    \"reordering_seq_num_max\": 2000\n" +
            "                                                            }\n" +
            "                                                    }\n" +
            "                                            }\n" +
            "                                    }\n" +
            "                            },\n" +
            "                            \"engine_Performance\": {\n" +
            "                                    \"stats\": {\n" +
            "                                            \"on\": false\n" +
            "                                    }\n" +
            "                            },\n" +
            "                            \"engine_VPM\": {\n" +
            "                                    \"enable_bframe_decode\": true\n" +
            "                            },\n" +
            "                            \"engine_firstFrame\": {\n" +
            "                                    \"force_to_send_last_packet_enabled\": true,\n" +
            "                                    \"fps_limit_seconds\": 1,\n" +
            "                                    \"store_packet_enabled\": true\n" +
            "                            },\n" +
            "                            \"engine_videocodec\": {\n" +
            "                                    \"specl_cfg\": {\n" +
            "                                            \"dec_slow_send_strategy\": {\n" +
            "                                                    \"max_allowed_cache_frames\": 0\n" +
            "                                            }\n" +
            "                                    }\n" +
            "                            },\n" +
            "                            \"targetCodec\": \"ByteVC1\"\n" +
            "                    },\n" +
            "                    \"FallbackThreshold\": 2000,\n" +
            "                    \"MaxRetryCount\": -1,\n" +
            "                    \"PlayingLogInterval\": 20000,\n" +
            "                    \"RtcFilterParameter\": {\n" +
            "                            \"enable_net_connection_type_check\": 1,\n" +
            "                            \"net_effective_connection_type_filter\": \"8\"\n" +
            "                    },\n" +
            "                    \"RtcProfileParameter\": {\n" +
            "                            \"alog_has_rts\": 1,\n" +
            "                            \"audio_outlet_buffer_write_size_once\": 1024,\n" +
            "                            \"audio_pre_threshold\": 3000,\n" +
            "                            \"audio_to_sleep_threshold\": 0,\n" +
            "                            \"auido_frames_max_in_cache\": 0,\n" +
            "                            \"decoder_frames_limit\": 20,\n" +
            "                            \"decoder_frames_limit_adjust\": 0,\n" +
            "                            \"disable_rx_first_frame_info\": 1,\n" +
            "                            \"enable_audio_pts_adjust\": 0,\n" +
            "                            \"enable_codec_ready_msg_simu\": 0,\n" +
            "                            \"enable_fix_sei_delay\": 1,\n" +
            "                            \"enable_inner_audio_decoder\": 1,\n" +
            "                            \"enable_memory_pool\": 1,\n" +
            "                            \"enable_parse_mediainfo_from_sdp\": 0,\n" +
            "                            \"enable_rts_log_to_alog\": 1,\n" +
            "                            \"enable_rts_render_avsync\": 1,\n" +
            "                            \"enable_skip_sei_in_key_frame\": 1,\n" +
            "                            \"enable_sync_buffer_timestamp_adjust\": 1,\n" +
            "                            \"enable_video_refresh_drop\": 0,\n" +
            "                            \"firstframe_timeout\": 4000,\n" +
            "                            \"fix_log_crash\": 1,\n" +
            "                            \"looper_sync_to_async_for_rts\": 1,\n" +
            "                            \"max_expand_change_scale\": 30,\n" +
            "                            \"max_render_series_ms\": 0,\n" +
            "                            \"max_shrink_change_scale\": 50,\n" +
            "                            \"minisdp_version\": 1,\n" +
            "                            \"offer_have_aac_config\": 0,\n" +
            "                            \"rtm_enable_monitor\": 1,\n" +
            "                            \"rtm_fix_start_stall\": 1,\n" +
            "                            \"rtm_monitor_log_interval\": 2000,\n" +
            "                            \"rtm_switch\": 1153,\n" +
            "                            \"rtsplay_udp_start_timeout\": 2000,\n" +
            "                            \"sync_version\": 2,\n" +
            "                            \"use_fast_offer\": 0,\n" +
            "                            \"use_fdk_aac\": 1,\n" +
            "                            \"use_pre_codec\": 1,\n" +
            "                            \"video_pre_threshold\": 3000,\n" +
            "                            \"pc_bundle_policy\":0,\n" +
            "                            \"mini_sdp_port\":9929\n" +
            "                    },\n" +
            "                    \"RtsOn32BitOff\": 1\n" +
            "}";

    /**
     * Sets sdk_params "LLSConfig" from strategy config, or else from the built-in text with the
     * user's RTM params overlaid, and then applies hardware decode and timeout choices from
     * configuration in both cases.
     */
    private static void mergeLLSConfig(JSONObject jsonSdkParams, VeLivePlayerConfiguration configuration, JSONObject userParams) {
        // User params are applied only when this returns null; an existing strategy config is used
        // without them.
        JSONObject jsonLLS = PlayerStrategyConfig.getLLSConfig();
        if (jsonLLS == null) {
            try {
                jsonLLS = new JSONObject(LLSConfig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // User values win over built-in ones at every nesting level, except where one side is
            // a nested object and the other is not, in which case the user value replaces the
            // built-in one.
            if (userParams != null) {
                recursiveMergeProperty(userParams, jsonLLS);
            }
        }

        try {
            //configuration
            if (configuration != null) {
                // With hardware decode off, the whole engine_videocodec section is replaced by one
                // that turns hw_dec off for both codecs, and any other settings in that section
                // are dropped.
                if (!configuration.enableHardwareDecode) {
                    JSONObject engineParams = jsonLLS.optJSONObject("EngineParams");
                    JSONObject softwareVideoCodec = new JSONObject("{\"bytevc1\": {\"hw_dec\": {\"enable\": false}},\"h264\": {\"hw_dec\": {\"enable\": false}}}");
                    engineParams.put("engine_videocodec", softwareVideoCodec);
                    jsonLLS.put("EngineParams", engineParams);
                }
                // 5000 ms is the default network timeout; only a custom positive value overrides the config
                if (configuration.networkTimeoutMs != 5000 && configuration.networkTimeoutMs > 0) {
                    // Example: a timeout of 8000 sets both FallbackThreshold and
                    // RtcProfileParameter.firstframe_timeout to 8000. Zero or negative values keep
                    // the config's own numbers.
                    jsonLLS.put("FallbackThreshold", configuration.networkTimeoutMs);
                    JSONObject rtcProfileParameter = jsonLLS.optJSONObject("RtcProfileParameter");
                    rtcProfileParameter.put("firstframe_timeout", configuration.networkTimeoutMs);
                }
            }
            //lls_config
            jsonSdkParams.put("LLSConfig", jsonLLS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds QUIC settings from strategy config, or else from three built-in keys with the user's
     * QUIC params overlaid.
     */
    private static void mergeQuicConfig(JSONObject jsonSdkParams, JSONObject userParams) {
        JSONObject jsonQuic = PlayerStrategyConfig.getQuicConfig();
        if (jsonQuic == null) {
            jsonQuic = new JSONObject();
            try {
                // These defaults exist only when strategy config has no QUIC object; user params
                // may override any of them.
                jsonQuic.put("EnableSaveSCFG", 1);
                jsonQuic.put("ProtocolDowngrade", 1);
                jsonQuic.put("QuicVersion", 43);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (userParams != null) {
                recursiveMergeProperty(userParams, jsonQuic);
            }
        }
        // The QUIC keys are passed at the top level of sdk_params, not nested under their own key.
        PlayerStrategyConfig.mergeJSONObject(jsonQuic, jsonSdkParams);
    }

    /**
     * Without strategy config, the ABR settings consist only of the user's ABR params, and with no
     * user params an empty object is merged.
     */
    private static void mergeAbrConfig(JSONObject jsonSdkParams, JSONObject userParams) {
        JSONObject jsonAbr = PlayerStrategyConfig.getAbrMethodConfig();
        if (jsonAbr == null) {
            jsonAbr = new JSONObject();
            // Merging into an empty object copies every user key, so the user params are used as
            // they are.
            if (userParams != null) {
                recursiveMergeProperty(userParams, jsonAbr);
            }
        }
        // Passed to the strategy merge helper even when empty.
        PlayerStrategyConfig.mergeJSONObject(jsonAbr, jsonSdkParams);
    }

    /**
     * Builds the low latency FLV settings as the other helpers do, but adds them to sdk_params
     * only when that feature and its network adapt part are both turned on.
     */
    private static void mergeLowLatencyFLVConfig(JSONObject jsonSdkParams, JSONObject userParams) {
        JSONObject jsonLowLatencyFLV = PlayerStrategyConfig.getLowLatencyFLVConfig();
        if (jsonLowLatencyFLV == null) {
            try {
                // Both EnableLowLatencyFLV and NetworkAdapt.Enabled default to 0 here, so without
                // strategy config the user's params must set both to 1 for anything to be merged.
                jsonLowLatencyFLV = new JSONObject("{\"EnableUseLSS\" : 0," +
                        "\"UseFastOpenDurationFromSetAPI\" : 0," +
                        "\"EnableStrategySDKEnable\": 0," +
                        "\"BufferDataMs\": 1000," +
                        "\"EnableLowLatencyFLV\": 0," +
                        "\"FastOpenDuration\": -500," +
                        "\"NetworkAdapt\": {" +
                        "    \"EnableFixPtsShift\": 1," +
                        "    \"Enabled\": 0," +
                        "    \"HurryMillisecond\": 1800," +
                        "    \"HurrySpeed\": 1.1," +
                        "    \"HurryStartMs\": 2500," +
                        "    \"HurryStopType\": 1," +
                        "    \"HurryTime\": 1800," +
                        "    \"HurryType\": 0," +
                        "    \"SlowSpeed\": 1" +
                        "}," +
                        "\"PlayingIntervalMs\": 20000}");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // User params can turn the feature on by setting EnableLowLatencyFLV and
            // NetworkAdapt.Enabled to 1.
            if (userParams != null) {
                recursiveMergeProperty(userParams, jsonLowLatencyFLV);
            }
        }

        // optInt yields 0 for a missing or non-numeric value, so an absent flag counts as off.
        if (jsonLowLatencyFLV != null && jsonLowLatencyFLV.optInt("EnableLowLatencyFLV") == 1) {
            JSONObject jsonNetworkAdapt = jsonLowLatencyFLV.optJSONObject("NetworkAdapt");
            if (jsonNetworkAdapt != null && jsonNetworkAdapt.optInt("Enabled") == 1) {
                // The whole object, including its NetworkAdapt section, is merged, not just the
                // network adapt part.
                PlayerStrategyConfig.mergeJSONObject(jsonLowLatencyFLV, jsonSdkParams);
            }
        }

    }

    /**
     * Adds sharpen settings from strategy config, or from built-in values with the user's sharpen
     * params overlaid; unlike low latency FLV, they are merged whether or not BMFASF.Enabled is
     * set.
     */
    private static void mergeSharpenConfig(JSONObject jsonSdkParams, JSONObject userParams) {
        JSONObject jsonSharpen = PlayerStrategyConfig.getBMFSharpenConfig();
        if (jsonSharpen == null) {
            try {
                // BMFASF.Enabled defaults to 0, so the built-in settings are sent in off state
                // unless user params change it.
                jsonSharpen = new JSONObject("{\n" +
                        "\t\t\t\t\"BMFASF\": {\n" +
                        "\t\t\t\t\t\"BMFGlobalThres\": 3,\n" +
                        "\t\t\t\t\t\"BMFInitialWeight\": 1200,\n" +
                        "\t\t\t\t\t\"BMFOverflowRatio\": 0.1,\n" +
                        "\t\t\t\t\t\"BMFPoolSize\": 2,\n" +
                        "\t\t\t\t\t\"BMFWeightThres\": 2,\n" +
                        "\t\t\t\t\t\"EnableBMFAdaptive\": 1,\n" +
                        "\t\t\t\t\t\"Enabled\": 0,\n" +
                        "\t\t\t\t\t\"FrameRateUpperBound\": 30,\n" +
                        "\t\t\t\t\t\"LongerSideLowerBound\": 952,\n" +
                        "\t\t\t\t\t\"LongerSideUpperBound\": 1920,\n" +
                        "\t\t\t\t\t\"LowWeightThres\": 1,\n" +
                        "\t\t\t\t\t\"ShorterSideLowerBound\": 540,\n" +
                        "\t\t\t\t\t\"ShorterSideUpperBound\": 1088\n" +
                        "\t\t\t\t}\n" +
                        "\t\t\t}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A user object under "BMFASF" is merged key by key into the built-in one, so setting
            // only "Enabled" keeps the other built-in values.
            if (userParams != null) {
                recursiveMergeProperty(userParams, jsonSharpen);
            }
        }
        PlayerStrategyConfig.mergeJSONObject(jsonSharpen, jsonSdkParams);
    }

    /**
     * Adds FLV tag base speed settings from strategy config, or from built-in values with the
     * user's params overlaid, for every stream whatever its format.
     */
    private static void mergeFLVBandwidthEstimatedConfig(JSONObject jsonSdkParams, JSONObject userParams) {
        JSONObject flvBandwidthEstimated = PlayerStrategyConfig.getFLVBandwidthEstimatedConfig();
        if (flvBandwidthEstimated == null) {
            try {
                // The built-in values are used only when strategy config returns nothing; user
                // params may change any of them.
                flvBandwidthEstimated = new JSONObject("{\n" +
                        "    \"FLVTagBaseSpeed\": {\n" +
                        "        \"Enable\": 2,\n" +
                        "        \"EnableAudioTag\": 0,\n" +
                        "        \"UpdateInterval\": 1000,\n" +
                        "        \"UpperBound\": 1000000000,\n" +
                        "        \"LowerBound\": 0,\n" +
                        "        \"WindowLength\": 30000\n" +
                        "    }\n" +
                        "}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (userParams != null) {
                recursiveMergeProperty(userParams, flvBandwidthEstimated);
            }
        }
        // Merged unconditionally; no enable check is done here, unlike the low latency FLV helper.
        PlayerStrategyConfig.mergeJSONObject(flvBandwidthEstimated, jsonSdkParams);
    }

    /**
     * Overlays srcJson onto dstJson in place, and dstJson receives the result. Example: src
     * {"a":{"x":1}} onto dst {"a":{"x":0,"y":2},"b":3} gives {"a":{"x":1,"y":2},"b":3}.
     */
    private static void recursiveMergeProperty(JSONObject srcJson, JSONObject dstJson) {
        // Nothing is changed when either side is null.
        if (srcJson == null || dstJson == null) {
            return;
        }

        try {
            Iterator<String> iterator = srcJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Keys that exist only in the source are copied across by reference, so later
                // edits to dstJson can reach into the caller's nested objects.
                if (!dstJson.has(key)) {
                    dstJson.put(key, srcJson.get(key));
                } else {
                    // Keys present on both sides are combined by recursion only when both values
                    // are JSONObject; anything else, including arrays, is replaced by the source
                    // value.
                    Object srcObject = srcJson.get(key);
                    Object dstObject = dstJson.get(key);
                    if (srcObject.getClass() == JSONObject.class
                            && srcObject.getClass() == dstObject.getClass()) {
                        // The nested destination object is edited in place, so the parent does not
                        // need a put.
                        recursiveMergeProperty((JSONObject) srcObject, (JSONObject) dstObject);
                    } else {
                        // A source object over a destination scalar, or a scalar over an object,
                        // replaces the destination value, and arrays are never merged element by
                        // element.
                        dstJson.put(key, srcObject);
                    }
                }
            }
        } catch (Exception e) {
            // Keys already handled before a failure stay merged, so the destination may be left
            // partly updated.
            MyLog.w(TAG, "recursiveMerge fail");
        }
    }

}
