/*
 * Converts EventModel to and from JSON objects with Moshi, mapping 68 keys onto the model's
 * properties. fromJson walks the object once and matches each key by its index in the options
 * table. It decodes each value with one of the shared per-type adapters held in fields, and clears
 * one bit in one of three Int masks for every key it sees. When the masks show every key was seen,
 * the model is built with its ordinary constructor; otherwise the Kotlin defaults constructor is
 * found by reflection, cached in cachedConstructor, and given the masks so EventModel fills in
 * defaults for the missing keys. toJson writes every property back under the same keys, in the
 * same order. The options order, the when branches, the mask bits, the argument slots and the
 * reflective parameter list must all be changed together.
 */
package com.drasavio.android.model

import android.net.Uri
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import text.StringUtils

/**
 * Builds one child adapter per value type from the given Moshi when the instance is created, and
 * reuses those adapters for every call; the only field that changes afterwards is
 * cachedConstructor.
 */
class EventModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventModel>() {

    /**
     * The index order here is the contract for fromJson: selectName returns the position of the
     * matched key, and each when branch is numbered to match it. Names are compared exactly, so
     * isAnonymous must stay camelCase while the other keys are snake_case. Inserting a key shifts
     * every later branch number, and the when, the mask bits and the argument slots must shift
     * with it.
     */
    private val options: Options = Options.of(
        "code", "shareable_url", "title", "status", "duration_min", "start_at",
        "started_at", "paused_at", "ended_at", "images", "agora_channel_name",
        "agora_rtc_token", "quantity", "quantity_available", "description", "price",
        "price_currency", "owner", "host", "host_uid", "live_duration_sec",
        "live_latency_mode", "live_input_method", "live_playback_method", "video_cdn",
        "live_orientation", "live_source", "hls", "channel", "purchased",
        "product_id", "format", "created_from",
        "format_config", "analytics_summary",
        "is_enable_game_pk", "required_packages", "billing_status", "visibility",
        "age_restriction", "anonymous_restriction", "allowed_capture", "allowed_donation",
        "gift_effect", "notification", "geo_all", "chat_discussion",
        "recording", "allow_chat", "chat_condition", "paid_chat",
        "paid_interactions", "stream_latency", "chat_person", "chat_delay_seconds",
        "restricted_platforms", "geo_included_countries", "geo_excluded_countries", "chat_filter",
        "invitation_emails", "subscriber_only", "need_unlock_package", "unlock_package_url",
        "rec_status", "isAnonymous", "allowed_replay", "orig_countries_files_url", "event_cover_url"
    )

    /**
     * Serves the String properties that fromJson treats as required, and fromJson null-checks
     * every value it returns. The trailing name argument only labels errors Moshi raises while it
     * builds the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")
    /**
     * Long::class.java is the primitive long class, so this adapter serves the properties that
     * can't be null: durationMin, startAt and host.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "durationMin")
    /**
     * javaObjectType gives the boxed java.lang.Long, which Moshi resolves apart from the
     * primitive; it serves the timestamps, quantities and owner, whose results are stored without
     * a null check.
     */
    private val nullableLongAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "startedAt")
    private val bannerModelAdapter = moshi.adapter<BannerModel>(BannerModel::class.java, emptySet(), "images")
    /**
     * Requests the same String type as stringAdapter; the two differ only in fromJson, which
     * accepts a null from this one without complaint.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "agoraChannelName")
    /**
     * Used only for liveDurationSec, a required Int.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "liveDurationSec")
    /**
     * The channel, format config and analytics adapters all have their results stored unchecked,
     * so a JSON null for those keys becomes a null property.
     */
    private val channelInformModelAdapter = moshi.adapter<ChannelInformModel?>(ChannelInformModel::class.java, emptySet(), "channel")
    /**
     * Primitive boolean adapter for the two required flags, purchased and isAnonymous.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "purchased")
    private val gameFormatConfigModelAdapter = moshi.adapter<GameFormatConfigModel?>(GameFormatConfigModel::class.java, emptySet(), "formatConfig")
    private val analyticsModelAdapter = moshi.adapter<AnalyticsModel?>(AnalyticsModel::class.java, emptySet(), "analyticsSummary")
    /**
     * Boxed Boolean adapter shared by the many optional flags, each of which may be true, false or
     * null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isEnableGamePK")
    /**
     * Builds the List<String> type at runtime, since generic type arguments are erased in a class
     * literal; one adapter serves requiredPackages and the five list properties at options 55 to
     * 59.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "requiredPackages")
    /**
     * Boxed Int adapter used only for chatDelaySeconds.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "chatDelaySeconds")

    @Volatile
    private var cachedConstructor: Constructor<EventModel>? = null

    /**
     * Reads one JSON object and returns an EventModel. A required key holding null fails through
     * Util.unexpectedNull, which builds a JsonDataException naming both the property and the key.
     * Duplicate keys are accepted: the later value overwrites the earlier one and the mask bit
     * stays cleared.
     */
    override fun fromJson(reader: JsonReader): EventModel {
        var code: String? = null
        var publicUrl: String? = null
        var title: String? = null
        var status: String? = null
        // durationMin, startAt, host, liveDurationSec, purchased and isAnonymous start at 0, 0L or
        // false instead of null because their constructor parameters are primitive.
        // Constructor.newInstance throws IllegalArgumentException when asked to unbox null into a
        // primitive. A placeholder whose mask bit is still set is simply replaced by the default.
        var durationMin: Long? = 0L
        var startAt: Long? = 0L
        // The other locals start as null. Null with its mask bit still set means the key was
        // absent; null with the bit cleared means the JSON held an explicit null, and that null
        // reaches the constructor instead of the default.
        var startedAt: Long? = null
        var pausedAt: Long? = null
        var endedAt: Long? = null
        var images: BannerModel? = null
        var agoraChannelName: String? = null
        var agoraRtcToken: String? = null
        var quantity: Long? = null
        var quantityAvailable: Long? = null
        var description: String? = null
        var price: String? = null
        var priceCurrency: String? = null
        var owner: Long? = null
        var host: Long? = 0L
        var hostUid: String? = null
        var liveDurationSec: Int? = 0
        var liveLatencyMode: String? = null
        var liveInputMethod: String? = null
        var livePlaybackMethod: String? = null
        var videoCdn: String? = null
        var liveOrientation: String? = null
        var liveSource: String? = null
        var hls: String? = null
        var channel: ChannelInformModel? = null
        var purchased: Boolean? = false
        var productId: String? = null
        var format: String? = null
        var createdFrom: String? = null
        var formatConfig: GameFormatConfigModel? = null
        var analyticsSummary: AnalyticsModel? = null
        var isEnableGamePK: Boolean? = null
        var requiredPackages: List<String>? = null
        var billingStatus: String? = null
        var visibility: String? = null
        var ageRestriction: Boolean? = null
        var anonymousRestriction: Boolean? = null
        var allowedCapture: Boolean? = null
        var allowedDonation: Boolean? = null
        var giftEffect: Boolean? = null
        var notification: Boolean? = null
        var geoAll: Boolean? = null
        var chatDiscussion: Boolean? = null
        var recording: Boolean? = null
        var allowChat: Boolean? = null
        var chatCondition: Boolean? = null
        var paidChat: Boolean? = null
        var paidInteractions: Boolean? = null
        var streamLatency: String? = null
        var chatPerson: String? = null
        var chatDelaySeconds: Int? = null
        var restrictedPlatforms: List<String>? = null
        var geoIncludedCountries: List<String>? = null
        var geoExcludedCountries: List<String>? = null
        var invitationEmails: List<String>? = null
        var chatFilter: List<String>? = null
        var isAnonymous: Boolean? = false
        var subscriberOnly: Boolean? = null
        var needUnlockPackage: Boolean? = null
        var unlockPackageUrl: String? = null
        var recStatus: String? = null
        var allowedReplay: Boolean? = null
        var origCountriesFilesUrl: String? = null
        var eventCoverUrl: String? = null

        // Each bit cleared marks a property that was present in the JSON
        var mask0 = -1
        // mask0 bit n stands for constructor slot n, and mask1 bit n for slot 32 + n. Bits 2 and 3
        // of mask1 belong to slots 34 and 35, which have no JSON key, so nothing here ever clears
        // them.
        var mask1 = -1
        // Bit n stands for slot 64 + n; only bits 0 to 5 are used, so bits 6 to 31 stay set for
        // the whole parse.
        var mask2 = -1

        // beginObject throws if the next token is not an object, so a JSON array or null at the
        // top level fails here before anything is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the prebuilt options and returns its index,
            // or -1 when none match.
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 from selectName leaves the unmatched name unread, so both the name and
                    // its value must be skipped; unknown keys are ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // Pattern for a required key: decode, turn a null into an error, then clear the
                // bit. The check runs before the mask update, so a key that failed never counts as
                // present.
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // The property is publicUrl but the key is shareable_url; the error passes
                    // both so the message names the JSON field the caller actually sent.
                    publicUrl = stringAdapter.fromJson(reader)
                    if (publicUrl == null) throw Util.unexpectedNull("publicUrl", "shareable_url", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    durationMin = longAdapter.fromJson(reader)
                    if (durationMin == null) throw Util.unexpectedNull("durationMin", "duration_min", reader)
                    // 0x10.inv() clears bit 4 for slot 4, durationMin. Up to option 31 the bit
                    // number equals the option number, because options 0 to 31 map one to one onto
                    // slots 0 to 31.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    startAt = longAdapter.fromJson(reader)
                    if (startAt == null) throw Util.unexpectedNull("startAt", "start_at", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                // Pattern for an optional key: the decoded value is stored even if it is null, and
                // the bit is cleared. An explicit "started_at": null therefore overrides whatever
                // default EventModel declares, while an absent key keeps it.
                6 -> {
                    startedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    pausedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    endedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // The banner result is not checked, so an explicit null image block is stored
                    // as null rather than rejected.
                    images = bannerModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    agoraChannelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    agoraRtcToken = stringAdapter.fromJson(reader)
                    if (agoraRtcToken == null) throw Util.unexpectedNull("agoraRtcToken", "agora_rtc_token", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    quantity = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    quantityAvailable = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    priceCurrency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    owner = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    // host goes through the primitive long adapter and the null check, unlike
                    // owner just above, so host must be a number while owner may be null.
                    host = longAdapter.fromJson(reader)
                    if (host == null) throw Util.unexpectedNull("host", "host", reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    hostUid = stringAdapter.fromJson(reader)
                    if (hostUid == null) throw Util.unexpectedNull("hostUid", "host_uid", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    // Read as Int: a number that doesn't fit in an Int, or that has a fractional
                    // part, makes the reader throw instead of truncating.
                    liveDurationSec = intAdapter.fromJson(reader)
                    if (liveDurationSec == null) throw Util.unexpectedNull("liveDurationSec", "live_duration_sec", reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    liveLatencyMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    liveInputMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    livePlaybackMethod = stringAdapter.fromJson(reader)
                    if (livePlaybackMethod == null) throw Util.unexpectedNull("livePlaybackMethod", "live_playback_method", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    videoCdn = stringAdapter.fromJson(reader)
                    if (videoCdn == null) throw Util.unexpectedNull("videoCdn", "video_cdn", reader)
                    // Hex literals above 0x7FFFFFFF are Long in Kotlin, so toInt() is needed to
                    // get an Int mask. 0xFEFFFFFF.toInt() equals 0x1000000.inv() and clears bit 24
                    // for slot 24; the next three branches clear bits 25, 26 and 27 the same way.
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    liveOrientation = stringAdapter.fromJson(reader)
                    if (liveOrientation == null) throw Util.unexpectedNull("liveOrientation", "live_orientation", reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    liveSource = stringAdapter.fromJson(reader)
                    if (liveSource == null) throw Util.unexpectedNull("liveSource", "live_source", reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    hls = stringAdapter.fromJson(reader)
                    if (hls == null) throw Util.unexpectedNull("hls", "hls", reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }

                28 -> {
                    channel = channelInformModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    // purchased is required here even though its local starts at false; that false
                    // is used only when the key is absent, through the default path.
                    purchased = booleanAdapter.fromJson(reader)
                    if (purchased == null) throw Util.unexpectedNull("purchased", "purchased", reader)
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    format = nullableStringAdapter.fromJson(reader)
                    // 0x7FFFFFFF clears bit 31, the sign bit, for slot 31. Once options 0 to 31
                    // have all been seen, mask0 is exactly 0.
                    mask0 = mask0 and 0x7FFFFFFF
                }
                // From option 32 on, bits move into mask1: option 32 clears bit 0 and option 33
                // clears bit 1.
                32 -> {
                    createdFrom = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    formatConfig = gameFormatConfigModelAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    analyticsSummary = analyticsModelAdapter.fromJson(reader)
                    // analytics_summary is option 34 but constructor slot 36, because slots 34 and
                    // 35 have no JSON key. It therefore clears bit 4 (0x10), not bit 2. Every
                    // later option keeps this offset of two: option n clears bit n - 30 of mask1,
                    // for example option 45 clears bit 15 (0x8000).
                    mask1 = mask1 and 0x10.inv()
                }

                35 -> {
                    isEnableGamePK = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                36 -> {
                    // A JSON null stores a null list, an absent key lets EventModel's default
                    // apply, and an empty array yields an empty list; each element must be a
                    // string or the list adapter throws.
                    requiredPackages = listOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                37 -> {
                    billingStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                38 -> {
                    visibility = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                39 -> {
                    ageRestriction = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                40 -> {
                    anonymousRestriction = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                41 -> {
                    allowedCapture = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                42 -> {
                    allowedDonation = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                43 -> {
                    giftEffect = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                44 -> {
                    notification = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                45 -> {
                    geoAll = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                46 -> {
                    chatDiscussion = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                47 -> {
                    recording = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                48 -> {
                    allowChat = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                49 -> {
                    chatCondition = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                50 -> {
                    paidChat = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                51 -> {
                    paidInteractions = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                52 -> {
                    streamLatency = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                53 -> {
                    chatPerson = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                54 -> {
                    // Option 54 is slot 56, which is bit 24 of mask1, hence the 0xFEFFFFFF literal
                    // in the next line; a value outside the Int range makes the reader throw.
                    chatDelaySeconds = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFEFFFFFF.toInt()
                }
                55 -> {
                    restrictedPlatforms = listOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFDFFFFFF.toInt()
                }
                56 -> {
                    geoIncludedCountries = listOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFBFFFFFF.toInt()
                }

                57 -> {
                    geoExcludedCountries = listOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xF7FFFFFF.toInt()
                }

                58 -> {
                    chatFilter = listOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xEFFFFFFF.toInt()
                }
                59 -> {
                    invitationEmails = listOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xDFFFFFFF.toInt()
                }
                60 -> {
                    subscriberOnly = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xBFFFFFFF.toInt()
                }

                61 -> {
                    needUnlockPackage = nullableBooleanAdapter.fromJson(reader)
                    // Option 61 is slot 63 and clears bit 31 of mask1, its last bit; the next
                    // option moves on to mask2.
                    mask1 = mask1 and 0x7FFFFFFF
                }
                // mask2 holds the last six options: 62 clears bit 0, 63 clears bit 1, and so on
                // up to 67, which clears bit 5.
                62 -> {
                    unlockPackageUrl = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 1.inv()
                }
                63 -> {
                    recStatus = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }
                64 -> {
                    // isAnonymous is the last required key: it uses the primitive boolean adapter
                    // and is null-checked like purchased.
                    isAnonymous = booleanAdapter.fromJson(reader)
                    if (isAnonymous == null) throw Util.unexpectedNull("isAnonymous", "isAnonymous", reader)
                    mask2 = mask2 and 4.inv()
                }
                65 -> {
                    allowedReplay = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }
                66 -> {
                    origCountriesFilesUrl = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 16.inv()
                }
                67 -> {
                    eventCoverUrl = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 32.inv()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for whatever
        // the caller reads next.
        reader.endObject()

        // All properties present: call the constructor directly, otherwise let defaults fill the gaps
        return if (mask0 == 0 && mask1 == 12 && mask2 == -64) {
            // The condition above holds only when every key was seen. mask1 == 12 (binary 1100)
            // means every mask1 bit except 2 and 3 was cleared, and those two belong to the unread
            // slots 34 and 35. mask2 == -64 (0xFFFFFFC0) means bits 0 to 5 are clear while the
            // unused upper bits are still set. The !! assertions can't fail here, because each
            // required branch threw on null before it cleared its bit. Slots 34 and 35 are not
            // passed, so their Kotlin defaults apply.
            EventModel(
                code = code!!,
                publicUrl = publicUrl!!,
                title = title!!,
                status = status!!,
                durationMin = durationMin!!,
                startAt = startAt!!,
                startedAt = startedAt,
                pausedAt = pausedAt,
                endedAt = endedAt,
                images = images,
                agoraChannelName = agoraChannelName,
                agoraRtcToken = agoraRtcToken!!,
                quantity = quantity,
                quantityAvailable = quantityAvailable,
                description = description,
                price = price!!,
                priceCurrency = priceCurrency,
                owner = owner,
                host = host!!,
                hostUid = hostUid!!,
                liveDurationSec = liveDurationSec!!,
                liveLatencyMode = liveLatencyMode,
                liveInputMethod = liveInputMethod,
                livePlaybackMethod = livePlaybackMethod!!,
                videoCdn = videoCdn!!,
                liveOrientation = liveOrientation!!,
                liveSource = liveSource!!,
                hls = hls!!,
                channel = channel,
                purchased = purchased!!,
                productId = productId,
                format = format,
                createdFrom = createdFrom,
                formatConfig = formatConfig,
                analyticsSummary = analyticsSummary,
                isEnableGamePK = isEnableGamePK,
                requiredPackages = requiredPackages,
                billingStatus = billingStatus,
                visibility = visibility,
                ageRestriction = ageRestriction,
                anonymousRestriction = anonymousRestriction,
                allowedCapture = allowedCapture,
                allowedDonation = allowedDonation,
                giftEffect = giftEffect,
                notification = notification,
                geoAll = geoAll,
                chatDiscussion = chatDiscussion,
                recording = recording,
                allowChat = allowChat,
                chatCondition = chatCondition,
                paidChat = paidChat,
                paidInteractions = paidInteractions,
                streamLatency = streamLatency,
                chatPerson = chatPerson,
                chatDelaySeconds = chatDelaySeconds,
                restrictedPlatforms = restrictedPlatforms,
                geoIncludedCountries = geoIncludedCountries,
                geoExcludedCountries = geoExcludedCountries,
                chatFilter = chatFilter,
                invitationEmails = invitationEmails,
                subscriberOnly = subscriberOnly,
                needUnlockPackage = needUnlockPackage,
                unlockPackageUrl = unlockPackageUrl,
                recStatus = recStatus,
                isAnonymous = isAnonymous!!,
                allowedReplay = allowedReplay,
                origCountriesFilesUrl = origCountriesFilesUrl,
                eventCoverUrl = eventCoverUrl
            )
        } else {
            // The synthetic defaults constructor takes the 70 declared properties in declaration
            // order, then three Int masks, then the marker type. It is looked up once and cached.
            // Two threads may both look it up before either stores it, which is harmless because
            // they resolve the same constructor. Its parameter list must match EventModel exactly,
            // or getDeclaredConstructor throws NoSuchMethodException.
            val constructor = cachedConstructor ?: EventModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long.TYPE,
                java.lang.Long.TYPE,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                BannerModel::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Long::class.java,
                java.lang.Long.TYPE,
                String::class.java,
                Integer.TYPE,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ChannelInformModel::class.java,
                java.lang.Boolean.TYPE,
                String::class.java,
                String::class.java,
                String::class.java,
                GameFormatConfigModel::class.java,
                Uri::class.java,
                String::class.java,
                AnalyticsModel::class.java,
                java.lang.Boolean::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                Integer::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            // The array length is 74: 70 property slots, plus 3 mask slots (indices 70–72), plus
            // the marker slot (index 73). A slot whose mask bit is still set is ignored and
            // replaced by the property's default value. That is why nulls and the placeholder
            // zeros are acceptable there.
            val arguments = arrayOfNulls<Any>(74).apply {
                set(0, code)
                set(1, publicUrl)
                set(2, title)
                set(3, status)
                set(4, durationMin)
                set(5, startAt)
                set(6, startedAt)
                set(7, pausedAt)
                set(8, endedAt)
                set(9, images)
                set(10, agoraChannelName)
                set(11, agoraRtcToken)
                set(12, quantity)
                set(13, quantityAvailable)
                set(14, description)
                set(15, price)
                set(16, priceCurrency)
                set(17, owner)
                set(18, host)
                set(19, hostUid)
                set(20, liveDurationSec)
                set(21, liveLatencyMode)
                set(22, liveInputMethod)
                set(23, livePlaybackMethod)
                set(24, videoCdn)
                set(25, liveOrientation)
                set(26, liveSource)
                set(27, hls)
                set(28, channel)
                set(29, purchased)
                set(30, productId)
                set(31, format)
                set(32, createdFrom)
                set(33, formatConfig)
                set(34, null)
                set(35, null)
                set(36, analyticsSummary)
                set(37, isEnableGamePK)
                set(38, requiredPackages)
                set(39, billingStatus)
                set(40, visibility)
                set(41, ageRestriction)
                set(42, anonymousRestriction)
                set(43, allowedCapture)
                set(44, allowedDonation)
                set(45, giftEffect)
                set(46, notification)
                set(47, geoAll)
                set(48, chatDiscussion)
                set(49, recording)
                set(50, allowChat)
                set(51, chatCondition)
                set(52, paidChat)
                set(53, paidInteractions)
                set(54, streamLatency)
                set(55, chatPerson)
                set(56, chatDelaySeconds)
                set(57, restrictedPlatforms)
                set(58, geoIncludedCountries)
                set(59, geoExcludedCountries)
                set(60, chatFilter)
                set(61, invitationEmails)
                set(62, subscriberOnly)
                set(63, needUnlockPackage)
                set(64, unlockPackageUrl)
                set(65, recStatus)
                set(66, isAnonymous)
                set(67, allowedReplay)
                set(68, origCountriesFilesUrl)
                set(69, eventCoverUrl)
                set(70, mask0)
                set(71, mask1)
                set(72, mask2)
                set(73, null)
            }

            // newInstance throws IllegalArgumentException if an argument doesn't match the
            // looked-up parameter types, and wraps anything thrown inside EventModel's constructor
            // in InvocationTargetException. Example: JSON holding only "code" leaves mask0 = -2
            // (only bit 0 cleared) and mask1 and mask2 at -1, so EventModel takes code from slot 0
            // and its declared defaults for the other 69 slots.
            constructor.newInstance(*arguments)
        }
    }

    /**
     * Writes one object with every property under the same key names and in the same order as the
     * options table, so the output reads back through fromJson. Whether null values appear as JSON
     * null or are dropped together with their names depends on the writer's serializeNulls
     * setting. Nothing is written for constructor slots 34 and 35, matching fromJson, which never
     * reads them.
     */
    override fun toJson(writer: JsonWriter, value_: EventModel?) {
        // The check runs before beginObject, so a null model leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // beginObject and the final endObject bracket every write; if a child adapter throws
        // partway through, the exception propagates and the object stays open in the writer.
        writer.beginObject()

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("shareable_url")
        stringAdapter.toJson(writer, value_.publicUrl)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("duration_min")
        // durationMin, startAt and host are written with the primitive long adapter, which writes
        // them as plain numbers.
        longAdapter.toJson(writer, value_.durationMin)

        writer.name("start_at")
        longAdapter.toJson(writer, value_.startAt)

        writer.name("started_at")
        nullableLongAdapter.toJson(writer, value_.startedAt)

        writer.name("paused_at")
        nullableLongAdapter.toJson(writer, value_.pausedAt)

        writer.name("ended_at")
        nullableLongAdapter.toJson(writer, value_.endedAt)

        writer.name("images")
        bannerModelAdapter.toJson(writer, value_.images)

        writer.name("agora_channel_name")
        nullableStringAdapter.toJson(writer, value_.agoraChannelName)

        writer.name("agora_rtc_token")
        stringAdapter.toJson(writer, value_.agoraRtcToken)

        writer.name("quantity")
        nullableLongAdapter.toJson(writer, value_.quantity)

        writer.name("quantity_available")
        nullableLongAdapter.toJson(writer, value_.quantityAvailable)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("price")
        stringAdapter.toJson(writer, value_.price)

        writer.name("price_currency")
        nullableStringAdapter.toJson(writer, value_.priceCurrency)

        writer.name("owner")
        nullableLongAdapter.toJson(writer, value_.owner)

        writer.name("host")
        // host is written with the primitive adapter just like durationMin, while owner, written
        // just before it, goes through the nullable one.
        longAdapter.toJson(writer, value_.host)

        writer.name("host_uid")
        stringAdapter.toJson(writer, value_.hostUid)

        writer.name("live_duration_sec")
        intAdapter.toJson(writer, value_.liveDurationSec)

        writer.name("live_latency_mode")
        nullableStringAdapter.toJson(writer, value_.liveLatencyMode)

        writer.name("live_input_method")
        nullableStringAdapter.toJson(writer, value_.liveInputMethod)

        writer.name("live_playback_method")
        stringAdapter.toJson(writer, value_.livePlaybackMethod)

        writer.name("video_cdn")
        stringAdapter.toJson(writer, value_.videoCdn)

        writer.name("live_orientation")
        stringAdapter.toJson(writer, value_.liveOrientation)

        writer.name("live_source")
        stringAdapter.toJson(writer, value_.liveSource)

        writer.name("hls")
        stringAdapter.toJson(writer, value_.hls)

        // The channel, format config and analytics adapters each write their own nested object, or
        // null when the property is null.
        writer.name("channel")
        channelInformModelAdapter.toJson(writer, value_.channel)

        writer.name("purchased")
        booleanAdapter.toJson(writer, value_.purchased)

        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)

        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)

        writer.name("created_from")
        nullableStringAdapter.toJson(writer, value_.createdFrom)

        writer.name("format_config")
        gameFormatConfigModelAdapter.toJson(writer, value_.formatConfig)

        writer.name("analytics_summary")
        analyticsModelAdapter.toJson(writer, value_.analyticsSummary)
        // The property isEnableGamePK maps to the key is_enable_game_pk; renaming either side
        // means updating the options table as well, or fromJson will stop matching the key.
        writer.name("is_enable_game_pk")
        nullableBooleanAdapter.toJson(writer, value_.isEnableGamePK)

        writer.name("required_packages")
        listOfStringAdapter.toJson(writer, value_.requiredPackages)

        writer.name("billing_status")
        nullableStringAdapter.toJson(writer, value_.billingStatus)

        writer.name("visibility")
        nullableStringAdapter.toJson(writer, value_.visibility)

        writer.name("age_restriction")
        nullableBooleanAdapter.toJson(writer, value_.ageRestriction)

        writer.name("anonymous_restriction")
        nullableBooleanAdapter.toJson(writer, value_.anonymousRestriction)

        writer.name("allowed_capture")
        nullableBooleanAdapter.toJson(writer, value_.allowedCapture)

        writer.name("allowed_donation")
        nullableBooleanAdapter.toJson(writer, value_.allowedDonation)

        writer.name("gift_effect")
        nullableBooleanAdapter.toJson(writer, value_.giftEffect)

        writer.name("notification")
        nullableBooleanAdapter.toJson(writer, value_.notification)

        writer.name("geo_all")
        nullableBooleanAdapter.toJson(writer, value_.geoAll)

        writer.name("chat_discussion")
        nullableBooleanAdapter.toJson(writer, value_.chatDiscussion)

        writer.name("recording")
        nullableBooleanAdapter.toJson(writer, value_.recording)

        writer.name("allow_chat")
        nullableBooleanAdapter.toJson(writer, value_.allowChat)

        writer.name("chat_condition")
        nullableBooleanAdapter.toJson(writer, value_.chatCondition)

        writer.name("paid_chat")
        nullableBooleanAdapter.toJson(writer, value_.paidChat)

        writer.name("paid_interactions")
        nullableBooleanAdapter.toJson(writer, value_.paidInteractions)

        writer.name("stream_latency")
        nullableStringAdapter.toJson(writer, value_.streamLatency)

        writer.name("chat_person")
        nullableStringAdapter.toJson(writer, value_.chatPerson)

        writer.name("chat_delay_seconds")
        // chatDelaySeconds is the only property written through the boxed Int adapter;
        // liveDurationSec above uses the primitive one.
        nullableIntAdapter.toJson(writer, value_.chatDelaySeconds)

        writer.name("restricted_platforms")
        listOfStringAdapter.toJson(writer, value_.restrictedPlatforms)

        writer.name("geo_included_countries")
        listOfStringAdapter.toJson(writer, value_.geoIncludedCountries)

        writer.name("geo_excluded_countries")
        listOfStringAdapter.toJson(writer, value_.geoExcludedCountries)

        writer.name("chat_filter")
        listOfStringAdapter.toJson(writer, value_.chatFilter)

        writer.name("invitation_emails")
        listOfStringAdapter.toJson(writer, value_.invitationEmails)

        writer.name("subscriber_only")
        nullableBooleanAdapter.toJson(writer, value_.subscriberOnly)

        writer.name("need_unlock_package")
        nullableBooleanAdapter.toJson(writer, value_.needUnlockPackage)

        writer.name("unlock_package_url")
        nullableStringAdapter.toJson(writer, value_.unlockPackageUrl)

        writer.name("rec_status")
        nullableStringAdapter.toJson(writer, value_.recStatus)

        // isAnonymous is the one key written in camelCase, exactly as in options; selectName
        // compares names exactly, so changing the case here alone would break reading the output
        // back.
        writer.name("isAnonymous")
        booleanAdapter.toJson(writer, value_.isAnonymous)

        writer.name("allowed_replay")
        nullableBooleanAdapter.toJson(writer, value_.allowedReplay)

        writer.name("orig_countries_files_url")
        nullableStringAdapter.toJson(writer, value_.origCountriesFilesUrl)

        writer.name("event_cover_url")
        nullableStringAdapter.toJson(writer, value_.eventCoverUrl)

        // Closes the object opened at the top; the writer's own nesting checks reject an
        // unbalanced object.
        writer.endObject()
    }

    /**
     * Returns the same label for every instance, built by StringUtils.buildString from fixed text.
     */
    override fun toString(): String {
        return StringUtils.buildString(32, "GeneratedJsonAdapter(EventModel)")
    }
}
