/*
 * One class answers several interfaces, each through its own members. serialize turns a
 * network-info model into a JSON string, and performRequest sends an HTTP request and wraps the
 * answer. b and j look up camcorder profiles, getCipherSuite caches suites by name, and
 * uploadCrashReports gathers saved reports. performRequest first calls applyRequestMethod, which
 * writes the body through writeRequestBody, and reads the response code only after that. It
 * converts the headers with toHeaderList. actionType is read only by toString.
 */
package app.cache

import android.media.CamcorderProfile
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray

/**
 * The kinds of Converters that no code of the app constructs, moved out of it: merged library
 * callbacks (Datadog network-info serializer, Volley's HttpURLConnection stack, CameraX camcorder
 * profiles, OkHttp cipher suites, RxJava's empty action, Facebook crash-report upload). Their
 * classes exist nowhere in the tree, so this file stays out of the build.
 */
class ConvertersLibraryKinds(val actionType: Int) : j4.h_2, u.e_2, xd.a_2 {

    /**
     * A model of any other type throws ClassCastException. Connectivity is always written, but
     * each of the six optional fields only when it is non-null, so a model with only connectivity
     * gives a one-key object.
     */
    override fun serialize(model: Any?): String {
        model as v4.b_2
        val jsonObject = JsonObject()

        jsonObject.add("connectivity", JsonPrimitive(v4.a_2.a(model.a)))

        model.b?.let {
            jsonObject.addProperty("carrier_name", it) }
        model.c?.let { jsonObject.addProperty("carrier_id", it) }
        model.d?.let { jsonObject.addProperty("up_kbps", it) }
        model.e?.let { jsonObject.addProperty("down_kbps", it) }
        model.f?.let { jsonObject.addProperty("strength", it) }
        model.g?.let {  jsonObject.addProperty("cellular_technology", it) }

        return jsonObject.asJsonObject.toString()

    }

    /**
     * Does nothing. When actionType is 18, toString also names the object EmptyAction.
     */
    override fun run() {}

    @Throws(IOException::class)
    fun performRequest(request: q3.k_2, additionalHeaders: Map<String?, String?>): r3.a_2 {
        val combinedHeaders: MutableMap<String?, String?> = HashMap<String?, String?>()
        combinedHeaders.putAll(additionalHeaders)
        // The request's headers go in after additionalHeaders, so for a duplicate name the
        // request's value wins.
        combinedHeaders.putAll(request.headers)
        val url: URL = URL(request.url)
        // The connection is wrapped by Firebase Performance instrumentation before the cast to
        // HttpURLConnection.
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeoutMs = request.timeoutMs
        // A single timeout in milliseconds serves both connecting and reading.
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        connection.useCaches = false
        connection.doInput = true

        // When a body stream is returned, the connection stays open for the caller to read it
        var keepConnectionOpen = false
        val response = try {
            // Add headers to the connection
            for (headerName in combinedHeaders.keys) {
                connection.setRequestProperty(headerName, combinedHeaders[headerName])
            }

            applyRequestMethod(connection, request)
            // getResponseCode sends the request, so the headers, method and body must already be
            // set.
            val responseCode = connection.getResponseCode()
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be retrieved.
                // Signal to the caller that something was wrong with the connection.
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }

            // A body stream is returned only when the method is not 4 (HEAD in applyRequestMethod)
            // and the code is outside 100 to 199 and is neither 204 nor 304. For example, 200
            // returns a stream, while 204 returns no body and disconnects.
            if (request.method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204
                && responseCode != 304) {
                // From here the caller owns the connection: the early return skips the disconnect
                // below, and the catch leaves it open.
                keepConnectionOpen = true
                return r3.a_2(responseCode, toHeaderList(connection.headerFields), connection.contentLength,
                    r3.d_2(connection)
                )
            }
            // No body: the length is -1 and the stream null, and the connection is closed after
            // the try.
            r3.a_2(responseCode, toHeaderList(connection.headerFields), -1, null)
        } catch (e: Throwable) {
            // On any failure, the connection is closed unless a body stream has already been
            // handed out.
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
            throw e
        }
        connection.disconnect()
        return response
    }

    override fun b(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun j(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    /**
     * Synchronized on this instance while it reads and writes the qg.o_2.d map.
     */
    @Synchronized
    fun getCipherSuite(name: String): qg.o_2 {
        // Check the map before creating a new instance.
        var result = qg.o_2.d[name]
        // For example, a missing TLS_RSA_WITH_AES_128_CBC_SHA is looked up again as
        // SSL_RSA_WITH_AES_128_CBC_SHA. A name with neither prefix is looked up again unchanged.
        if (result == null) {
            // Look up the same suite under its other TLS_/SSL_ prefix.
            val fallbackName =
                if (name.startsWith("TLS_"))
                    "SSL_" + name.substring(4)
                else if (name.startsWith("SSL_"))
                    "TLS_" + name.substring(4)
                else
                    name

            result = qg.o_2.d[fallbackName]

            // A new suite is built from the requested name only when both lookups miss.
            if (result == null) {
                result = qg.o_2(name)
            }

            // The result is stored under the requested name, so the next lookup hits at once, even
            // when the suite was found under the other prefix.
            qg.o_2.d[name] = result
        }
        return result
    }

    override fun toString(): String {
        return when (actionType) {
            18 -> "EmptyAction"
            else -> super.toString()
        }
    }

    companion object{
        @JvmStatic
        fun createCipherSuite(
            owner: Converters,
            name: String,
        ): qg.o_2 {
            // Always builds a new suite and replaces any cached entry under that name.
            val suite = qg.o_2(name)
            qg.o_2.d[name] = suite
            return suite
        }

        @JvmStatic
        fun uploadCrashReports() {
            if (app.receiver.I_2.z()) return
            val crashReportsDir = P0.d_2.w()
            // If the directory or its listing is null, an empty array is used, and Q still runs
            // with an empty JSON array.
            val files = crashReportsDir?.listFiles(V6.a_2(3))
                ?: arrayOf()
            val crashReports = files.map { Ne.L_2.P(it) }
            val crashReportsToUpload = mutableListOf<u6.c_2>()
            for (crashReport in crashReports) {
                if (crashReport.a()) {
                    crashReportsToUpload.add(crashReport)
                }
            }
            val sortedCrashReports = crashReportsToUpload.sortedWith(p1.n_2(6))
            val reportsJsonArray = JSONArray()
            // At most five reports go into the JSON array (for example, 8 kept reports give 5
            // entries), while v6.b_2 receives the whole sorted list.
            for (i in 0 until Math.min(sortedCrashReports.size, 5)) {
                reportsJsonArray.put(sortedCrashReports[i])
            }
            P0.d_2.Q("crash_reports", reportsJsonArray, v6.b_2(sortedCrashReports, 1))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun applyRequestMethod(connection: HttpURLConnection, request: q3.k_2) {
            when (request.method) {
                -1 -> {
                    // Method -1 posts only when postBody is non-null. Otherwise no method is set,
                    // which leaves HttpURLConnection's default of GET.
                    val requestBody = request.postBody ?: return
                    connection.requestMethod = "POST"
                    writeRequestBody(connection, request, requestBody)
                }
                0 -> connection.requestMethod = "GET"
                1 -> {
                    connection.requestMethod = "POST"
                    // For methods 1, 2 and 7 the method is set first and the body is written only
                    // when it is non-null. Any unknown value throws IllegalStateException.
                    val body1 = request.body ?: return
                    writeRequestBody(connection, request, body1)
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body ?: return
                    writeRequestBody(connection, request, body)
                }
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body ?: return
                    writeRequestBody(connection, request, body)
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeRequestBody(
            connection: HttpURLConnection,
            request: q3.k_2,
            requestBody: ByteArray
        ) {
            // doOutput must be set before outputStream is opened. A Content-Type already set from
            // the headers is kept; otherwise the request's bodyContentType is used.
            connection.doOutput = true
            val connectionHeaders = connection.requestProperties
            if (!connectionHeaders.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }


            // Writing and closing the stream sends the body. An IOException here propagates to
            // performRequest, whose catch disconnects.
            val out = DataOutputStream(connection.outputStream)
            out.write(requestBody)
            out.close()
        }

        @JvmStatic
        fun toHeaderList(headers: Map<String?, List<String>>): ArrayList<q3.e_2> {
            // The capacity is the number of keys. A key with several values gives one pair per
            // value, and the null key (HttpURLConnection's status line) is skipped.
            val headerList = ArrayList<q3.e_2>(headers.size)
            for (entry in headers.entries) {
                val key = entry.key
                if (key != null) {
                    val values = entry.value
                    for (v in values) {
                        headerList.add(q3.e_2(key, v))
                    }
                }
            }
            return headerList
        }
    }
}
