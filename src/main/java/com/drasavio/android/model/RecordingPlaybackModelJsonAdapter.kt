/*
 * Reads and writes RecordingPlaybackModel JSON through two shared adapters, one for its eight
 * strings and one for its two Long ids. fromJson keeps each value it finds in a local and skips
 * unknown keys. It then calls the constructor with every property, so absent keys come through as
 * null. toJson writes all ten keys back in the order of the name table.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class RecordingPlaybackModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordingPlaybackModel>() {
  /**
   * The index of each key here is what selectName returns, so it must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("input_method", "playback_method",
      "live_channel", "publisher_id", "publisher_token", "rtmps_url", "rtmps_stream_key", "viewer_id", "viewer_token",
      "playback_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inputMethod")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "publisherId")

  /**
   * No bitmask is kept here: with no defaults to fill in, a missing key and a JSON null both end
   * up as null in the result.
   */
  override fun fromJson(reader: JsonReader): RecordingPlaybackModel {
    var inputMethod: String? = null
    var playBackMethod: String? = null
    var liveChannel: String? = null
    var publisherId: Long? = null
    var publisherToken: String? = null
    var rtmpsUrl: String? = null
    var rtmpsStreamKey: String? = null
    var viewerId: Long? = null
    var viewerToken: String? = null
    var playbackUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inputMethod = stringAdapter.fromJson(reader)

        1 -> playBackMethod = stringAdapter.fromJson(reader)

        2 -> liveChannel = stringAdapter.fromJson(reader)

        // Only publisher_id and viewer_id go through the Long adapter; every other key is read as
        // a string.
        3 -> publisherId = longAdapter.fromJson(reader)

        4 -> publisherToken = stringAdapter.fromJson(reader)

        5 -> rtmpsUrl = stringAdapter.fromJson(reader)

        6 -> rtmpsStreamKey = stringAdapter.fromJson(reader)

        7 -> viewerId = longAdapter.fromJson(reader)

        8 -> viewerToken = stringAdapter.fromJson(reader)

        9 -> playbackUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped name and value together, so extra fields in the input do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecordingPlaybackModel(
      inputMethod = inputMethod,
      playBackMethod = playBackMethod,
      liveChannel = liveChannel,
      publisherId = publisherId,
      publisherToken = publisherToken,
      rtmpsUrl = rtmpsUrl,
      rtmpsStreamKey = rtmpsStreamKey,
      viewerId = viewerId,
      viewerToken = viewerToken,
      playbackUrl = playbackUrl
    )
  }

  /**
   * Nulls are not skipped here: each of the ten keys is written with whatever its adapter does for
   * null, and only a null model itself throws.
   */
  override fun toJson(writer: JsonWriter, value: RecordingPlaybackModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("input_method")
    stringAdapter.toJson(writer, value.inputMethod)
    writer.name("playback_method")
    stringAdapter.toJson(writer, value.playBackMethod)
    writer.name("live_channel")
    stringAdapter.toJson(writer, value.liveChannel)
    writer.name("publisher_id")
    longAdapter.toJson(writer, value.publisherId)
    writer.name("publisher_token")
    stringAdapter.toJson(writer, value.publisherToken)
    writer.name("rtmps_url")
    stringAdapter.toJson(writer, value.rtmpsUrl)
    writer.name("rtmps_stream_key")
    stringAdapter.toJson(writer, value.rtmpsStreamKey)
    writer.name("viewer_id")
    longAdapter.toJson(writer, value.viewerId)
    writer.name("viewer_token")
    stringAdapter.toJson(writer, value.viewerToken)
    writer.name("playback_url")
    stringAdapter.toJson(writer, value.playbackUrl)
    writer.endObject()
  }

  /**
   * 44 equals the length of the returned text: 21 for the prefix with its opening parenthesis, 22
   * for RecordingPlaybackModel and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringUtils.withCapacity(44 , "GeneratedJsonAdapter(RecordingPlaybackModel)")
}
