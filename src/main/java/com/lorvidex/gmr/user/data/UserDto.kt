/*
 * Gson model of a user profile that converts itself into the domain User. The conversion copies
 * most fields unchanged, translates the foot and gender enums and parses the birth date.
 */
package com.lorvidex.gmr.user.data

import app.gmr.user.usecase.User
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class UserDto(
    @SerializedName("aicId") val aicId: String,
    @SerializedName("playerId") val playerId: String,
    @SerializedName("height") val height: Float,
    @SerializedName("weight") val weight: Float,
    @SerializedName("dominantFoot") val dominantFoot: FootDto,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("pairedWithFIFA") val pairedWithFifa: Boolean,
    @SerializedName("gender") val gender: GenderDto,
) {
    fun asUser(): User = with(this) {
        // dateOfBirth must be an ISO zoned date-time string with an offset; otherwise
        // ZonedDateTime.parse throws. Only the local date in that string's own zone is kept.
        User(
            aicId = aicId,
            playerId = playerId,
            height = height,
            weight = weight,
            dominantFoot = when (dominantFoot) {
                // This when covers every FootDto constant, so a new constant there stops
                // compilation until it is mapped.
                FootDto.Left -> app.gmr.user.usecase.Foot.Left
                FootDto.Right -> app.gmr.user.usecase.Foot.Right
            },
            dateOfBirth = ZonedDateTime.parse(dateOfBirth).toLocalDate(),
            pairedWithFifa = pairedWithFifa,
            gender = when (gender) {
                // Gender maps one to one, and a new GenderDto constant likewise has to be added
                // here before the code compiles.
                GenderDto.Male -> app.gmr.user.usecase.Gender.Male
                GenderDto.Female -> app.gmr.user.usecase.Gender.Female
                GenderDto.Other -> app.gmr.user.usecase.Gender.Other
            }
        )
    }
}
