/*
 * Wraps the optional data_dog section of a configuration.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ThirdPartyConfigModel(
  @Json(name = "data_dog")
  val dataDog: DataDogConfigCommonModel?,
) {
  /**
   * This is a no-op when dataDog is null.
   */
  fun cached(defaultDataDog: DataDogConfigDefaultModel) {
    dataDog?.cacheConfig(defaultDataDog)
  }
}
