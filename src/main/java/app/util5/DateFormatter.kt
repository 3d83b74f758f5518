/*
 * Formats timestamps into display strings using the locale stored in SharedPrefsStore, switching
 * to dedicated patterns when that locale's country is CN or TW, and turns durations into
 * clock-style strings. Instance formatting methods delegate to companion statics, chiefly
 * formatDateWithLocaleFallback and formatWithCurrentLocale, which build a new SimpleDateFormat per
 * call in the default time zone and return "--:--" on any exception. The companion also holds URL
 * helpers: percent decoding and encoding through okio Buffers, splitting a query into a flat
 * name/value list and joining it back, and web-link extraction with Patterns.WEB_URL. The class
 * also implements several sink and factory interfaces: createAdapter creates, configures and
 * starts a MediaCodec and releases it if a step throws, and small factories build dialog fragments
 * with argument bundles.
 */
package app.util5

import androidx.core.os.bundleOf
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Patterns
import android.view.Surface
import okio.Buffer as Buffer2
import codec.CodecFactory
import codec.CodecHandle
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo as CodecInfo
import codec.CodecWrapper
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController
import app.confetti.TypeDialog
import consumers.ValueConsumer
import app.date.DateTextFormatter
import errors.ErrorWrapper
import events.EventSink
import kotlin.NoWhenBranchMatchedException as NoWhenBranchError
import extractor.ExtractorSink
import extractor.SeekPoints
import extractor.Track
import hex.HexUtil
import app.linkpreview.LinkInfo
import media.CodecParams
import metadata.MetadataSink
import app.model3.AppLocale
import okhttp3.internal.parseHexDigit
import app.pair.HashCombiner
import plugins.ErrorPlugins
import app.prefs.SharedPrefsStore
import system.info.VersionStore
import app.report.ReportDialogFragment
import app.runnables.ToStringBuilder
import track.TrackInfo
import track.TrackSink
import java.io.IOException
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Formatting methods keep no state between calls; each call reads the locale from
 * SharedPrefsStore.instance again, so a locale change applies to the next string built.
 */
class DateFormatter : VersionStore, CodecFactory, TrackSink, MetadataSink, EventSink, ExtractorSink, ValueConsumer<Throwable> {

    constructor() {
        Pattern.compile("(?i)\\b(?:https?|ftp|file)://[^\\s\"'<>]+", 2)
    }

    constructor(variant: Int)

    fun formatTimestamp(timestampMillis: Long): String {
        // Both calendars use the default time zone, so the calendar-field comparisons below follow
        // the device's zone, while the pattern language comes from the stored app locale.
        val calendarNow = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestampMillis
        if (calendarNow.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            return formatDateWithLocaleFallback(this, calendar.timeInMillis, "MMM dd, yyyy")
        }
        // Same year, month and day means the same calendar day, which skips this block and ends in
        // HH:mm.
        if (calendarNow.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) || calendarNow.get(Calendar.MONTH) != calendar.get(Calendar.MONTH) || calendarNow.get(Calendar.DAY_OF_MONTH) != calendar.get(Calendar.DAY_OF_MONTH)) {
            // days is the millisecond gap truncated to whole days, not a count of calendar days:
            // now 09:00 and a timestamp at 20:00 the evening before are 13 hours apart, so days is
            // 0 and month-and-day is used instead of the weekday. A timestamp on a later day gives
            // a negative count and also takes month-and-day.
            val days = TimeUnit.MILLISECONDS.toDays(calendarNow.timeInMillis - calendar.timeInMillis)
            if (1 <= days && days < 7) {
                return formatWithCurrentLocale(this, calendar.timeInMillis, "EEE")
            }
            val country = SharedPrefsStore.instance.getLocale().country
            // formatWithCurrentLocale does not switch patterns by country, so the CN/TW month-day
            // pattern is picked here; every other country gets "MMM dd".
            return formatWithCurrentLocale(this, calendar.timeInMillis, if (country == "CN" || country == "TW") "MM\u6708dd\u65e5" else "MMM dd")
        }
        return formatWithCurrentLocale(this, calendar.timeInMillis, "HH:mm")
    }

    /** Same as [formatTimestamp]: time today, weekday or month and day this year, full date before. */
    fun format(timestampMillis: Long): String = formatTimestamp(timestampMillis)

    /** The web links in text with their offsets; LinkTextWatcher finds links through this. */
    fun find(text: String): List<LinkInfo> = extractUrls(text)

    /** [pattern] in the app's locale, as [formatDate]. */
    fun format(timestampMillis: Long, pattern: String, fallbackPatterns: Map<String, String> = emptyMap()): String =
        formatDateWithLocaleFallback(this, timestampMillis, pattern, fallbackPatterns)

    /** [pattern] in the app's locale; CN and TW use the "CN" entry of [fallbackPatterns] (or a year-month-day pattern). */
    fun formatDate(timestampMillis: Long, pattern: String, fallbackPatterns: Map<String, String> = emptyMap()): String =
        formatDateWithLocaleFallback(this, timestampMillis, pattern, fallbackPatterns)

    /**
     * Unlike the overloads above, fallbackPatterns is required. For CN or TW, a non-empty map
     * without a "CN" key makes the !! lookup throw inside formatDateWithLocaleFallback, which
     * catches it and returns "--:--".
     */
    fun formatDateWith(timestampMillis: Long, pattern: String, fallbackPatterns: Map<String, String>): String =
        formatDateWithLocaleFallback(this, timestampMillis, pattern, fallbackPatterns)

    /** [pattern] in the app's locale, for every country. */
    fun formatPattern(timestampMillis: Long, pattern: String): String = formatWithCurrentLocale(this, timestampMillis, pattern)

    /** A key such as "yyyyMM" that groups timestamps, in the app's locale. */
    fun formatMonthKey(timestampMillis: Long, pattern: String): String = formatWithCurrentLocale(this, timestampMillis, pattern)

    /**
     * Builds a "time ago" string from one millisecond gap, now minus epochMillis, truncated
     * separately to whole days (86400000 ms), minutes and seconds; hours is minutes / 60. CN and
     * TW append fixed suffix strings through HashCombiner.formatWithSuffix; other countries take
     * formatted string resources from context and use fallbackPattern when the gap is 7 days or
     * more, or when the timestamp is a day or more in the future, where days is negative.
     */
    fun formatRelativeTimestamp(context: Context, epochMillis: Long, fallbackPattern: String): String {
        val date = Date(epochMillis)
        val stringBuffer = StringBuffer()
        val calendar = Calendar.getInstance()
        calendar.time = date
        val calendarNow = Calendar.getInstance()
        val days = ((calendarNow.time.time - calendar.time.time) / 86400000L).toInt()
        val minutes = ((calendarNow.time.time - calendar.time.time) / 60000L).toInt()
        val hours = minutes / 60
        val country = SharedPrefsStore.instance.getLocale().country
        if (country == "TW" || country == "CN") {
            val seconds = ((calendarNow.time.time - calendar.time.time) / 1000L).toInt()
            // Gaps of 1 to 6 days give the day count with a suffix; any other non-zero days,
            // including future dates, is printed as a full date and time.
            if (days != 0) {
                return if (1 <= days && days < 7) stringBuffer.append(HashCombiner.formatWithSuffix(days, "\u5929\u524d")).toString() else formatWithCurrentLocale(this, epochMillis, "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm")
            }
            // Within a day the checks run from the largest unit down. Example: a 45 s gap gives
            // hours 0, minutes 0 and seconds 45, so it skips the 10 and 30 s cases and prints 45
            // with the seconds suffix. A timestamp less than a day ahead has negative seconds and
            // lands in the <= 10 case.
            if (hours >= 1) {
                stringBuffer.append(HashCombiner.formatWithSuffix(hours, "\u5c0f\u6642\u524d"))
            } else if (minutes >= 1) {
                stringBuffer.append(HashCombiner.formatWithSuffix(minutes, "\u5206\u9418\u524d"))
            } else if (seconds <= 10) {
                stringBuffer.append("\u73fe\u5728")
            } else if (seconds <= 30) {
                stringBuffer.append("\u5e7e\u79d2\u9418\u524d")
            } else {
                stringBuffer.append(HashCombiner.formatWithSuffix(seconds, "\u79d2\u9418\u524d"))
            }
        } else {
            if (days != 0) {
                // A negative days value (a future date) also fails 1 <= days and returns the
                // fallback pattern.
                if (1 > days || days >= 7) {
                    return formatWithCurrentLocale(this, epochMillis, fallbackPattern)
                }
                stringBuffer.append(context.getString(2132018728, days.toString()))
            } else {
                val seconds = ((calendarNow.time.time - calendar.time.time) / 1000L).toInt()
                // Example: a 90 s gap gives hours 0, seconds 90 and minutes 1, so none of the
                // seconds ranges match and the minutes resource is filled with "1". Resource
                // arguments are passed as strings.
                if (1 <= hours && hours < 25) {
                    stringBuffer.append(context.getString(2132018729, hours.toString()))
                } else if (seconds <= 10) {
                    stringBuffer.append(context.getString(2132018710))
                } else if (11 <= seconds && seconds < 31) {
                    stringBuffer.append(context.getString(2132018700))
                } else if (31 <= seconds && seconds < 61) {
                    stringBuffer.append(context.getString(2132018737, seconds.toString()))
                } else if (seconds > 60 && minutes <= 60) {
                    stringBuffer.append(context.getString(2132018730, minutes.toString()))
                }
            }
        }
        return stringBuffer.toString()
    }

    override fun onTrackAdded(track: TrackInfo) {}

    /**
     * The throwable is wrapped in ErrorWrapper before it reaches ErrorPlugins.onError, so handlers
     * there receive the wrapper rather than the raw throwable.
     */
    override fun accept(value: Throwable) {
        ErrorPlugins.onError(ErrorWrapper(value))
    }

    override fun onValue(key: Int, value: Serializable) {}

    override fun write(data: ByteArray): Int {
        return 1
    }

    override fun onText(text: String) {}

    override fun onTrackRemoved(track: TrackInfo) {}

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun clear() {}

    override fun setSeekPoints(seekPoints: SeekPoints) {
        throw UnsupportedOperationException()
    }

    override fun getVersion(): String {
        return ""
    }

    override fun setVersion(version: String) {}

    /**
     * Creation, configuration and start run in that order inside one try; if any step throws an
     * IOException or RuntimeException, including a ClassCastException from the params casts, the
     * codec is released before the exception is rethrown. codec is still null when createCodec
     * itself fails, so nothing is released then.
     */
    @Throws(IOException::class)
    override fun createAdapter(params: CodecParams): CodecHandle {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(params)
            Trace.beginSection("configureCodec")
            val surface = params.surface as Surface?
            // Without an output surface, request a detached surface (flag 8) where supported
            val flags = if (surface == null && (params.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) 8 else 0
            // MediaCodec must be configured before start; format and crypto may be null and are
            // passed on as they are.
            codec.configure(params.mediaFormat as MediaFormat?, surface, params.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return CodecWrapper(codec, params.controller as LoudnessCodecController?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun track(id: Int, type: Int): Track {
        throw UnsupportedOperationException()
    }

    override fun getCurrentTrack(): TrackInfo? {
        return null
    }

    companion object {

        // Decodes %XX escapes (and '+' as a space when plus is set) between pos and limit
        @JvmStatic
        fun decodePercent(s: String, pos: Int = 0, plus: Boolean = false, limit: Int = s.length): String {
            // The first pass only looks for a '%', or a '+' when plus is set; if neither occurs
            // before limit, the range comes back as a plain substring and no buffer is allocated.
            var i = pos
            while (true) {
                if (i >= limit) {
                    return s.substring(pos, limit)
                }
                val charAt = s[i]
                if (charAt != '%' && (charAt != '+' || !plus)) {
                    i++
                } else {
                    // From the first escape on, output goes to an okio Buffer: the untouched
                    // prefix is copied, decoded bytes are written raw, and the whole buffer is
                    // read back as UTF-8, so %C3%A9 yields one character.
                    val buffer = Buffer2()
                    buffer.writeUtf8Range(pos, i, s)
                    var index = i
                    while (index < limit) {
                        val codePoint = s.codePointAt(index)
                        val lowIndex = index + 2
                        // A '%' becomes a byte only when two more characters fit before limit
                        // (lowIndex < limit) and both are hex digits; otherwise it is copied
                        // literally, as is an escape such as "%G1".
                        if (codePoint != 37 || lowIndex >= limit) {
                            if (codePoint != 43 || !plus) {
                                buffer.writeUtf8CodePoint(codePoint)
                                index += Character.charCount(codePoint)
                            } else {
                                buffer.writeByte(32)
                                index++
                            }
                        } else {
                            val high = s[index + 1].parseHexDigit()
                            val low = s[lowIndex].parseHexDigit()
                            if (high == -1 || low == -1) {
                                buffer.writeUtf8CodePoint(codePoint)
                                index += Character.charCount(codePoint)
                            } else {
                                // Example: "%2F" gives high 2 and low 15, so the byte is (2 shl 4)
                                // + 15 = 47, the '/' character.
                                buffer.writeByte((high shl 4) + low)
                                // '%' is one UTF-16 unit, so this moves past all three characters
                                // of the escape.
                                index = lowIndex + Character.charCount(codePoint)
                            }
                        }
                    }
                    return buffer.readUtf8()
                }
            }
        }

        @JvmStatic
        fun extractUrls(str: String): ArrayList<LinkInfo> {
            // Matches are found left to right without overlap; start is the offset of the first
            // character and end is one past the last.
            val matcher = Patterns.WEB_URL.matcher(str)
            val links = ArrayList<LinkInfo>()
            while (matcher.find()) {
                links.add(LinkInfo(matcher.group(), matcher.start(), matcher.end()))
            }
            return links
        }

        // Splits a query into alternating names and values; the value is null when a part has no '='
        @JvmStatic
        fun parseQueryPairs(query: String): ArrayList<String?> {
            // Names sit at even indices and values at odd ones, two entries per '&'-separated
            // part. Only the first '=' in a part splits it, so "a=b=c" yields "a" and "b=c".
            // Example: "a=1&b" gives [a, 1, b, null].
            val result = ArrayList<String?>()
            var pos = 0
            // Using <= keeps an empty final part: "" yields ["", null] and "a&" yields [a, null,
            // "", null].
            while (pos <= query.length) {
                var end = query.indexOf('&', pos)
                if (end == -1) {
                    end = query.length
                }
                val separator = query.indexOf('=', pos)
                // The '=' found may belong to a later part; the separator <= end check rejects it,
                // so that part gets a null value.
                if (separator != -1 && separator <= end) {
                    result.add(query.substring(pos, separator))
                    result.add(query.substring(separator + 1, end))
                } else {
                    result.add(query.substring(pos, end))
                    result.add(null)
                }
                pos = end + 1
            }
            return result
        }

        @JvmStatic
        fun appendQueryPairs(pairs: ArrayList<String?>, builder: StringBuilder) {
            // Expects the even-length list that parseQueryPairs builds; an odd length makes
            // pairs[index + 1] throw. A null value writes the name alone without '=', so parsing
            // and then appending "a=1&b" rebuilds the same string.
            for (index in 0 until pairs.size step 2) {
                val name = pairs[index]
                val value = pairs[index + 1]
                if (index > 0) {
                    builder.append('&')
                }
                builder.append(name)
                if (value != null) {
                    builder.append('=')
                    builder.append(value)
                }
            }
        }

        // Percent-encodes the code points between pos and limit that are not allowed as they are
        @JvmStatic
        fun percentEncode(s: String, pos: Int = 0, limit: Int = s.length, encodeSet: String, alreadyEncoded: Boolean = false, strict: Boolean = false, plusIsSpace: Boolean = false, unicodeAllowed: Boolean = false): String {
            // The first loop only looks for the first code point that must change; if none does,
            // the range comes back as a substring. A code point must change when it is a control
            // character, DEL, non-ASCII without unicodeAllowed, in encodeSet, a '%' that is not
            // kept (any '%' unless alreadyEncoded, or in strict mode one that does not start a
            // valid triplet), or a '+' when plusIsSpace.
            var i = pos
            while (i < limit) {
                val codePoint = s.codePointAt(i)
                if (codePoint < 32 || codePoint == 127 || ((codePoint >= 128 && !unicodeAllowed) || encodeSet.contains(codePoint.toChar()) || ((codePoint == 37 && (!alreadyEncoded || (strict && !isEncodedTriplet(i, limit, s)))) || (codePoint == 43 && plusIsSpace)))) {
                    val buffer = Buffer2()
                    buffer.writeUtf8Range(pos, i, s)
                    var utf8Buffer: Buffer2? = null
                    while (i < limit) {
                        val current = s.codePointAt(i)
                        if (alreadyEncoded && (current == 9 || current == 10 || current == 12 || current == 13)) {
                            // tabs and line breaks are dropped
                        } else if (current == 43 && plusIsSpace) {
                            // With plusIsSpace, a literal '+' stays '+' when the input is already
                            // encoded, where it stands for a space, and otherwise becomes %2B so
                            // it is not later read as a space.
                            val str = if (alreadyEncoded) "+" else "%2B"
                            buffer.writeUtf8Range(0, str.length, str)
                        } else if (current < 32 || current == 127 || ((current >= 128 && !unicodeAllowed) || encodeSet.contains(current.toChar()) || (current == 37 && (!alreadyEncoded || (strict && !isEncodedTriplet(i, limit, s)))))) {
                            if (utf8Buffer == null) {
                                utf8Buffer = Buffer2()
                            }
                            // The code point is written as UTF-8 and each byte becomes '%' plus
                            // two digits from HexUtil.HEX_DIGITS: é (U+00E9) is the bytes 0xC3
                            // 0xA9, so it takes two escapes.
                            utf8Buffer.writeUtf8CodePoint(current)
                            while (!utf8Buffer.exhausted()) {
                                val b = utf8Buffer.readByte()
                                buffer.writeByte(37)
                                val hexDigits = HexUtil.HEX_DIGITS
                                // The and 255 undoes sign extension of the byte: 0xC3 reads as
                                // -61, masks to 195, and 195 shr 4 is 12 for the high digit; the
                                // low digit is 195 and 15 = 3.
                                buffer.writeByte(hexDigits[((b.toInt() and 255) shr 4) and 15].code)
                                buffer.writeByte(hexDigits[b.toInt() and 15].code)
                            }
                        } else {
                            // Code points that need no change are copied as UTF-8; from the first
                            // change on, the whole rest of the range goes through the buffer.
                            buffer.writeUtf8CodePoint(current)
                        }
                        i += Character.charCount(current)
                    }
                    return buffer.readUtf8()
                }
                i += Character.charCount(codePoint)
            }
            return s.substring(pos, limit)
        }

        /** kotlin-reflect's raw projection of a type parameter: OUT of upperBound when no attributes are given. */
        @JvmStatic
        fun toTypeProjection(parameter: TypeParameterDescriptor, projection: ErasureTypeAttributes?, upperBound: KotlinType): TypeProjection {
            // With attributes, a new RawProjectionComputer computes the projection using an
            // upper-bound eraser built on that same computer, with both erasure options false.
            if (projection == null) {
                return TypeProjectionImpl(Variance.OUT_VARIANCE, upperBound)
            }
            val computer = RawProjectionComputer()
            return computer.computeProjection(parameter, projection, TypeParameterUpperBoundEraser(computer, TypeParameterErasureOptions(false, false)), upperBound)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(params: CodecParams): MediaCodec {
            // The codec is created by the name in params.codecInfo; createByCodecName throws an
            // IOException when the codec cannot be created, which createAdapter rethrows with
            // nothing to release.
            val name = (params.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun findLocale(isoLanguage: String, isoCountry: String?): AppLocale {
            // Returns the first AppLocale in declaration order whose language equals isoLanguage
            // exactly and, when isoCountry is given, whose country matches it ignoring case; a
            // null isoCountry accepts the first language match. ENG is returned when nothing
            // matches.
            for (appLocale in AppLocale.values()) {
                if (appLocale.language == isoLanguage && (isoCountry == null || appLocale.locale.country.equals(isoCountry, false))) {
                    return appLocale
                }
            }
            return AppLocale.ENG
        }

        /** Same as [formatDateTime]. */
        @JvmStatic
        fun formatDate(context: Context, epochMillis: Long): String = formatDateTime(context, epochMillis)

        @JvmStatic
        fun formatDateTime(context: Context, epochMillis: Long): String {
            // The pattern given to DateTextFormatter.DEFAULT is the fallback for gaps outside the
            // relative range; "LLLL" is SimpleDateFormat's stand-alone full month name.
            return DateTextFormatter.DEFAULT.formatRelativeTimestamp(context, epochMillis, "LLLL dd, yyyy - HH:mm")
        }

        @JvmStatic
        fun isEncodedTriplet(pos: Int, limit: Int, s: String): Boolean {
            // Checks for a "%XX" triplet starting at pos; pos + 2 < limit means the last digit
            // must lie before limit. Example: "%2F" with pos 0 is true for limit 3 and false for
            // limit 2.
            return pos + 2 < limit && s[pos] == '%' && s[pos + 1].parseHexDigit() != -1 && s[pos + 2].parseHexDigit() != -1
        }

        @JvmStatic
        fun newDialogFragment(typeDialog: Int, dataBundle: Bundle?, onFinished: () -> Unit): TypeDialog {
            // The dialog type and the optional data bundle go into the arguments under fixed keys,
            // while onFinished is set as a field on the instance, not in the bundle.
            val dialog = TypeDialog()
            dialog.onFinished = onFinished
            dialog.setArguments(bundleOf(Pair("key_type_dialog", typeDialog), Pair("key_data_bundle", dataBundle)))
            return dialog
        }

        @JvmStatic
        fun newReportDialog(reportId: String?, isChannelReport: Boolean?, onDismiss: () -> Unit = {}): ReportDialogFragment {
            val fragment = ReportDialogFragment()
            // reportId and isChannelReport may be null and are stored as given; this factory
            // always sets the report-and-unfollow flag to false.
            fragment.setArguments(bundleOf(Pair("KEY_REPORT_ID", reportId), Pair("KEY_IS_CHANNEL_REPORT", isChannelReport), Pair("KEY_REPORT_AND_UNFOLLOW", false)))
            fragment.onDismiss = onDismiss
            return fragment
        }

        @JvmStatic
        fun formatDateWithLocaleFallback(formatter: DateFormatter, timestampMillis: Long, defaultPattern: String, fallbackPatterns: Map<String, String> = emptyMap()): String {
            // The locale is read once for the formatter and the country is read again from the
            // store. Any exception while choosing or applying the pattern, such as an invalid
            // pattern or a missing "CN" entry hitting !!, is printed and turned into "--:--".
            val store = SharedPrefsStore.instance
            val locale = store.getLocale()
            var pattern = defaultPattern
            return try {
                val country = store.getLocale().country
                if (country == "CN" || country == "TW") {
                    // For CN and TW, defaultPattern is ignored: an empty map selects the built-in
                    // year-month-day pattern, and a non-empty map must hold a "CN" entry.
                    pattern = if (fallbackPatterns.isEmpty()) "yyyy\u5e74MM\u6708dd\u65e5" else fallbackPatterns["CN"]!!
                }
                val simpleDateFormat = SimpleDateFormat(pattern, locale)
                simpleDateFormat.timeZone = TimeZone.getDefault()
                simpleDateFormat.format(timestampMillis)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }
        }

        @JvmStatic
        fun formatRelativeDate(epochMillis: Long, yesterdayLabel: String): String {
            // Unlike the other formatters here, these SimpleDateFormats use Locale.getDefault()
            // for language, while the country that selects the CN/TW patterns still comes from the
            // stored app locale. Days are compared by calendar fields, not elapsed time: 23:50
            // yesterday gives yesterdayLabel even at 00:05 today.
            val date = Date(epochMillis)
            val calendarNow = Calendar.getInstance()
            val calendar = Calendar.getInstance()
            calendar.time = date
            val country = SharedPrefsStore.instance.getLocale().country
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val dayFormat = SimpleDateFormat(if (country == "CN" || country == "TW") "MM\u6708dd\u65e5" else "MM/dd", Locale.getDefault())
            val fullDateFormat = SimpleDateFormat(if (country == "CN" || country == "TW") "yyyy\u5e74MM\u6708dd\u65e5" else "MM/dd/yy", Locale.getDefault())
            if (calendarNow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendarNow.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                return timeFormat.format(date)
            }
            val calendarYesterday = Calendar.getInstance()
            // Calendar.add rolls over the year, so on 1 January the previous day is 31 December of
            // last year and both YEAR and DAY_OF_YEAR match.
            calendarYesterday.add(Calendar.DAY_OF_YEAR, -1)
            // Any other date in the current year, including a future one, uses the day pattern;
            // any other year uses the full date.
            return if (calendarYesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendarYesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) yesterdayLabel else if (calendarNow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) dayFormat.format(date) else fullDateFormat.format(date)
        }

        @JvmStatic
        fun formatWithLocale(timestampMillis: Long, pattern: String, locale: Locale): String {
            // A new SimpleDateFormat is built on each call and set to the default time zone; any
            // exception, such as an invalid pattern letter, is printed and gives "--:--".
            return try {
                val simpleDateFormat = SimpleDateFormat(pattern, locale)
                simpleDateFormat.timeZone = TimeZone.getDefault()
                simpleDateFormat.format(timestampMillis)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }
        }

        @JvmStatic
        fun formatElapsedTime(ms: Long): String {
            // Under one hour this prints mm:ss, otherwise hh:mm:ss, with minutes and seconds as
            // remainders after whole hours and minutes. Example: 3,725,000 ms is 1 hour, 62 - 60 =
            // 2 minutes and 3725 - 3720 = 5 seconds, giving "01:02:05"; 65,000 ms gives "01:05".
            // Zero and negative values take the mm:ss branch.
            val hours = TimeUnit.MILLISECONDS.toHours(ms)
            if (hours <= 0) {
                val timeUnit = TimeUnit.MILLISECONDS
                return String.format("%02d:%02d", timeUnit.toMinutes(ms) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(ms)), timeUnit.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(ms)))
            }
            val timeUnit = TimeUnit.MILLISECONDS
            return String.format("%02d:%02d:%02d", hours, timeUnit.toMinutes(ms) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(ms)), timeUnit.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(ms)))
        }

        @JvmStatic
        fun formatWithCurrentLocale(formatter: DateFormatter, epochMillis: Long, pattern: String): String {
            // Applies the stored app locale to the pattern as given, with no CN/TW substitution.
            return formatWithLocale(epochMillis, pattern, SharedPrefsStore.instance.getLocale())
        }

        @JvmStatic
        fun formatDurationHms(ms: Long): String {
            val timeUnit = TimeUnit.MILLISECONDS
            // Always prints three fields, and hours is not capped: 90,000,000 ms (25 hours) gives
            // "25:00:00", and 65,000 ms gives "00:01:05".
            return String.format("%02d:%02d:%02d", timeUnit.toHours(ms), timeUnit.toMinutes(ms) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(ms)), timeUnit.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(ms)))
        }

        @JvmStatic
        fun formatWithDefaultLocale(timestampMillis: Long, pattern: String): String {
            return try {
                // The locale comes from SharedPrefsStore, not Locale.getDefault(), so this matches
                // formatWithLocale called with the stored app locale.
                val simpleDateFormat = SimpleDateFormat(pattern, SharedPrefsStore.instance.getLocale())
                simpleDateFormat.timeZone = TimeZone.getDefault()
                simpleDateFormat.format(timestampMillis)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }
        }
    }
}

/**
 * Reorders okio's writeUtf8(string, beginIndex, endIndex) so that call sites pass the range first;
 * endIndex is exclusive.
 */
private fun Buffer2.writeUtf8Range(beginIndex: Int, endIndex: Int, s: String): Buffer2 = writeUtf8(s, beginIndex, endIndex)
