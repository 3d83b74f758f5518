/*
 * Read-only configuration of org, app and two department IDs with their class lists; @Keep stops
 * shrinkers from removing or renaming it.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class ZohoConfigModel(
  val ZOHO_DESK_ORG_ID: String,
  val ZOHO_DESK_APP_ID: String,
  val ZOHO_DESK_HAF_DEP_ID: String,
  val ZOHO_DESK_HAF_DEP_CLASS_LIST: List<String>,
  val ZOHO_DESK_HAF_DEP_CLASS_LIST_VI: List<String>,
  val ZOHO_DESK_REP_DEP_ID: String,
  val ZOHO_DESK_REP_DEP_CLASS_LIST: List<String>
) {

  companion object
}
