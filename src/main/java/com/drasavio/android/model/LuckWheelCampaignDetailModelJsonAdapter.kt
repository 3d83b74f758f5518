/*
 * Converts between JSON objects with snake_case keys and LuckWheelCampaignDetailModel. The value
 * of each property goes through a Moshi adapter that the constructor obtains once. Reading matches
 * each key against a fixed Options table, stores the value in a local and clears that key's bit in
 * an Int mask. When all 21 keys appeared, the primary constructor is called directly; otherwise a
 * default-arguments constructor, found by reflection on first need and cached in constructorRef,
 * receives the mask so absent properties get their declared defaults. Writing emits every key in
 * the table's order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import player.events.StringUtils
import java.lang.reflect.Constructor

class LuckWheelCampaignDetailModelJsonAdapter: JsonAdapter<LuckWheelCampaignDetailModel>{
    /**
     * Holds the synthetic constructor, filled on the first read that misses a key. The volatile
     * write makes the stored reference visible to other threads, and a race only repeats the
     * lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LuckWheelCampaignDetailModel>? = null

    /**
     * The index order of this key table defines both the when branches in fromJson and the bit
     * each property clears in the mask, so reordering or inserting a name must shift both.
     */
    private val options: Options

    /**
     * A single String adapter serves every String property; the "id" passed when creating it is
     * only the field name Moshi puts in its messages.
     */
    private val stringAdapter: JsonAdapter<String?>

    /**
     * Uses boxed Long, so a JSON null decodes to null for the four timestamp fields instead of
     * failing as a primitive long would.
     */
    private val longAdapter: JsonAdapter<Long?>

    private val luckyWheelDetailsAdapter: JsonAdapter<LuckyWheelDetails?>

    private val userLoginInfoAdapter: JsonAdapter<UserLoginInfo?>

    /**
     * Built from a parameterized type so each element is decoded as LuckyWheelTask.
     */
    private val tasksAdapter: JsonAdapter<List<LuckyWheelTask>?>

    private val booleanAdapter: JsonAdapter<Boolean?>
    override fun toString(): String {
        return StringUtils.buildString(50, "GeneratedJsonAdapter(LuckWheelCampaignDetailModel)")
    }
    /**
     * Resolves every delegate adapter once here, so fromJson and toJson never go back to the Moshi
     * instance.
     */
    constructor(moshi: Moshi) : super() {
        val options = Options.of(
            *arrayOf(
                "id", "name", "description", "total_reward",
                "total_reward_currency", "total_reward_in_usdt",
                "previous_reward_in_usdt", "total_reward_in_host_country",
                "start_date", "end_date", "created_at", "updated_at",
                "lucky_wheel_details", "user_login_info", "tasks", "campaign_type", "logo",
                "background_image", "terms_and_conditions", "is_active", "primary_button_text"
            )
        )
        this.options = options

        val stringAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "id"
        )
        this.stringAdapter = stringAdapter

        val longAdapter = moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet(), "startDate"
        )
        this.longAdapter = longAdapter

        val luckyWheelDetailsAdapter = moshi.adapter<LuckyWheelDetails?>(
            LuckyWheelDetails::class.java, emptySet(), "luckyWheelDetails"
        )
        this.luckyWheelDetailsAdapter = luckyWheelDetailsAdapter

        val userLoginInfoAdapter = moshi.adapter<UserLoginInfo?>(
            UserLoginInfo::class.java, emptySet(), "userLoginInfo"
        )
        this.userLoginInfoAdapter = userLoginInfoAdapter

        // Types.newParameterizedType keeps the element type, which a plain List::class.java would
        // lose to erasure.
        val tasksAdapter = moshi.adapter<List<LuckyWheelTask>?>(
            Types.newParameterizedType(
                List::class.java,
                LuckyWheelTask::class.java
            ), emptySet(), "tasks"
        )
        this.tasksAdapter = tasksAdapter

        val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(), "isActive"
        )
        this.booleanAdapter = booleanAdapter
    }

    /**
     * A missing key is treated differently from a key with a null value, since only absence leaves
     * that key's mask bit set.
     */
    override fun fromJson(reader: JsonReader): LuckWheelCampaignDetailModel {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var totalReward: String? = null
        var totalRewardCurrency: String? = null
        var totalRewardInUsdt: String? = null
        var previousRewardInUsdt: String? = null
        var totalRewardInHostCountry: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var luckyWheelDetails: LuckyWheelDetails? = null
        var userLoginInfo: UserLoginInfo? = null
        var tasks: List<LuckyWheelTask>? = null
        var campaignType: String? = null
        var logo: String? = null
        var backgroundImage: String? = null
        var termsAndConditions: String? = null
        var isActive: Boolean? = null
        var primaryButtonText: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    totalReward = this.stringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    totalRewardCurrency = this.stringAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    totalRewardInUsdt = this.stringAdapter.fromJson(reader)
                    mask = mask and -33
                }

                6 -> {
                    previousRewardInUsdt = this.stringAdapter.fromJson(reader)
                    mask = mask and -65
                }

                7 -> {
                    totalRewardInHostCountry = this.stringAdapter.fromJson(reader)
                    mask = mask and -129
                }

                8 -> {
                    startDate = this.longAdapter.fromJson(reader)
                    mask = mask and -257
                }

                9 -> {
                    endDate = this.longAdapter.fromJson(reader)
                    mask = mask and -513
                }

                10 -> {
                    createdAt = this.longAdapter.fromJson(reader)
                    mask = mask and -1025
                }

                11 -> {
                    updatedAt = this.longAdapter.fromJson(reader)
                    mask = mask and -2049
                }

                12 -> {
                    luckyWheelDetails = this.luckyWheelDetailsAdapter.fromJson(reader)
                    mask = mask and -4097
                }

                13 -> {
                    userLoginInfo = this.userLoginInfoAdapter.fromJson(reader)
                    mask = mask and -8193
                }

                14 -> {
                    tasks = this.tasksAdapter.fromJson(reader)
                    // Unlike the other properties, an explicit null for tasks is rejected. An
                    // absent tasks key never reaches this check and is left to the constructor
                    // defaults through bit 14.
                    if (tasks == null) {
                        throw Util.unexpectedNull("tasks", "tasks", reader)
                    }
                    mask = mask and -16385
                }

                15 -> {
                    campaignType = this.stringAdapter.fromJson(reader)
                    mask = mask and -32769
                }

                16 -> {
                    logo = this.stringAdapter.fromJson(reader)
                    mask = mask and -65537
                }

                17 -> {
                    backgroundImage = this.stringAdapter.fromJson(reader)
                    mask = mask and -131073
                }

                18 -> {
                    termsAndConditions = this.stringAdapter.fromJson(reader)
                    mask = mask and -262145
                }

                19 -> {
                    isActive = this.booleanAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    primaryButtonText = this.stringAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
            }

        }
        reader.endObject()
        // With the 21 low bits cleared, mask equals ~(2^21 - 1) = -2097152, meaning every key was
        // read. A single missing key, say logo, leaves bit 16 set and gives -2031616, which takes
        // the reflective path.
        if (mask == -2097152) {
            // tasks cannot be null here, because bit 14 is cleared only after the null check in
            // branch 14 has passed.
            return LuckWheelCampaignDetailModel(
                id = id,
                name = name,
                description = description,
                totalReward = totalReward,
                totalRewardCurrency = totalRewardCurrency,
                totalRewardInUsdt = totalRewardInUsdt,
                previousRewardInUsdt = previousRewardInUsdt,
                totalRewardInHostCountry = totalRewardInHostCountry,
                startDate = startDate,
                endDate = endDate,
                createdAt = createdAt,
                updatedAt = updatedAt,
                luckyWheelDetails = luckyWheelDetails,
                userLoginInfo = userLoginInfo,
                tasks = tasks!!,
                campaignType = campaignType,
                logo = logo,
                backgroundImage = backgroundImage,
                termsAndConditions = termsAndConditions,
                isActive = isActive,
                primaryButtonText = primaryButtonText
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask
            var localConstructor: Constructor<LuckWheelCampaignDetailModel>? = this.constructorRef
            // The lookup lists the 21 property types in declaration order, followed by the Int
            // mask and the marker type, matching Kotlin's generated default-arguments constructor.
            // Any change to the model's properties must be mirrored here, or
            // getDeclaredConstructor throws.
            if (localConstructor == null) {
                val constructor = LuckWheelCampaignDetailModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    LuckyWheelDetails::class.java, UserLoginInfo::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                // Stored before use, so later reads with missing keys skip the reflective lookup.
                this.constructorRef = constructor
                localConstructor = constructor
            }
            // The mask is passed as is: bits above 20 stay set, but the generated constructor
            // tests only the bits of its own parameters and substitutes the default for each set
            // bit. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                description,
                totalReward,
                totalRewardCurrency,
                totalRewardInUsdt,
                previousRewardInUsdt,
                totalRewardInHostCountry,
                startDate,
                endDate,
                createdAt,
                updatedAt,
                luckyWheelDetails,
                userLoginInfo,
                tasks,
                campaignType,
                logo,
                backgroundImage,
                termsAndConditions,
                isActive,
                primaryButtonText,
                mask,
                null
            )
        }
    }

    /**
     * Writes all 21 keys in table order, even those whose property is null. Whether null-valued
     * keys actually appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LuckWheelCampaignDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("total_reward")
        this.stringAdapter.toJson(writer, value_.totalReward)
        writer.name("total_reward_currency")
        this.stringAdapter.toJson(writer, value_.totalRewardCurrency)
        writer.name("total_reward_in_usdt")
        this.stringAdapter.toJson(writer, value_.totalRewardInUsdt)
        writer.name("previous_reward_in_usdt")
        this.stringAdapter.toJson(writer, value_.previousRewardInUsdt)
        writer.name("total_reward_in_host_country")
        this.stringAdapter.toJson(writer, value_.totalRewardInHostCountry)
        writer.name("start_date")
        this.longAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        this.longAdapter.toJson(writer, value_.endDate)
        writer.name("created_at")
        this.longAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        this.longAdapter.toJson(writer, value_.updatedAt)
        writer.name("lucky_wheel_details")
        this.luckyWheelDetailsAdapter.toJson(writer, value_.luckyWheelDetails)
        writer.name("user_login_info")
        this.userLoginInfoAdapter.toJson(writer, value_.userLoginInfo)
        writer.name("tasks")
        this.tasksAdapter.toJson(writer, value_.tasks)
        writer.name("campaign_type")
        this.stringAdapter.toJson(writer, value_.campaignType)
        writer.name("logo")
        this.stringAdapter.toJson(writer, value_.logo)
        writer.name("background_image")
        this.stringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("terms_and_conditions")
        this.stringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("is_active")
        this.booleanAdapter.toJson(writer, value_.isActive)
        writer.name("primary_button_text")
        this.stringAdapter.toJson(writer, value_.primaryButtonText)
        writer.endObject()
    }
}
