/*
 * Describes a serializable geographic point whose coordinates are encoded as "lat" and "lon",
 * while accuracy keeps its own name.
 */
package com.ixrevan.sns.internal.features.data.model.geo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class Location(
    @SerialName("lat")
    val latitude: Double,
    @SerialName("lon")
    val longitude: Double,
    val accuracy: Float
) {

    /**
     * The empty companion lets extension functions declared on it be called as Location.name().
     */
    companion object
}
