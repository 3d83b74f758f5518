/*
 * Gathers a one-shot snapshot of app integrity, system, network, TLS and root signals into a
 * Result. collect runs each probe in turn against the given Context. Most probes sit in their own
 * try/catch, so a failing probe yields a fallback instead of aborting the snapshot: null, false,
 * or true for tampering. The active network's capabilities are read once and shared by the network
 * type, SSID and VPN checks.
 */
package app.device.check

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import java.io.File
import java.net.Inet4Address
import java.net.Inet6Address
import java.security.KeyStore
import java.security.MessageDigest
import java.util.TimeZone
import javax.net.ssl.SSLContext

object DeviceInfoCollector {
    /**
     * The system-service casts, the emulator check and the network-type lookup run outside any
     * try, so an exception there propagates to the caller.
     */
    fun collect(context: Context): Result {
        val packageManager = context.packageManager
        val packageName = context.packageName

        // ── App Integrity ──────────────────────────────
        val installSource = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and above use InstallSourceInfo, while older releases use the deprecated
                // installer lookup; either can give null when no installer is recorded.
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(packageName)
            }
        } catch (e: Exception) {
            null
        }

        val isTampered = try {
            // API 28 introduced signingInfo, so both the flag and the field read below are chosen
            // by API level.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }

            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            val md = MessageDigest.getInstance("SHA-256")
            // Only the first signer is hashed. Its SHA-256 digest becomes 64 lowercase hex
            // characters, two per byte via %02x; for example, byte 0x0a renders as 0a.
            val currentCertHash = signatures?.getOrNull(0)?.let {
                md.digest(it.toByteArray()).joinToString("") { b -> "%02x".format(b) }
            }
            // The computed hex must equal this literal exactly; both sides are lowercase, so the
            // comparison is case-exact.
            val expectedHash = "76a87383a274b11f93fbead894b8a4012ae28be33586b0f1632a7019aee1d1af"

            // Without a signer there is nothing to match, so the app is reported as tampered
            currentCertHash == null || currentCertHash != expectedHash
        } catch (e: Exception) {
            // A failure while reading package info or hashing counts as tampering, the opposite of
            // the false fallback used by the other flags.
            true
        }

        // ── System ─────────────────────────────────────
        val osVersion = "Android_${Build.VERSION.RELEASE}"

        val deviceModel = "${Build.MANUFACTURER}-${Build.MODEL}"

        // Any one of four build-string matches marks an emulator; a device matching none of them
        // is reported as not an emulator.
        val isEmulator = (Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("Emulator")
                || Build.HARDWARE.contains("vbox86")
                || Build.MANUFACTURER.contains("Genymotion"))

        // ── VPN & Network ──────────────────────────────
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCaps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // The first matching branch wins, so a network carrying both WiFi and VPN transports is
        // reported as WiFi; isVpnActive below tests the VPN transport on its own.
        val networkType = when {
            networkCaps == null -> "No Network"
            networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
            networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            else -> "Other"
        }

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = try {
            // A blank operator name is normalised to null.
            telephonyManager.networkOperatorName.ifBlank { null }
        } catch (e: Exception) {
            null
        }

        val wifiSsid = try {
            // The SSID is read only when the active network was classified as WiFi; every other
            // network type gives null.
            if (networkType == "WiFi") {
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                @Suppress("DEPRECATION")
                wifiManager.connectionInfo.ssid
            } else null
        } catch (e: Exception) {
            null
        }

        val isVpnActive = try {
            networkCaps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (e: Exception) {
            false
        }

        val hasProxy = try {
            val proxyHost = System.getProperty("http.proxyHost")
            val proxyPort = System.getProperty("http.proxyPort")
            // A non-empty host and a numeric port are both needed. Host set with port 8080 gives
            // true. A missing or non-numeric port makes toIntOrNull yield null, which becomes -1
            // and so gives false.
            !proxyHost.isNullOrEmpty() && (proxyPort?.toIntOrNull() ?: -1) != -1
        } catch (e: Exception) {
            false
        }

        val isIpv6Only = try {
            val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
            var hasIpv6 = false
            var hasIpv4 = false
            linkProperties?.linkAddresses?.forEach { addressInfo ->
                val address = addressInfo.address
                if (address is Inet4Address) hasIpv4 = true
                // Any IPv4 address counts, but an IPv6 address counts only when it is not
                // link-local, site-local or loopback.
                if (address is Inet6Address && !address.isLinkLocalAddress && !address.isSiteLocalAddress && !address.isLoopbackAddress) {
                    hasIpv6 = true
                }
            }
            // True only when a qualifying IPv6 address exists and no IPv4 address does; with no
            // link properties both stay false, giving false.
            hasIpv6 && !hasIpv4
        } catch (e: Exception) {
            false
        }

        // ── TLS ────────────────────────────────────────
        val customCaInstalled = try {
            val keyStore = KeyStore.getInstance("AndroidCAStore")
            // AndroidCAStore takes no stream or password, so load receives nulls.
            keyStore.load(null, null)
            keyStore.aliases().toList().any {
                // User-installed CAs are recognised by an alias containing "user"
                it.contains("user", ignoreCase = true)
            }
        } catch (e: Exception) {
            false
        }

        val supportedTlsVersions = try {
            val sslContext = SSLContext.getDefault()
            // Lists the protocols the default context supports, which may differ from those
            // enabled on a given connection; null if the default context cannot be obtained.
            sslContext.supportedSSLParameters.protocols.toList()
        } catch (e: Exception) {
            null
        }

        // ── Device Security ────────────────────────────
        val isRooted = try {
            // Any one of three signals marks the device rooted: test-keys in the build tags, or
            // either of two su-related files being present.
            val buildTags = Build.TAGS
            (buildTags != null && buildTags.contains("test-keys")) ||
                    File("/system/app/Superuser.apk").exists() ||
                    File("/system/xbin/su").exists()
        } catch (e: Exception) {
            false
        }

        // ── Time & Location ────────────────────────────
        val deviceTime = System.currentTimeMillis()
        val timezone = TimeZone.getDefault().id

        return Result(
            installSource = installSource,
            isTampered = isTampered,
            osVersion = osVersion,
            deviceModel = deviceModel,
            isEmulator = isEmulator,
            isVpnActive = isVpnActive,
            isIpv6Only = isIpv6Only,
            networkType = networkType,
            carrierName = carrierName,
            wifiSsid = wifiSsid,
            hasProxy = hasProxy,
            customCaInstalled = customCaInstalled,
            supportedTlsVersions = supportedTlsVersions,
            isRooted = isRooted,
            deviceTime = deviceTime,
            timezone = timezone
        )
    }
}
