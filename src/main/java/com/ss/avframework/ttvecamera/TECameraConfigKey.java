/*
 * Holds string constants that name camera feature settings, each a lowercase key with a "ve_"
 * prefix. Most are on/off switches, while the two zoom ratio keys name a minimum and a maximum
 * value. The class has no logic, so callers decide how the keys are read and what value types they
 * map to.
 */
package com.ss.avframework.ttvecamera;

/**
 * Every member is a public static final String, so Java inlines each value into the classes that
 * use it, and callers must be recompiled after a value is edited.
 */
public class TECameraConfigKey {

    /** 是否开启Api2的辅助检测机制 */
    public static final String KEY_ENABLE_CAMERA_API2_DETECT = "ve_enable_camera_api2_detect";
    /** 是否开启强制关闭相机优化 */
    public static final String KEY_ENABLE_FORCE_CLOSE_CAMERA_OPT = "ve_enable_force_close_camera_opt";
    /** 是否重构 camera focus 设置 */
    public static final String KEY_ENABLE_REFACTOR_CAMERA_FOCUS = "ve_enable_refactor_camera_focus";
    /** 是否使用 AbortSessionCapture */
    public static final String KEY_ENABLE_CAMERA2_ABORT_SESSION_CAPTURE = "ve_enable_camera2_abort_session_capture";
    /** 是否开启 Camera2 Capture Stream 模式 */
    public static final String KEY_ENABLE_CAMERA_CAPTURE_STREAM = "ve_enable_camera_capture_stream";
    /** 是否支持多镜头zoom */
    public static final String KEY_SUPPORT_CAMERA_MULTICAM_ZOOM = "ve_support_camera_multicam_zoom";
    /** 是否支持yuv格式的照片 */
    public static final String KEY_ENABLE_YUV_BUFFER_CAPTURE = "ve_enable_yuv_buffer_capture";
    /** camera zoom ratio 的最小值 */
    public static final String KEY_CAMERA_ZOOM_RATIO_MIN = "ve_camera_zoom_ratio_min";
    /** camera zoom ratio 的最大值 */
    public static final String KEY_CAMERA_ZOOM_RATIO_MAX = "ve_camera_zoom_ratio_max";
    /** 开启相机缓存 */
    public static final String KEY_ENABLE_CAMERA_DEVICES_CACHE = "ve_enable_camera_devices_cache";
    /** 开启陀螺仪监听 */
    public static final String KEY_ENABLE_CAMERA2_MONITOR_GYROSCOPE = "ve_enable_camera2_monitor_gyroscope";
    /** 开启人脸检测 */
    public static final String KEY_ENABLE_FACE_DETECTION = "ve_enable_face_detection";
    /** 开启收集相机能力集 */
    public static final String KEY_ENABLE_COLLECT_CAMERA_CAPBILITIES= "ve_enable_collect_camera_capbilities";
    /** 开启延迟surface */
    public static final String KEY_ENABLE_CAMERA2_DEFERRED_SURFACE= "ve_enable_camera2_deferred_surface";
    /** 开启ZSL 拍照 */
    public static final String KEY_ENABLE_CAMERA2_ZSL_CAPTURE = "ve_enable_camera2_zsl_capture";

}
