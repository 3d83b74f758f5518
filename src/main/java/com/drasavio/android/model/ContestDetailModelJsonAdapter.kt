/*
 * Reads and writes ContestDetailModel as a JSON object with Moshi by hand. fromJson matches each
 * name against jsonOptions by index, hands the value to that field's delegate adapter and skips
 * unknown names. It then builds the model from whatever was found, so absent fields stay null.
 * toJson writes all six names in a fixed order, null values included. The delegate adapters are
 * built once, from the Moshi instance passed to the constructor.
 */
package com.drasavio.android.model

import textutil.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContestDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContestDetailModel>() {
  /**
   * Each name's position is the index that selectName returns: 0 is contestInfo and 5 is voted.
   * Reordering this list without changing the when branches sends values to the wrong fields.
   */
  private val jsonOptions: Options = Options.of("contestInfo", "options", "analysisVoting", "totalSupporter", "totalStar", "voted")

  private val contestInfoAdapter: JsonAdapter<ContestModel?> = moshi.adapter(ContestModel::class.java, emptySet(), "contestInfo")

  private val optionsAdapter: JsonAdapter<List<ContestOptionModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContestOptionModel::class.java), emptySet(), "options")

  private val analysisVotingAdapter: JsonAdapter<Map<String, ContestCandidateModel>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, ContestCandidateModel::class.java), emptySet(), "analysisVoting")

  /**
   * javaObjectType requests boxed Long, so a JSON null can be read back as null rather than a
   * primitive.
   */
  private val totalSupporterAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "totalSupporter")

  private val votedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "voted")

  override fun fromJson(reader: JsonReader): ContestDetailModel {
    var contestInfo: ContestModel? = null
    var options: List<ContestOptionModel>? = null
    var analysisVoting: Map<String, ContestCandidateModel>? = null
    var totalSupporter: Long? = null
    var totalStar: Long? = null
    var voted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(jsonOptions)) {
        -1 -> {
          // -1 means the name is not in jsonOptions, so the name and its whole value, nested or
          // not, are dropped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> contestInfo = contestInfoAdapter.fromJson(reader)
        1 -> options = optionsAdapter.fromJson(reader)
        2 -> analysisVoting = analysisVotingAdapter.fromJson(reader)
        3 -> totalSupporter = totalSupporterAdapter.fromJson(reader)
        // totalStar is also a Long?, so it reuses the totalSupporter adapter.
        4 -> totalStar = totalSupporterAdapter.fromJson(reader)
        5 -> voted = votedAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ContestDetailModel(contestInfo, options, analysisVoting, totalSupporter, totalStar, voted)
  }

  override fun toJson(writer: JsonWriter, value_: ContestDetailModel?) {
    // A null model is rejected here; callers that need nulls wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contestInfo")
    contestInfoAdapter.toJson(writer, value_.contestInfo)
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.name("analysisVoting")
    analysisVotingAdapter.toJson(writer, value_.analysisVoting)
    writer.name("totalSupporter")
    totalSupporterAdapter.toJson(writer, value_.totalSupporter)
    writer.name("totalStar")
    totalSupporterAdapter.toJson(writer, value_.totalStar)
    writer.name("voted")
    votedAdapter.toJson(writer, value_.voted)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.buildString(40, "GeneratedJsonAdapter(ContestDetailModel)")
}
