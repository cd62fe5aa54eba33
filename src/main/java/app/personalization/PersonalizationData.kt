/*
 * Profile fields tagged with their source; isComplete checks date of birth, height, weight and
 * gender.
 */
package app.personalization

import app.gmr.user.usecase.Foot
import app.gmr.user.usecase.Gender
import app.gmr.user.usecase.UserProfileUpdate
import org.threeten.bp.LocalDate

data class PersonalizationData(
    @JvmField val gender: Gender?,
    @JvmField val dominantFoot: Foot?,
    @JvmField val height: Float?,
    @JvmField val weight: Float?,
    @JvmField val dateOfBirth: LocalDate?,
    val source: PersonalizationSource,
    val pairedWithFifa: Boolean?
) {
    val isComplete: Boolean
        get() = dateOfBirth != null && height != null && weight != null && gender != null

    /**
     * The !! operators throw NullPointerException if dateOfBirth, dominantFoot or gender is null.
     */
    fun toProfile() = UserProfileUpdate(height, weight, dateOfBirth!!, dominantFoot!!, gender!!)
}
