/*
 * Helpers that turn JSON strings into telemetry objects, plus one that splits a semicolon-joined
 * string into three Base64 parts. Each JSON parser reads named fields through Gson's JsonParser.
 * It rethrows IllegalStateException, NumberFormatException and NullPointerException as
 * JsonParseException naming the target type, so a missing required key or a wrong JSON shape
 * reaches the caller as that single exception type.
 */
package app.helpers

import android.util.Base64
import com.android.billingclient.api.c_2
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import app.util4.SwitchBindingAdapters
import app.core2.ActivityHolderUtils
import telemetry.ConnectivityInfo
import telemetry.ConnectivityStatus
import telemetry.DdSessionInfo
import telemetry.DeviceDetails
import telemetry.DeviceType
import telemetry.InterfaceType
import telemetry.PlanKind
import telemetry.PlanSession
import telemetry.PlanType
import telemetry.ViewportHolder
import telemetry.ViewportInfo

/**
 * The functions of DialogArgs that no code of the app calls, moved out of it: merged library
 * helpers (RUM telemetry JSON parsers for display, session plan, viewport, device and connectivity,
 * and the encrypted-text splitter of an AES cipher-text holder). Their classes exist nowhere in the
 * tree, so this file stays out of the build.
 */
object DialogArgsLibraryKinds {
    /**
     * The string must split on ";" into exactly three parts: "a;b;c" passes, while "a;b" or
     * "a;b;c;d" fails require with IllegalArgumentException.
     */
    fun decodePurchase(data: String): c_2 {
        val texts = data.split(";")
        require(texts.size == 3) { "Failed to split encrypted text `$data`" }
        // Each part is Base64-decoded without line wrapping and passed in order, with the fixed 20
        // as the second argument.
        return c_2(
            Base64.decode(texts[0], Base64.NO_WRAP),
            20,
            Base64.decode(texts[1], Base64.NO_WRAP),
            Base64.decode(texts[2], Base64.NO_WRAP)
        )
    }

    fun parseViewport(json: String): ViewportHolder {
        try {
            val options = JsonParser.parseString(json).asJsonObject
            // A missing "viewport" key gives a holder with null. A present value is turned back
            // into JSON text and parsed by SwitchBindingAdapters.parseViewport.
            return ViewportHolder(options.get("viewport")?.toString()?.let(SwitchBindingAdapters::parseViewport))
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Display", e)
        }
    }

    fun parsePlan(json: String): DdSessionInfo {
        try {
            // A missing "plan" key makes get return null, so asString throws NullPointerException,
            // which is wrapped as JsonParseException.
            val plan = JsonParser.parseString(json).asJsonObject.get("plan").asString
            // The plan text is matched against each PlanType's jsonValue in string form. With no
            // match, first throws NoSuchElementException, which none of the catch clauses covers.
            return DdSessionInfo(PlanType.values().first { it.jsonValue.toString() == plan })
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        }
    }

    fun parseSessionPlan(json: String): PlanSession {
        try {
            // This is the same lookup as parsePlan, but against PlanKind, and the result is
            // wrapped in PlanSession.
            val plan = JsonParser.parseString(json).asJsonObject.get("plan").asString
            return PlanSession(PlanKind.values().first { it.jsonValue.toString() == plan })
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type DdSession", e)
        }
    }

    fun parseViewportSize(json: String): ViewportInfo {
        try {
            val options = JsonParser.parseString(json).asJsonObject

            // Both width and height are required. If either is missing, asNumber runs on null and
            // the NullPointerException becomes JsonParseException.
            return ViewportInfo(
                width = options.get("width").asNumber,
                height = options.get("height").asNumber
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        }
    }

    fun parseDevice(json: String): DeviceDetails {
        try {
            val options = JsonParser.parseString(json).asJsonObject
            // Only "type" is required. name, model, brand and architecture become null when their
            // keys are absent.
            val type = options.get("type").asString

            return DeviceDetails(
                type = DeviceType.values().first { it.jsonValue == type },
                name = options.get("name")?.asString,
                model = options.get("model")?.asString,
                brand = options.get("brand")?.asString,
                architecture = options.get("architecture")?.asString,
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Device", e)
        }
    }

    fun parseConnectivity(json: String): ConnectivityInfo {
        try {
            val options = JsonParser.parseString(json).asJsonObject

            return ConnectivityInfo(
                status = options.get("status").asString.let { ConnectivityStatus.values().first { status -> status.jsonValue == it } },
                interfaces = options.get("interfaces").asJsonArray.map { intrf ->
                    val value = intrf.asString
                    // One unknown interface string makes first throw, so the whole parse fails
                    // rather than skipping that entry.
                    InterfaceType.values().first { it.jsonValue == value }
                },
                cellular = options.get("cellular")?.toString()?.let(ActivityHolderUtils::parseCellular)
            )
        } catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Connectivity", e)
        } catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Connectivity", e)
        } catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Connectivity", e)
        }
    }
}
