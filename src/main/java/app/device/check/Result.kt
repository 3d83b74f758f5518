package app.device.check

/**
 * Snapshot of app, device and network state; nullable fields are null when a lookup fails or has
 * no value.
 */
data class Result(
    // App Integrity
    val installSource: String?,
    val isTampered: Boolean,
    // System
    val osVersion: String,           // "Android_12"
    val deviceModel: String,         // "Samsung-SM-G991B"
    val isEmulator: Boolean,
    // VPN
    val isVpnActive: Boolean,
    val isIpv6Only: Boolean,
    val networkType: String,         // "WiFi", "Mobile", "VPN", "Other", "No Network"
    val carrierName: String?,
    val wifiSsid: String?,
    val hasProxy: Boolean,
    // TLS
    val customCaInstalled: Boolean,
    val supportedTlsVersions: List<String>?,
    // Device Security
    val isRooted: Boolean,
    // Time & Location
    val deviceTime: Long,
    val timezone: String
)
