/*
 * Keeps the app's settings, the signed-in user's profile and the selected space (channel) in one
 * Android SharedPreferences file, and gives the rest of the app typed reads and writes over it.
 * Every read goes through getPref and every write through putPref. Both pick a primitive
 * SharedPreferences call by type and fall back to a Moshi JSON string for any other type. Many
 * keys end with the selected channel id or the user id, so those values must be saved first:
 * saveChannelInfo stores the channel id and setUserInfo the user id, and later reads and writes on
 * that channel or user depend on them. The second half of the object gives the same values again
 * under other names, as static members or properties for Java callers.
 */
package app.prefs

import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Log

import cache.UserCache

import com.squareup.moshi.Types
import com.drasavio.android.game.game3rd.MiniAppModel
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.MCN
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.TokenModel
import com.drasavio.android.model.UserInfoModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.commoncomponents.utils.MoshiHelper

import constants.PrefKeys

import app.ui.helpers.orFalse

import java.util.Locale

import language.AppLanguage

import app.media.AppLogger

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A singleton, so all callers share one preferences handle. It implements KoinComponent so that it
 * can resolve SharedPreferences from Koin's graph.
 */
object SharedPrefsStore : KoinComponent {

    /**
     * These strings are the keys on disk. Changing a value leaves data already stored under the
     * old key unread. Several of them are also prefixes that get a channel id or user id appended.
     */
    private const val KEY_IN_APP_COUNT = "KEY_IN_APP_COUNT"
    private const val KEY_CREATE_POST_COUNT = "KEY_CREATE_POST_COUNT"
    private const val KEY_CREATE_LIVE_COUNT = "KEY_CREATE_LIVE_COUNT"
    private const val KEY_SHOW_RATING = "KEY_SHOW_RATING"
    private const val KEY_CURRENCY_EXCHANGE = "KEY_CURRENCY_EXCHANGE"
    private const val KEY_EXCHANGE_RATE_DATA = "KEY_EXCHANGE_RATE_DATA"
    private const val KEY_EXCHANGE_RATE_TIME_TO_LIVE = "KEY_EXCHANGE_RATE_TIME_TO_LIVE"
    private const val KEY_AUTO_CHANGE_LANGUAGE = "KEY_AUTO_CHANGE_LANGUAGE"
    private const val KEY_CHANNEL_NAME = "key_channel_name"
    private const val KEY_CHANNEL_AVATAR = "KEY_CHANNEL_AVATAR"
    private const val KEY_CHANNEL_AVATAR_ANIMATED = "KEY_CHANNEL_AVATAR_ANIMATED"
    private const val KEY_CHANNEL_VERIFIED_IMG = "KEY_CHANNEL_VERIFIED_IMG"
    private const val KEY_CHANNEL_DESCRIPTION = "KEY_CHANNEL_DESCRIPTION"
    private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"
    private const val KEY_CHANNEL_SLUG = "KEY_CHANNEL_SLUG"
    private const val KEY_CHANNEL_GAMES_COLLECTION = "KEY_CHANNEL_GAMES_COLLECTION"
    private const val KEY_CHANNEL_LINK_SHARE_MESSAGE = "KEY_CHANNEL_LINK_SHARE_MESSAGE"
    private const val KEY_TEMPLATE_CREATOR = "KEY_TEMPLATE_CREATOR"
    private const val KEY_TEMPLATE_CREATOR_ASK_LATER = "KEY_TEMPLATE_CREATOR_ASK_LATER"
    private const val KEY_CHANNEL_NSFW = "KEY_CHANNEL_NSFW"
    private const val CHANNEL_FOLLOWER_COUNT = "CHANNEL_FOLLOWER_COUNT"
    private const val KEY_CHANNEL_PRIVACY = "KEY_CHANNEL_PRIVACY"
    private const val KEY_CHANNEL_MCN = "KEY_CHANNEL_MCN"
    private const val KEY_GET_STARTED = "KEY_GET_STARTED"
    private const val KEY_GET_STARTED_STEP = "KEY_GET_STARTED_STEP"
    private const val KEY_USER_UID = "KEY_USER_UID"
    private const val KEY_USER_NAME = "KEY_USER_NAME"
    private const val KEY_USER_EMAIL = "KEY_USER_EMAIL"
    private const val KEY_USER_AVATAR = "KEY_USER_AVATAR"
    private const val KEY_USER_ALLOW_NSFW = "KEY_USER_ALLOW_NSFW"
    private const val KEY_USER_ALLOW_BLUR_NSFW = "KEY_USER_ALLOW_BLUR_NSFW"
    private const val KEY_USER_ALLOW_SEARCH_NSFW = "KEY_USER_ALLOW_SEARCH_NSFW"
    private const val KEY_USER_AUTO_FOLLOW = "KEY_USER_AUTO_FOLLOW"
    private const val KEY_USER_BIRTHDAY = "KEY_USER_BIRTHDAY"
    private const val KEY_USER_COUNTRY = "KEY_USER_COUNTRY"
    private const val KEY_USER_LANGUAGE = "KEY_USER_LANGUAGE"
    private const val KEY_USER_MCN_NAME = "KEY_USER_MCN_NAME"
    private const val KEY_USER_GENDER = "KEY_USER_GENDER"
    private const val KEY_USER_PHONE_NUMBER = "KEY_USER_PHONE_NUMBER"
    private const val KEY_USER_IS_STREAMER = "KEY_USER_IS_STREAMER"
    private const val KEY_USER_TFA = "KEY_USER_TFA"
    private const val KEY_USER_SUSPENDED = "KEY_USER_SUSPENDED"
    private const val KEY_SKIP_CLAIMED_WELCOME_GIFT = "KEY_SKIP_CLAIMED_WELCOME_GIFT"
    private const val KEY_CACHED_LAST_APP = "KEY_CACHED_LAST_APP"
    private const val KEY_LIVE_PREVIEW_REQUEST = "KEY_LIVE_PREVIEW_REQUEST"
    private const val KEY_TEVI_PREMIUM = "KEY_TEVI_PREMIUM"
    private const val KEY_TEVI_PREMIUM_EXPIRED = "KEY_TEVI_PREMIUM_EXPIRED"
    private const val KEY_MUX_ENABLE_V2 = "KEY_MUX_ENABLE_V2"
    private const val KEY_FB_D_TK = "KEY_FB_D_TK"
    private const val KEY_ONBOARDING = "KEY_ONBOARDING"
    private const val KEY_VIP_ACCOUNT = "KEY_VIP_ACCOUNT"
    private const val KEY_CACHE_FOLLOWING_SORT = "KEY_CACHE_FOLLOWING_SORT"
    private const val KEY_BENEFIT_FILE_SIZE = "KEY_BENEFIT_FILE_SIZE"
    private const val KEY_BENEFIT_FILE_SIZE_PREMIUM = "KEY_BENEFIT_FILE_SIZE_PREMIUM"
    private const val KEY_BENEFIT_BONUS_PURCHASE_PREMIUM = "KEY_BENEFIT_BONUS_PURCHASE_PREMIUM"
    private const val KEY_BENEFIT_VIDEO_DURATION = "KEY_BENEFIT_VIDEO_DURATION"
    private const val KEY_BENEFIT_VIDEO_DURATION_PREMIUM = "KEY_BENEFIT_VIDEO_DURATION_PREMIUM"
    private const val KEY_BENEFIT_VIDEO_QUALITY = "KEY_BENEFIT_VIDEO_QUALITY"
    private const val KEY_BENEFIT_VIDEO_QUALITY_PREMIUM = "KEY_BENEFIT_VIDEO_QUALITY_PREMIUM"
    private const val PIN_ACCEPT_LINK = "PIN_ACCEPT_LINK"

    /**
     * The handle is resolved from Koin the first time it is used, so Koin must be started before
     * any method here runs. SYNCHRONIZED makes concurrent first calls resolve it only once.
     */
    private val prefsLazy: Lazy<SharedPreferences> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SharedPreferences>()
    }

    /**
     * Each public read and write goes through this handle. preload() calls it early so that the
     * first real read does not pay the Koin lookup.
     */
    fun getPrefs(): SharedPreferences = prefsLazy.value

    // Reads a value by its type; any other type is parsed from the stored JSON string.
    @PublishedApi internal inline fun <reified T : Any> getPref(key: String): T? {
        // This is marked @PublishedApi internal because public inline functions such as get,
        // getValue and read inline its body into callers outside the module.
        val prefs = getPrefs()
        // javaObjectType maps both Kotlin Int and java.lang.Integer to the same class, so the
        // boxed reified type matches these branches. A missing key yields "", false, 0f, 0 or 0L
        // rather than null. Callers cast the result with "as String" and rely on this.
        return when (T::class.javaObjectType) {
            // If a key was written with a different primitive type, SharedPreferences throws
            // ClassCastException here. The try blocks in getChannelNSFW and getBonusPremium turn
            // that into a default.
            String::class.java -> prefs.getString(key, "")
            Boolean::class.javaObjectType -> prefs.getBoolean(key, false)
            Float::class.javaObjectType -> prefs.getFloat(key, 0f)
            Int::class.javaObjectType -> prefs.getInt(key, 0)
            Long::class.javaObjectType -> prefs.getLong(key, 0L)
            else -> prefs.getString(key, "")?.let { fromJson<T>(it) }
        } as T?
    }

    // Writes a value by its type; any other type is stored as a JSON string.
    private inline fun <reified T : Any> putPref(key: String, value: T?) {
        // Any failure is logged and swallowed, so a setter never throws to its caller. The value
        // is simply not saved.
        try {
            val editor = getPrefs().edit()
            // The branch follows the runtime type of value, not T. An Int passed as Any is still
            // stored with putInt, and getPref<Int> can read it back.
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                // Passing null deletes the key. A later read then returns the type's empty
                // default, for example "" for a String key.
                null -> editor.remove(key)
                else -> editor.putString(key, toJson<T>(value))
            }
            // apply() updates the in-memory map at once and writes to disk in the background. A
            // read right after a put, such as getSelectedChannelId() after saveChannelInfo stores
            // the id, already sees the new value.
            editor.apply()
        } catch (e: Exception) {
            // AppLogger receives the exception together with the tag and the operation name.
            AppLogger.error("SharedPrefsHelper", "put", e)
            e.printStackTrace()
        }
    }

    @PublishedApi internal inline fun <reified T : Any> fromJson(json: String): T? {
        // The "" that getPref returns for a missing key is treated as "no object", so Moshi is
        // never asked to parse an empty string.
        if (json.isEmpty()) return null
        return try {
            // The adapter is built from the erased class T::class.java. Lists therefore go through
            // fromJsonList, which builds a parameterized type instead.
            MoshiHelper.getMoshiHelper().adapter(T::class.java).fromJson(json)
        } catch (e: Exception) {
            // Malformed or mismatched JSON is logged and read as null. Callers cannot tell it
            // apart from a missing key.
            Log.e("MoshiHelper", "toObject: ${e.localizedMessage}")
            null
        }
    }

    /**
     * A serialization failure produces "". fromJson and fromJsonList later treat that as absent.
     */
    private inline fun <reified T : Any> toJson(value: T?): String =
        try {
            // The adapter here is also looked up by the erased class of T.
            MoshiHelper.getMoshiHelper().adapter(T::class.java).toJson(value)
        } catch (e: Exception) {
            Log.e("MoshiHelper", "toJson: ${e.localizedMessage}")
            ""
        }

    /**
     * Reads a JSON array back as a typed list. Empty input or a parse error gives null, which
     * callers usually turn into emptyList().
     */
    private inline fun <reified E : Any> fromJsonList(json: String): List<E>? {
        if (json.isEmpty()) return null
        return try {
            // Builds List<E> as a parameterized type so that Moshi decodes each element as E
            // rather than as a generic map.
            val listType = Types.newParameterizedType(List::class.java, E::class.java)
            MoshiHelper.getMoshiHelper().adapter<List<E>>(listType).fromJson(json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getTLVideoQuality(quality: Long): Long =
        when (quality) {
            // Maps the stored quality value to a second value. For example 720 gives 1280 and 4000
            // gives 3840. Any unlisted value, including 0 or 480, falls back to 1920.
            1080L -> 1920L
            720L -> 1280L
            2000L -> 2560L
            4000L -> 3840L
            else -> 1920L
        }

    /**
     * Decides whether to show the rating prompt. The prompt also needs KEY_SHOW_RATING set to
     * true.
     */
    fun getKeyInAppCount(): Boolean {
        val count = getPref<Int>(KEY_IN_APP_COUNT)
        val countPost = getPref<Int>(KEY_CREATE_POST_COUNT)
        val countLive = getPref<Int>(KEY_CREATE_LIVE_COUNT)
        val showRating = getPref<Boolean>(KEY_SHOW_RATING)
        // The counts are compared for equality, so the condition holds only at those exact values.
        // For example the prompt qualifies on the ninth app count, but not on the tenth.
        return (count == 9 || countPost == 1 || countLive == 1) && showRating.orFalse()
    }

    /**
     * Counts up once per call and stops once the stored value passes 12.
     */
    fun increaseInAppCount() {
        val count = getPref<Int>(KEY_IN_APP_COUNT) ?: 0
        // Example: a stored 12 becomes 13, and after that the check fails and 13 stays. The count
        // therefore stops at 13 and cannot overflow.
        if (count <= 12) {
            putPref(KEY_IN_APP_COUNT, count + 1)
        }
    }

    /**
     * The currency code is stored per selected channel. A missing code reads as "" and becomes
     * "USD".
     */
    fun getCurrencyExchange(): String =
        (getPref<String>(KEY_CURRENCY_EXCHANGE + getSelectedChannelId()) as String).ifEmpty { "USD" }

    @JvmStatic
    fun getCurrencySymbol(): String {
        // The symbol is stored under a key equal to the currency code itself. For example a code
        // of "USD" reads the key "USD", and an empty result falls back to "$".
        val symbol = getPref<String>(getCurrencyExchange()) as String
        return symbol.ifEmpty { "$" }
    }

    /**
     * Holds the exchange-rate payload of the selected channel as an opaque string. It is "" when
     * nothing has been saved for that channel.
     */
    fun getExchangeRateData(): String =
        getPref<String>(KEY_EXCHANGE_RATE_DATA + getSelectedChannelId()) as String

    fun setExchangeRateData(data: String) {
        putPref(KEY_EXCHANGE_RATE_DATA + getSelectedChannelId(), data)
    }

    /**
     * Reads the time recorded by setExchangeRateTimeToLive for the selected channel. A channel
     * with no saved time gives 0.
     */
    fun getExchangeRateTimeToLive(): Long =
        getPref<Long>(KEY_EXCHANGE_RATE_TIME_TO_LIVE + getSelectedChannelId()) as Long

    /**
     * Records the current wall-clock time in milliseconds under the selected channel's key.
     */
    fun setExchangeRateTimeToLive() {
        putPref(KEY_EXCHANGE_RATE_TIME_TO_LIVE + getSelectedChannelId(), System.currentTimeMillis())
    }

    /**
     * Reads the language code that getLocaleLanguage saved. It falls back to the English code
     * until that has happened.
     */
    fun getLanguage(): String {
        return (getPref<String>("Locale.Helper.Selected.Language") as String)
            .ifEmpty { AppLanguage.ENG.code }
    }

    /**
     * Reads the region saved next to the language. It falls back to the English locale's country.
     */
    fun getRegion(): String {
        return (getPref<String>("Locale.Helper.Selected.Region") as String)
            .ifEmpty { AppLanguage.ENG.locale.country }
    }

    /**
     * Translates the two app codes that differ from the ISO-style codes this method returns: PHI
     * becomes "tl" and INDO becomes "id". Every other code passes through unchanged.
     */
    fun getLanguageCode(): String {
        val language = getLanguage()
        return when (language) {
            AppLanguage.PHI.code -> "tl"
            AppLanguage.INDO.code -> "id"
            else -> language
        }
    }

    /**
     * Resolves the locale in one of two ways: detected from the system on the first run, or
     * rebuilt from the stored language and region on later runs.
     */
    fun getLocaleLanguage(): Locale {
        // A missing flag reads as false, so a fresh install takes the detection branch.
        val getIsAutoUpdateLanguage = getPref<Boolean>(KEY_AUTO_CHANGE_LANGUAGE) as Boolean

        // Only the first locale in the system's preference list is used for detection.
        if (!getIsAutoUpdateLanguage) {
            val language = Resources.getSystem().configuration.locales[0].language
            val country = Resources.getSystem().configuration.locales[0].country
            return try {
                val detected = AppLanguage.fromLanguageAndCountry(language, country)
                // The flag is set only after detection succeeds. If fromLanguageAndCountry throws,
                // nothing is stored and the next call tries detection again.
                putPref(KEY_AUTO_CHANGE_LANGUAGE, true)
                // The display name, language code and region are stored together, so that
                // getLanguage and getRegion return the detected values on later calls.
                putPref("setting_display_language", detected.displayLanguage)

                // get language
                putPref("Locale.Helper.Selected.Language", detected.code)

                // get country
                putPref("Locale.Helper.Selected.Region", detected.locale.country)
                detected.locale
            } catch (ex: Exception) {
                // On failure the English locale is returned without being stored.
                ex.printStackTrace()
                AppLanguage.ENG.locale
            }
        }

        // Later calls end up here. Stored values that AppLanguage cannot resolve also fall back to
        // English.
        return try {
            val region = getRegion()
            AppLanguage.fromLanguageAndCountry(getLanguage(), region).locale
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLanguage.ENG.locale
        }
    }

    /**
     * The name saved by saveChannelInfo, or "" when no channel has been saved.
     */
    fun getSelectedChannel(): String {
        return getPref<String>(KEY_CHANNEL_NAME) as String
    }

    /**
     * Stores the given space as the selected channel. A null argument leaves the earlier selection
     * untouched.
     */
    @JvmStatic
    fun saveChannelInfo(channel: SpaceModel?) {
        val selectedChannel = channel ?: return

        // Nullable fields such as the name and the avatar go through putPref's null branch. A null
        // therefore clears the old channel's value instead of keeping it.
        putPref(KEY_CHANNEL_NAME, selectedChannel.name)
        putPref(
            KEY_CHANNEL_AVATAR,
            selectedChannel.images?.thumb
        )
        putPref(
            KEY_CHANNEL_AVATAR_ANIMATED,
            selectedChannel.images?.avatarVideo
        )

        putPref(
            KEY_CHANNEL_VERIFIED_IMG,
            selectedChannel.verifiedTickBadge?.image ?: ""
        )

        putPref(KEY_CHANNEL_DESCRIPTION, selectedChannel.description)
        // The id must be written before the per-channel keys below. Those keys call
        // getSelectedChannelId(), and apply() makes the new id visible at once, so they land under
        // the new channel's suffix. Moving this line down would file them under the previous
        // channel.
        putPref(KEY_CHANNEL_ID, selectedChannel.id ?: "")
        putPref(KEY_CHANNEL_SLUG, selectedChannel.slug ?: "")
        // The list is not a primitive, so putPref stores it as a JSON string.
        putPref(
            KEY_CHANNEL_GAMES_COLLECTION,
            selectedChannel.gamesCollection ?: emptyList()
        )

        putPref(KEY_CHANNEL_LINK_SHARE_MESSAGE, selectedChannel.messageUrl)
        // The paid mode is stored per channel and read back by getIsTemplateCreator.
        putPref(
            KEY_TEMPLATE_CREATOR + getSelectedChannelId(),
            selectedChannel.paidMode
        )
        putPref(
            KEY_CHANNEL_NSFW + getSelectedChannelId(),
            selectedChannel.isNsfw
        )
        // The follower count is not suffixed, so it always describes the most recently saved
        // channel.
        putPref(CHANNEL_FOLLOWER_COUNT, selectedChannel.followers)
        putPref(
            KEY_CHANNEL_PRIVACY + getSelectedChannelId(),
            selectedChannel.privacy
        )

        // When mcn is null, the key is not cleared. Any MCN already stored for this channel id
        // stays and is still returned by getSelectedChannelMcn.
        if (selectedChannel.mcn != null) {
            putPref(
                KEY_CHANNEL_MCN + getSelectedChannelId(),
                selectedChannel.mcn
            )
        }
    }

    /**
     * The get-started status is stored per channel. A missing value reads as false.
     */
    fun saveGetStarted(status: Boolean) {
        putPref(KEY_GET_STARTED + getSelectedChannelId(), status)
    }

    fun getStatusGetStarted(): Boolean {
        return getPref<Boolean>(KEY_GET_STARTED + getSelectedChannelId()) as Boolean
    }

    /**
     * Appends a step to the selected channel's step list. Duplicates are kept, and steps stay in
     * the order they were added.
     */
    fun addStepRequest(step: Int) {
        // Copies the list into a mutable ArrayList so that it can be appended to. The list passed
        // to putPref is then stored as JSON.
        val listCount = ArrayList<Int>(getStepRequest())
        listCount.add(step)
        putPref(KEY_GET_STARTED_STEP + getSelectedChannelId(), listCount.toList())
    }

    /**
     * Returns whether setDisplayTitlePostSpace has marked this post for the current user.
     */
    fun isDisplayTitlePostSpace(idPost: String): Boolean {
        // The key combines the user id and the post id. For example, user 42 and post "abc" give
        // "42-abc", so each user has separate flags.
        val key = "${getUserId()}-$idPost"
        return getPref<Boolean>(key) as Boolean
    }

    fun setDisplayTitlePostSpace(idPost: String) {
        val key = "${getUserId()}-$idPost"
        putPref(key, true)
    }

    /**
     * A missing or unparsable list gives an empty list, never null.
     */
    fun getStepRequest(): List<Int> {
        val data: String = getPref<String>(KEY_GET_STARTED_STEP + getSelectedChannelId()) as String
        return fromJsonList<Int>(data) ?: emptyList()
    }

    /**
     * Builds the model only from the stored fields. Fields that were not saved come back as "".
     */
    fun getSelectedChannelInfo(): ChannelInformModel {
        val channel = getPref<String>(KEY_CHANNEL_NAME) as String
        val img_avatar = getPref<String>(KEY_CHANNEL_AVATAR) as String
        val img_verified = getPref<String>(KEY_CHANNEL_VERIFIED_IMG) as String
        val description = getPref<String>(KEY_CHANNEL_DESCRIPTION) as String
        val channelId = getPref<String>(KEY_CHANNEL_ID) as String
        val channelSlug = getPref<String>(KEY_CHANNEL_SLUG) as String
        // Privacy is per channel, unlike the name, avatar and slug read above.
        val privacy = getPref<String>(KEY_CHANNEL_PRIVACY + getSelectedChannelId()) as String
        val messageShare = getPref<String>(KEY_CHANNEL_LINK_SHARE_MESSAGE) as String

        // The badge gets an empty second argument, and the banner model gets only the thumb. The
        // animated avatar and the games collection are not read back here.
        return ChannelInformModel(
            id = channelId,
            slug = channelSlug,
            name = channel,
            description = description,
            images = BannerModel(thumb = img_avatar),
            privacy = privacy,
            mcn = getSelectedChannelMcn(),
            verifiedTickBadge = VerifiedTickBadge(img_verified, "")
        )
    }

    fun getSelectedChannelSlug(): String {
        return getPref<String>(KEY_CHANNEL_SLUG) as String
    }

    /**
     * Supplies the suffix for every per-channel key. It is "" until saveChannelInfo stores an id.
     */
    fun getSelectedChannelId(): String {
        return getPref<String>(KEY_CHANNEL_ID) as String
    }

    fun getIsTemplateCreator(): Boolean {
        return getPref<Boolean>(KEY_TEMPLATE_CREATOR + getSelectedChannelId()) as Boolean
    }

    /**
     * Returns true while the selected channel's ask-later count is below 3. A missing count reads
     * as 0, so the result is true.
     */
    fun getIsTemplateCreaterAskLater(): Boolean {
        return (getPref<Int>(KEY_TEMPLATE_CREATOR_ASK_LATER + getSelectedChannelId()) as Int) < 3
    }

    fun getCurrentChannelAvatar(): String {
        return getPref<String>(KEY_CHANNEL_AVATAR) as String
    }

    /**
     * Any exception during the read, including a key stored with another type, gives false.
     */
    fun getChannelNSFW(): Boolean {
        return try {
            getPref<Boolean>(KEY_CHANNEL_NSFW + getSelectedChannelId()) as Boolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The NSFW permission saved by setUserInfo. It defaults to false.
     */
    fun getAllowNSFW(): Boolean {
        return getPref<Boolean>(KEY_USER_ALLOW_NSFW) as Boolean
    }

    fun getAutoAllowBlurNSFW(): Boolean {
        return getPref<Boolean>(KEY_USER_ALLOW_BLUR_NSFW) as Boolean
    }

    fun getAutoAllowSearchNSFW(): Boolean {
        return getPref<Boolean>(KEY_USER_ALLOW_SEARCH_NSFW) as Boolean
    }

    /**
     * Copies the profile into separate keys. Null optional flags become false and null text
     * becomes "".
     */
    fun setUserInfo(info: UserInfoModel) {
        // Stores the user id. getUserId later reads this key as a Long, and every per-user key
        // takes its suffix from it.
        putPref(KEY_USER_UID, info.id)
        putPref(KEY_USER_NAME, info.displayName ?: "")
        putPref(KEY_USER_EMAIL, info.email ?: "")
        // Also stores the email under a key that is just the user id as text.
        putPref(info.id.toString(), info.email)
        putPref(KEY_USER_AVATAR, info.avatar?.thumb ?: "")
        putPref(KEY_USER_ALLOW_NSFW, info.nsfwSetting?.showSensitive ?: false)
        putPref(KEY_USER_ALLOW_BLUR_NSFW, info.nsfwSetting?.blurMedia ?: false)
        putPref(KEY_USER_ALLOW_SEARCH_NSFW, info.nsfwSetting?.nsfwSearch ?: false)
        putPref(KEY_USER_AUTO_FOLLOW, info.autoFollow ?: false)
        putPref(KEY_USER_BIRTHDAY, info.dob)
        putPref(KEY_USER_COUNTRY, info.country)
        putPref(KEY_USER_LANGUAGE, info.language)
        // Only the first MCN's name is kept. An empty or missing list stores "".
        putPref(KEY_USER_MCN_NAME, info.mcn?.getOrNull(0)?.name ?: "")

        putPref(KEY_USER_GENDER, info.gender)
        putPref(KEY_USER_PHONE_NUMBER, info.phoneNumber)
        putPref(KEY_USER_IS_STREAMER, info.isStreamer)
        putPref(KEY_USER_TFA, info.twoFaPasscode ?: false)
        putPref(KEY_USER_SUSPENDED, info.isSuspended ?: false)

        // Runs only after all fields above have been written.
        UserCache.update()
    }

    /**
     * Stored per channel, so each space has its own welcome-gift flag.
     */
    fun getClaimedWelcomeGift(): Boolean =
        getPref<Boolean>(KEY_SKIP_CLAIMED_WELCOME_GIFT + getSelectedChannelId()) as Boolean

    fun setClaimedWelcomeGift(isClaimed: Boolean) {
        putPref(KEY_SKIP_CLAIMED_WELCOME_GIFT + getSelectedChannelId(), isClaimed)
    }

    /**
     * Reads the same key as getClaimedWelcomeGift, and setSkipClaimedWelcomeGift writes that same
     * key. Skipping and claiming are therefore one stored flag.
     */
    fun isSkipClaimedWelcomeGift(): Boolean = getClaimedWelcomeGift()

    fun setSkipClaimedWelcomeGift(isSkip: Boolean) = setClaimedWelcomeGift(isSkip)

    /**
     * Campaigns stored by the campaign refresh: the lucky wheel and daily gift flags for the app,
     * the give-your-friends (KEY_GYF) and affiliate details per selected channel, under the keys
     * the banners read them by.
     */
    fun setLuckyWheelExist(exist: Boolean) = putPref("KEY_LUCKY_WHEEL_EXIST", exist)

    /**
     * A null reward is stored as "" rather than removing the key.
     */
    fun saveLuckyWheelData(rewardUsdt: String?) = putPref("KEY_LUCKY_WHEEL_REWARD_USDT", rewardUsdt.orEmpty())

    fun setDailyCampaignExist(exist: Boolean) = putPref("KEY_DAILY_CAMPAIGN_EXIST", exist)

    /**
     * These campaign keys are built from literal strings plus the channel id. Readers must
     * concatenate the same text to find them.
     */
    fun setGiveYourFriendsExist(exist: Boolean) = putPref("KEY_GYF" + getSelectedChannelId(), exist)

    fun setGiveYourFriendsUrl(url: String) = putPref("KEY_GYF_URL" + getSelectedChannelId(), url)

    fun setGiveYourFriendsIsJoined(joined: Boolean) = putPref("KEY_GYF_JOINED" + getSelectedChannelId(), joined)

    fun setGiveYourFriendsRewardUSD(reward: String) = putPref("KEY_GYF_REWARD_USDT" + getSelectedChannelId(), reward)

    fun setGiveYourFriendsTitle(title: String) = putPref("KEY_GYF_TITLE" + getSelectedChannelId(), title)

    fun setGiveYourFriendsSubtitle(subtitle: String) = putPref("KEY_GYF_SUBTITLE" + getSelectedChannelId(), subtitle)

    fun setGiveYourFriendsLogo(logo: String) = putPref("KEY_GYF_LOGO" + getSelectedChannelId(), logo)

    fun setAffiliateExist(exist: Boolean) = putPref("KEY_AFFILIATE" + getSelectedChannelId(), exist)

    fun setAffiliateIsJoined(joined: Boolean) = putPref("KEY_AFFILIATE_JOINED" + getSelectedChannelId(), joined)

    fun setAffiliateRewardUSD(reward: String) = putPref("KEY_AFFILIATE_REWARD_USDT" + getSelectedChannelId(), reward)

    fun setAffiliateLogo(logo: String) = putPref("KEY_AFFILIATE_LOGO" + getSelectedChannelId(), logo)

    fun setAffiliateUrl(url: String) = putPref("KEY_AFFILIATE_URL" + getSelectedChannelId(), url)

    /**
     * Returns the recently opened mini apps, most recent first. It gives null when nothing has
     * been cached or the JSON does not parse.
     */
    fun getCachedLastGame(): List<MiniAppModel>? {
        val cachedMiniApp = getPref<String>(KEY_CACHED_LAST_APP) as String
        return fromJsonList<MiniAppModel>(cachedMiniApp)
    }

    /**
     * Moves the app to the front of the recent list and keeps at most five entries.
     */
    suspend fun cachedLastGame(teviApp: MiniAppModel) {
        AppLogger.d("cachedLastGame ---- app ${teviApp.name}", "")
        val cachedList = getCachedLastGame()
        // Starts from a mutable copy of the cached list, or from an empty list when nothing is
        // cached.
        val miniAppList: MutableList<MiniAppModel> =
            if (cachedList != null) ArrayList(cachedList) else ArrayList()

        // reset thứ tự ưu tiên lên đầu và bỏ game cũ
        val indexToMove = miniAppList.indexOfFirst { it.url == teviApp.url }
        // Entries are matched by url. An entry already found at index 0 is left where it is. An
        // entry found further down is moved to the front as the stored object, so its stored
        // fields are not replaced by teviApp's.
        if (indexToMove > 0) {
            val item = miniAppList.removeAt(indexToMove)
            miniAppList.add(0, item)
        } else if (indexToMove == -1) {
            // A new app goes first. For example [A,B,C,D,E] plus F becomes [F,A,B,C,D,E] before
            // the trim below.
            miniAppList.add(0, teviApp)
        }

        // remove cuối nếu mảng có hơn 5
        if (miniAppList.size > 5) {
            // At most one entry was added, so removing the last one restores the limit of five. In
            // the example, E is dropped.
            miniAppList.removeAt(miniAppList.size - 1)
        }

        // bỏ vào cached
        updateMiniAppList(miniAppList)
    }

    /**
     * The list is converted to a JSON string first, so putPref takes its String branch.
     */
    private fun updateMiniAppList(miniAppList: List<MiniAppModel>) {
        putPref(KEY_CACHED_LAST_APP, toJson(miniAppList))
    }

    /**
     * Removes cached apps whose shareable value, with every "@" removed, equals the argument.
     */
    suspend fun removeMiniApp(url: String) {
        if (url.isEmpty()) return

        // With no cache there is nothing to remove and nothing is written.
        val miniApps: List<MiniAppModel> = getCachedLastGame() ?: return

        // For example, a shareable of "@game" matches the argument "game".
        val newMiniApps = miniApps.filterNot {
            it.shareable.replace("@", "") == url
        }

        // Writes only when at least one entry was removed.
        if (newMiniApps.size == miniApps.size) return

        updateMiniAppList(newMiniApps)
    }

    /**
     * Store MCN Data
     */
    fun getSelectedChannelMcn(): MCN? {
        // The MCN is stored per channel by saveChannelInfo.
        val mcn = "${KEY_CHANNEL_MCN}${getSelectedChannelId()}"
        val mcnSelected = getPref<String>(mcn) as String

        // An empty string means none is stored. Malformed JSON also gives null, through fromJson.
        return if (mcnSelected.isNotEmpty()) {
            fromJson<MCN>(mcnSelected)
        } else {
            null
        }
    }

    /**
     * Live Preview Request
     */
    fun saveLivePreviewRequest(slug: String) {
        // The key combines the prefix, the channel id and the slug, so counts are kept per channel
        // and per slug.
        val key = "$KEY_LIVE_PREVIEW_REQUEST${getSelectedChannelId()}$slug"
        // Reads and then writes the count, with no lock. For example, a first request reads 0 and
        // stores 1.
        val getTotal = getLivePreviewRequest(slug)
        putPref(key, getTotal + 1)
    }

    /**
     * An unseen slug gives 0.
     */
    fun getLivePreviewRequest(slug: String): Int {
        val key = "$KEY_LIVE_PREVIEW_REQUEST${getSelectedChannelId()}$slug"
        return getPref<Int>(key) ?: 0
    }

    /**
     * The premium flag is stored per user by setUpgradeCurrentPremium.
     */
    fun usePremiumTevi(): Boolean {
        val premiumKey = "$KEY_TEVI_PREMIUM${getUserId()}"
        return getPref<Boolean>(premiumKey) as Boolean
    }

    /**
     * The two-factor flag saved by setUserInfo. A missing value reads as false.
     */
    fun isTfaEnable(): Boolean = getPref<Boolean>(KEY_USER_TFA) as Boolean

    /**
     * When the V2 flag is missing it reads as false, so this returns true.
     */
    fun isDisableMuxV2(): Boolean = !(getPref<Boolean>(KEY_MUX_ENABLE_V2) as Boolean)

    /**
     * Stored per user, so each account has its own onboarding status.
     */
    fun getOnboardingStatus(): Boolean =
        getPref<Boolean>("$KEY_ONBOARDING${getUserId()}") as Boolean

    /**
     * The token is stored under the current user id, so the user should be saved first.
     */
    fun setFCMToken(token: String) {
        val key = "$KEY_FB_D_TK${getUserId()}"
        putPref(key, token)
    }

    /**
     * Returns 0 when no user has been saved. isLoggedIn relies on that.
     */
    fun getUserId(): Long = getPref<Long>(KEY_USER_UID) as Long

    /**
     * This is the account's VIP flag, separate from the per-user premium key.
     */
    fun getPremium(): Boolean {
        return getPref<Boolean>(KEY_VIP_ACCOUNT) as Boolean
    }

    /**
     * A missing sort value falls back to "-last_activity_at".
     */
    fun getRecentOpenFollowing(): String {
        return (getPref<String>(KEY_CACHE_FOLLOWING_SORT) as String).ifEmpty { "-last_activity_at" }
    }

    /**
     * A stored 0 cannot be told apart from a missing value, so both give the default of 500.
     */
    fun getBenefitFileSize(): Long {
        val size = getPref<Long>(KEY_BENEFIT_FILE_SIZE) as Long
        return if (size == 0L) 500L else size
    }

    fun getBenefitFileSizePremium(): Long {
        val size = getPref<Long>(KEY_BENEFIT_FILE_SIZE_PREMIUM) as Long
        return if (size == 0L) 500L else size
    }

    /**
     * A missing value gives 0f. A value stored with another type throws inside getPref and is
     * caught here as 0f.
     */
    fun getBonusPremium(): Float {
        return try {
            getPref<Float>(KEY_BENEFIT_BONUS_PURCHASE_PREMIUM) as Float
        } catch (e: Exception) {
            e.printStackTrace()
            0f
        }
    }

    /**
     * A missing or zero value gives 60. The premium version below uses 600 instead.
     */
    fun getBenefitVideoDuration(): Long {
        val duration = getPref<Long>(KEY_BENEFIT_VIDEO_DURATION) as Long
        return if (duration == 0L) 60L else duration
    }

    fun getBenefitVideoDurationPremium(): Long {
        val duration = getPref<Long>(KEY_BENEFIT_VIDEO_DURATION_PREMIUM) as Long
        return if (duration == 0L) 600L else duration
    }

    /**
     * A missing or zero value gives 1080. This value can be passed to getTLVideoQuality.
     */
    fun getBenefitVideoQuality(): Long {
        val quality = getPref<Long>(KEY_BENEFIT_VIDEO_QUALITY) as Long
        return if (quality == 0L) 1080L else quality
    }

    fun getBenefitVideoQualityPremium(): Long {
        val quality = getPref<Long>(KEY_BENEFIT_VIDEO_QUALITY_PREMIUM) as Long
        return if (quality == 0L) 1080L else quality
    }

    /**
     * Both keys end with the current user id, so the user must be saved before this call.
     */
    fun setUpgradeCurrentPremium(expired: Long, isPremium: Boolean) {
        putPref("$KEY_TEVI_PREMIUM${getUserId()}", isPremium)
        putPref("$KEY_TEVI_PREMIUM_EXPIRED${getUserId()}", expired)
    }

    /** The premium expiry that setUpgradeCurrentPremium stored for the current user; 0 when unset. */
    fun expiresTeviPremiumAt(): Long = getPref<Long>("$KEY_TEVI_PREMIUM_EXPIRED${getUserId()}") as Long

    /**
     * Removes the key directly, without going through putPref and its error handling.
     */
    fun removeKey(key: String) {
        getPrefs().edit()?.remove(key)?.apply()
    }

    /**
     * The stored JSON list, or an empty list when it is missing or unparsable.
     */
    fun getListPinAcceptLink(): List<String> {
        val data = getPref<String>(PIN_ACCEPT_LINK) as String
        return fromJsonList<String>(data) ?: emptyList()
    }

    /**
     * Converts the list to JSON first, so putPref stores it as a String.
     */
    fun setPinAcceptLink(list: List<String>) {
        val data = toJson(list)

        putPref(PIN_ACCEPT_LINK, data)
    }

    /**
     * Reads the list under a key defined in PrefKeys. A missing value gives an empty list.
     */
    fun getSavedStringList(): List<String> {
        val data = getPref<String>(PrefKeys.STRING_LIST_KEY) as String
        return fromJsonList<String>(data) ?: emptyList()
    }

    // The names that the callers use for the values above. Java callers reach them statically or
    // through [instance].
    @JvmField
    val instance: SharedPrefsStore = this

    /**
     * Returns this object, so that Java code can call getInstance() and get the singleton.
     */
    @JvmStatic
    fun getInstance(): SharedPrefsStore = this

    /** Stores the value by its type; any other type is stored as JSON. */
    @JvmStatic
    fun put(key: String, value: Any?) = putPref<Any>(key, value)

    /** The value stored under the key, read as the type asked for ("", false or 0 when missing). */
    inline fun <reified T : Any> get(key: String): T? = getPref<T>(key)

    /**
     * Unlike getPref, this lets the caller choose what a missing String key returns.
     */
    @JvmStatic
    fun get(key: String, default: String): String = getPrefs().getString(key, default) ?: default

    @JvmStatic
    fun getUserUid(): Long = getUserId()

    /**
     * The JvmName keeps the Java getter name from clashing with the getUserUid() function above.
     */
    @get:JvmName("userUidValue")
    val userUid: Long get() = getUserId()

    @JvmStatic
    fun isTeviPremium(): Boolean = usePremiumTevi()

    @get:JvmName("isTeviPremiumValue")
    val isTeviPremium: Boolean get() = usePremiumTevi()

    @JvmStatic
    fun isPremium(): Boolean = usePremiumTevi()

    /** Whether the user may pick a video as the space's avatar: video avatars play only for premium spaces. */
    @JvmStatic
    fun isAvatarVideoEnabled(): Boolean = isPremium()

    @JvmStatic
    fun isVipAccount(): Boolean = getPremium()

    @JvmStatic
    fun getLocale(): Locale = getLocaleLanguage()

    @get:JvmName("localeValue")
    val locale: Locale get() = getLocaleLanguage()

    @JvmStatic
    fun getChannelId(): String = getSelectedChannelId()

    @JvmStatic
    fun getChannelSlug(): String = getSelectedChannelSlug()

    @get:JvmName("channelSlugValue")
    val channelSlug: String get() = getSelectedChannelSlug()

    @get:JvmName("channelIdValue")
    val channelId: String get() = getSelectedChannelId()

    @JvmStatic
    fun isAllowNsfw(): Boolean = getAllowNSFW()

    @JvmStatic
    fun getPreferences(): SharedPreferences = getPrefs()

    @JvmStatic
    fun addGetStartedStep(step: Int) = addStepRequest(step)

    /** The value stored under the key, read as the type asked for ("", false or 0 when missing). */
    inline fun <reified T : Any> getValue(key: String): T? = getPref<T>(key)

    /** The value stored under the key, or [default] when the key is missing. */
    inline fun <reified T : Any> getValue(key: String, default: T): T =
        (if (getPrefs().contains(key)) getPref<T>(key) else null) ?: default

    /**
     * Same as getPref, under another name for callers.
     */
    inline fun <reified T : Any> read(key: String): T? = getPref<T>(key)

    /**
     * Unlike the one-argument read, a missing key returns the default rather than "", false or 0.
     * This works because getValue checks contains() first. For example, a missing Int key read
     * with default 5 returns 5, and a stored 0 returns 0.
     */
    inline fun <reified T : Any> read(key: String, default: T): T = getValue(key, default)

    /**
     * Same as put: the value is stored by its runtime type, and null removes the key.
     */
    @JvmStatic
    fun saveValue(key: String, value: Any?) = put(key, value)

    /** Stores [booleanValue] under [key]. */
    @JvmStatic
    fun checkAndSetBooleanValue(booleanValue: Boolean, key: String) = put(key, booleanValue)

    @get:JvmName("preferencesValue")
    val preferences: SharedPreferences get() = getPrefs()

    /**
     * Gives Java callers the same handle as getPrefs.
     */
    @JvmStatic
    fun preferences(): SharedPreferences = getPrefs()

    @get:JvmName("channelAvatarValue")
    val channelAvatar: String get() = getCurrentChannelAvatar()

    @JvmStatic
    fun currentUserId(): Long = getUserId()

    /** The suffix that per-channel keys end with: the selected channel's id. */
    @JvmStatic
    fun keySuffix(): String = getSelectedChannelId()

    @JvmStatic
    fun getCachedLastApps(): List<MiniAppModel>? = getCachedLastGame()

    suspend fun removeCachedLastApp(slug: String) = removeMiniApp(slug)

    /**
     * Returns the default only when the key is absent, not when the stored value is empty or zero.
     */
    inline fun <reified T : Any> getOrDefault(key: String, default: T): T = getValue(key, default)

    /**
     * The caller's default applies only when the key is missing.
     */
    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = getPrefs().getBoolean(key, default)

    /**
     * Goes through putPref, so write errors are logged and swallowed.
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = putPref(key, value)

    fun getFollowingSort(): String = getRecentOpenFollowing()

    /**
     * A null sort removes the key, and later reads fall back to "-last_activity_at".
     */
    fun setFollowingSort(sort: String?) = putPref(KEY_CACHE_FOLLOWING_SORT, sort)

    @JvmStatic
    fun getChannelName(): String = getSelectedChannel()

    // The VIP (staff) flag of the account, as opposed to the Tevi Premium subscription.
    @JvmStatic
    fun isTeviPremiumEmployee(): Boolean = getPremium()

    @get:JvmName("prefsValue")
    val prefs: SharedPreferences get() = getPrefs()

    @JvmStatic
    fun prefs(): SharedPreferences = getPrefs()

    /** Opens the preferences ahead of their first read. */
    fun preload() { getPrefs() }

    // The object itself under the names that decompiled callers use.
    val INSTANCE: SharedPrefsStore get() = this

    /**
     * Returns the same singleton under another property name.
     */
    val AppSession: SharedPrefsStore get() = this

    @get:JvmName("currencyExchangeValue")
    val currencyExchange: String get() = getCurrencyExchange()

    @get:JvmName("currencySymbolValue")
    val currencySymbol: String get() = getCurrencySymbol()

    fun saveExchangeRateData(data: String) = setExchangeRateData(data)

    fun saveUserInfo(info: UserInfoModel) = setUserInfo(info)

    fun saveFbToken(token: String) = setFCMToken(token)

    fun userId(): Long = getUserId()

    /** The signed-in user's id as the sender id of chat messages. */
    fun getSendId(): String = getUserId().toString()

    /** Used as the id of the signed-in user by the video player. */
    fun getSkipLoginKey(): Long = getUserId()

    /**
     * Depends on getUserId returning 0 when no user has been saved.
     */
    fun isLoggedIn(): Boolean = getUserId() != 0L

    /**
     * The display name saved by setUserInfo, or "" when it is missing.
     */
    fun getUserName(): String = getPref<String>(KEY_USER_NAME) as String

    fun getDisplayName(): String = getUserName()

    fun getAvatarThumb(): String = getPref<String>(KEY_USER_AVATAR) as String

    fun isTwoFaEnabled(): Boolean = isTfaEnable()

    fun isPremiumUser(): Boolean = usePremiumTevi()

    fun isSubscribed(): Boolean = usePremiumTevi()

    @get:JvmName("isVIPAccountValue")
    val isVIPAccount: Boolean get() = getPremium()

    fun isTemplateCreator(): Boolean = getIsTemplateCreator()

    fun isChannelNsfw(): Boolean = getChannelNSFW()

    @get:JvmName("isAllowNsfwValue")
    val isAllowNsfw: Boolean get() = getAllowNSFW()

    fun getIsAllowNsfw(): Boolean = getAllowNSFW()

    fun isNsfwEnabled(): Boolean = getAllowNSFW()

    val allowNsfwContent: Boolean get() = getAllowNSFW()

    fun isAllowBlurNsfw(): Boolean = getAutoAllowBlurNSFW()

    val carouselBlurNsfw: Boolean get() = getAutoAllowBlurNSFW()

    /** Marks a sensitive post as revealed by the user, under the per-user post key. */
    fun addRevealedPost(idPost: String?) = setDisplayTitlePostSpace(idPost.orEmpty())

    /**
     * A null post id is treated as "". The key is then the user id followed by "-".
     */
    fun hasFlag(idPost: String?): Boolean = isDisplayTitlePostSpace(idPost.orEmpty())

    // The stored remote setting muxEnableV2.
    fun isMuxEnabled(): Boolean = getPref<Boolean>(KEY_MUX_ENABLE_V2) as Boolean

    /**
     * Reads the same stored flag as isMuxEnabled.
     */
    val isVideoTrackingEnabled: Boolean get() = isMuxEnabled()

    fun getChannelMcn(): MCN? = getSelectedChannelMcn()

    /**
     * Builds a new model from the stored fields on every call.
     */
    fun getChannelInform2(): ChannelInformModel = getSelectedChannelInfo()

    val spaceId: String get() = getSelectedChannelId()

    fun getCurrentSpaceId(): String = getSelectedChannelId()

    fun currentUserSlug(): String = getSelectedChannelSlug()

    fun getSelectedLanguage(): String = getLanguage()

    @get:JvmName("selectedLanguageValue")
    val selectedLanguage: String get() = getLanguage()

    @get:JvmName("languageCodeValue")
    val languageCode: String get() = getLanguageCode()

    fun shouldShowRating(): Boolean = getKeyInAppCount()

    fun getWidthForHeight(quality: Long): Long = getTLVideoQuality(quality)

    fun incrementLivePreviewRequest(slug: String) = saveLivePreviewRequest(slug)

    fun getLivePreviewRequestCount(slug: String): Int = getLivePreviewRequest(slug)

    fun getPinAcceptLinks(): List<String> = getListPinAcceptLink()

    fun cachedLastApps(): List<MiniAppModel>? = getCachedLastGame()

    suspend fun save(app: MiniAppModel) = cachedLastGame(app)

    /**
     * Parses the JSON stored under "KEY_TOKEN". A missing or unparsable value gives null.
     */
    val tokenModel: TokenModel? get() = fromJson<TokenModel>(getPref<String>("KEY_TOKEN") as String)

    inline fun <reified T : Any> getPreference(key: String): T? = getPref<T>(key)

    inline fun <reified T : Any> getPrimaryKey(key: String): T? = getPref<T>(key)

    inline fun <reified T : Any> getRuntimeValue(key: String): T? = getPref<T>(key)

    /**
     * Goes through get(key, default), so a missing key returns the default given here.
     */
    @JvmStatic
    fun getString(key: String, default: String = ""): String = get(key, default)

    @JvmStatic
    fun putString(key: String, value: String) = putPref(key, value)

    /**
     * Reads directly from SharedPreferences, so the default applies only when the key is missing.
     */
    @JvmStatic
    fun getInt(key: String, default: Int = 0): Int = getPrefs().getInt(key, default)

    fun removePref(key: String) = removeKey(key)

    /**
     * A missing, empty or malformed value gives an empty list.
     */
    fun getStringList(key: String): List<String> = fromJsonList<String>(getPref<String>(key) as String) ?: emptyList()

    /**
     * Stores the list as a JSON string that getStringList can read back.
     */
    fun saveStringList(key: String, list: List<String>) = putPref(key, toJson(list))
}
