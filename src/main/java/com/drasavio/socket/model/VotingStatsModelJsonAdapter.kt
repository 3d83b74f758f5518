/*
 * Converts VotingStatsModel to and from a JSON object keyed by answer, votes, percent and
 * user_info_list. Reading matches each key against the options table by position, passes the value
 * to the sub-adapter for that field's type and clears the field's bit in a mask, while unknown
 * keys are skipped. When every key appeared, the plain constructor is called. Otherwise the Kotlin
 * defaults constructor is looked up by reflection once, cached in a volatile field, and given the
 * mask so that absent fields take their declared defaults. Writing always emits all four keys.
 */
package com.drasavio.socket.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class VotingStatsModelJsonAdapter(moshi: Moshi) : JsonAdapter<VotingStatsModel>() {
  private val options: Options = Options.of("answer", "votes", "percent",
      "user_info_list")

  private val answerAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "answer")

  /**
   * One adapter serves both votes and percent because they share the nullable Int type.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "votes")

  private val userInfoListAdapter: JsonAdapter<List<VotingUserInfoModel>?> =
      moshi.adapter<List<VotingUserInfoModel>?>(Types.newParameterizedType(List::class.java,
      VotingUserInfoModel::class.java), emptySet(), "userInfoList")

  @Volatile
  private var constructorRef: Constructor<VotingStatsModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VotingStatsModel").append(')') }

  override fun fromJson(reader: JsonReader): VotingStatsModel {
    var answer: String? = null
    var votes: Int? = null
    var percent: Int? = null
    var userInfoList: List<VotingUserInfoModel>? = null
    // Each bit that stays set marks a field absent from the JSON, so its default is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched entry in options, so 0 to 3 follow the order
      // answer, votes, percent, user_info_list, and -1 means no match.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          answer = this.answerAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          votes = this.intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          percent = this.intAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          userInfoList = this.userInfoListAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 were all cleared, so every key was present; for example, if only votes
    // is missing the mask ends as -14, bit 2 stays set, and the constructor below gives votes its
    // default of 0.
    if (mask0 == -16) {
      return VotingStatsModel(
        answer = answer,
        votes = votes,
        percent = percent,
        userInfoList = userInfoList
      )
    }
    // Some fields were missing: call the synthetic defaults constructor with the mask
    val localConstructor = constructorRef ?: VotingStatsModel::class.java.getDeclaredConstructor(
        String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that only sets the defaults constructor's
    // signature apart.
    return localConstructor.newInstance(answer, votes, percent, userInfoList, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: VotingStatsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    this.answerAdapter.toJson(writer, value_.answer)
    writer.name("votes")
    this.intAdapter.toJson(writer, value_.votes)
    writer.name("percent")
    this.intAdapter.toJson(writer, value_.percent)
    writer.name("user_info_list")
    this.userInfoListAdapter.toJson(writer, value_.userInfoList)
    writer.endObject()
  }
}
