/*
 * Converts EstimatedRevenueOrderingModel to and from a JSON object with eight members, using
 * adapters obtained from the Moshi instance at construction. fromJson reads the members in any
 * order and records in a bit mask which ones it saw. When all eight were present it calls the
 * constructor with every value. Otherwise it calls Kotlin's default-arguments constructor through
 * cached reflection, so the model's defaults fill the missing members. toJson writes all eight
 * members in a fixed order, and no member is checked for presence on read.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import strings.StringUtils
import java.lang.reflect.Constructor

class EstimatedRevenueOrderingModelJsonAdapter(moshi: Moshi) : JsonAdapter<EstimatedRevenueOrderingModel>() {
    @Volatile private var cachedConstructor: Constructor<EstimatedRevenueOrderingModel>? = null
    /**
     * selectName reports positions in this list: 0 is order_code and 7 is product, and each
     * position chooses a branch and a mask bit below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("order_code", "net_amount", "net_amount_currency", "status", "created_at", "count", "user", "product")
    /**
     * This one String adapter is shared by order_code, net_amount, net_amount_currency and status.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "orderCode")
    /**
     * Shared by created_at and count; the boxed Long class fits the nullable Long locals the
     * values are read into.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType, emptySet<Annotation>(), "createdAt")
    val userInfoModelAdapter: JsonAdapter<UserInfoModel> = moshi.adapter<UserInfoModel>(UserInfoModel::class.java, emptySet<Annotation>(), "user")
    val estimatedProductModelAdapter: JsonAdapter<EstimatedProductModel> = moshi.adapter<EstimatedProductModel>(EstimatedProductModel::class.java, emptySet<Annotation>(), "product")

    override fun fromJson(reader: JsonReader): EstimatedRevenueOrderingModel {
        return reader.run {
        beginObject()
            var orderCode: String? = null
            var netAmount: String? = null
            var netAmountCurrency: String? = null
            var status: String? = null
            var createdAt: Long? = null
            var count: Long? = null
            var user: UserInfoModel? = null
            var product: EstimatedProductModel? = null
            // All bits start set, and reading member i clears bit i. A bit still set after the
            // loop means that member never appeared in the JSON.
            var mask0 = -1
            while (hasNext()) {
                // selectName returns the member's position in options, or -1 for a name not listed
                // there.
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        orderCode = stringAdapter.fromJson(this)
                        // The bit is cleared whatever value is read, so an explicit JSON null for
                        // order_code replaces the constructor default with null.
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        netAmount = stringAdapter.fromJson(this)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        netAmountCurrency = stringAdapter.fromJson(this)
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> {
                        status = stringAdapter.fromJson(this)
                        mask0 = mask0 and 8.inv()
                    }
                    4 -> {
                        createdAt = longAdapter.fromJson(this)
                        mask0 = mask0 and 16.inv()
                    }
                    5 -> {
                        count = longAdapter.fromJson(this)
                        mask0 = mask0 and 32.inv()
                    }
                    6 -> {
                        user = userInfoModelAdapter.fromJson(this)
                        mask0 = mask0 and 64.inv()
                    }
                    7 -> {
                        product = estimatedProductModelAdapter.fromJson(this)
                        mask0 = mask0 and 128.inv()
                    }
                }
            }
            endObject()
            // Clearing all eight low bits of -1 leaves -256, so only a body holding every member
            // takes the direct call. For example, a body with only order_code and status clears
            // bits 0 and 3, leaving -10, and the reflective path runs.
            if (mask0 == -256) {
                EstimatedRevenueOrderingModel(
                    orderCode = orderCode,
                    netAmount = netAmount,
                    netAmountCurrency = netAmountCurrency,
                    status = status,
                    createdAt = createdAt,
                    count = count,
                    user = user,
                    product = product
                )
            } else {
                // The parameter list is the eight property types followed by an Int mask and
                // DefaultConstructorMarker, which is the shape of Kotlin's default-arguments
                // constructor.
                val localConstructor = cachedConstructor ?: run {
                    (EstimatedRevenueOrderingModel::class.java).getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        UserInfoModel::class.java,
                        EstimatedProductModel::class.java,
                        Integer.TYPE,
                        DefaultConstructorMarker::class.java
                    ).also { cachedConstructor = it }
                }
                // Each bit still set in mask0 makes that constructor use the property default and
                // ignore the null passed in that slot; the final null fills the marker parameter.
                localConstructor.newInstance(
                    orderCode, netAmount, netAmountCurrency, status, createdAt, count, user, product, mask0, null
                )
            }
        }
    }

    /**
     * Writes all eight members in options order, whether or not they were present when the model
     * was read.
     */
    override fun toJson(writer: JsonWriter, value_: EstimatedRevenueOrderingModel?) {
        writer.run {
            if (value_ == null) {
                // A null model is rejected here; callers that must write null wrap this adapter
                // with nullSafe().
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("order_code")
            stringAdapter.toJson(this, value_.orderCode)
            name("net_amount")
            stringAdapter.toJson(this, value_.netAmount)
            name("net_amount_currency")
            stringAdapter.toJson(this, value_.netAmountCurrency)
            name("status")
            stringAdapter.toJson(this, value_.status)
            name("created_at")
            longAdapter.toJson(this, value_.createdAt)
            name("count")
            longAdapter.toJson(this, value_.count)
            name("user")
            userInfoModelAdapter.toJson(this, value_.user)
            name("product")
            estimatedProductModelAdapter.toJson(this, value_.product)
            endObject()
        }
    }

    override fun toString(): String = StringUtils.build(51, "GeneratedJsonAdapter(EstimatedRevenueOrderingModel)")

}
