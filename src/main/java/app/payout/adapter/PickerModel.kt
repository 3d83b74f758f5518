/*
 * Holds one picker row: its title and an optional image resource.
 */
package app.payout.adapter

public data class PickerModel(
  public val title: String?,
  public val resId: Int?,
)
