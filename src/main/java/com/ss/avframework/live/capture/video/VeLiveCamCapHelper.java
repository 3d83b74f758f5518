/*
 * Holds the string keys for camera capture options as public constants, with no state or methods,
 * so callers reference them statically.
 */
package com.ss.avframework.live.capture.video;

/**
 * Each constant's value is the literal key text, and lookups match on that value, not on the Java
 * field name.
 */
public class VeLiveCamCapHelper {

    /**
     * Key spelling is not uniform: some values are camelCase and others snake_case, such as
     * auto_cap_size, so a key must be taken from its constant rather than rebuilt from the field
     * name.
     */
    public static final String KEY_TEX_MIN_FILTER = "textureMinFilter";
    public static final String KEY_USE_CAMERA2 = "useCamera2API";
    public static final String KEY_ENABLE_FRONT_CONTINUE_FOCUS = "enableFrontFacingVideoContinueFocus";
    public static final String KEY_VIDEO_CAPTURE_MIN_FPS = "videoCaptureMinFps";
    public static final String KEY_ENABLE_STABILIZATION = "enableCameraStabilization";
    public static final String KEY_AUTO_CAP_SIZE = "auto_cap_size";
    public static final String KEY_DEST_FPS = "destFps";

    //相机类型
    public static final String KEY_CAMERA_TYPE = "cameraType";

    //是否打开算法配置
    public static final String KEY_CAMERA_ALGORITHM_ENABLEALGOCONFIG = "enableAlgoConfig";
    /**
     * The KEY_CAMERA_ALGORITHM_ prefix exists only in the field names; the values themselves carry
     * no such prefix, for example enableHDR.
     */
    public static final String KEY_CAMERA_ALGORITHM_ALGPARAMS = "algParams";
    public static final String KEY_REQUIRED_CAMERA_LEVEL = "requiredCameraLevel";
    public static final String KEY_CAMERA_ALGORITHM_ENABLEHDR = "enableHDR";
    /**
     * enableHDR and enableHdrV2 are two separate keys; their values differ beyond letter case, so
     * neither one matches the other.
     */
    public static final String KEY_CAMERA_ALGORITHM_ENABLEHDRV2 = "enableHdrV2";
    public static final String KEY_CAMERA_ALGORITHM_ENABLENIGHTSCENE = "enableNightScene";
    public static final String KEY_CAMERA_ALGORITHM_ENABLEDAYSCENE = "enableDayScene";
    public static final String KEY_CAMERA_ALGORITHM_CVDETECTFRAMES = "cvdetectFrames";
    public static final String KEY_CAMERA_ALGORITHM_ENABLEASYNCPROCESS = "enableAsyncProcess";
    public static final String KEY_CAMERA_ALGORITHM_ENABLEDENOISE = "enableDenoise";

    public static final String KEY_CAMERA_ALGORITHM_ENABLEONEKEYPROCESS = "enableOneKeyProcess";

    public static final String KEY_CAMERA_ALGORITHM_ISFIRSTFRAME = "isFirstFrame";

    /**
     * Uses underscores in its value even though the keys around it are camelCase.
     */
    public static final String KEY_NEED_OES_TO_2D = "need_oes_to_2d";

    //是否使用自定义时间戳
    public static final String KEY_USING_SELF_DEFINE_TIMESTAMP = "using_self_define_timestamp";

    //帧率策略
    public static final String KEY_CAMERA_FRAMERATE_STRATEGY = "cameraFrameRateStrategy";

    public static final String KEY_FACE_AE_STRATEGY = "cameraFaceAEStrategy";

    //帧格式
    public static final String KEY_FRAME_FORMAT = "cameraFrameFormat";
    public static final String KEY_CHOOSE_BEST_CAPTURE_RESULOTION = "enableChooseBestCaptureResolution";

    public static final String KEY_ENABLE_PREVIEW_TEMPLATE = "enablePreviewTemplate";
    public static final String KEY_ENABLE_OPEN_CAMERA1_OPT = "enableOpenCamera1Opt";

    public static final String KEY_ENABLE_CALLBACK_STOP = "enableCallBackStop";

    public static final String KEY_ENABLE_WIDE_FOV = "enableWideFov";
    public static final String KEY_ENABLE_WIDE_ANGLE = "enableWideAngle";

    /**
     * The field name and value do not match: KEY_USING_NEW_FRAME_STATICS holds
     * est_rate_statistics_type, so searching for one text will not find the other.
     */
    public static final String KEY_USING_NEW_FRAME_STATICS = "est_rate_statistics_type";
    public static final String KEY_RESET_FPS_RANGE = "resetFpsRange";
    public static final String KEY_FIX_FPS_RANGE_COMPARE_BUG = "fixFpsRangeCompareBug";
    public static final String KEY_CAMERA_LOG_LEVEL = "camera_log_level";

    public static final String KEY_ENABLE_FALLBACK = "enableFallback";

    //disconnect回调时机是否同步
    public static final String KEY_IS_CAMERA_DISCONNECT_SYNC = "is_camera_disconnect_sync";
    /**
     * From here on most values are snake_case, except isForceCloseCamera and
     * restartCameraWhenDenoiseDisable, which are camelCase.
     */
    public static final String KEY_IS_CAMERA_OPEN_CLOSE_SYNC = "is_camera_open_close_sync";
    /**
     * Two separate counts: one for opening the camera and one for starting preview, each under its
     * own key.
     */
    public static final String KEY_RETRY_COUNT = "camera_open_retry_cnt";
    public static final String KEY_RETRY_START_PREVIEW_COUNT = "camera_retry_start_preview_cnt";
    public static final String KEY_TRY_DELIVE_FRAME_WITH_TIME = "try_delive_frame_with_time";
    public static final String KEY_IS_FORCE_CLOSE_CAMERA = "isForceCloseCamera";
    public static final String KEY_RESTART_CAMERA_WHEN_DENOISE_DISABLE = "restartCameraWhenDenoiseDisable";
}
