package com.lorvidex.gmr.config.data

import com.google.gson.annotations.SerializedName

/**
* A data transfer object (DTO) representing a container for the state data.
*/
data class StateDataContainerDto(
    @SerializedName("_embedded") val state: StateDto
)
