/*
 * Carries optional profile fields that all default to null, so callers pass only the values they
 * have.
 */
package app.gmr.user.usecase

import org.threeten.bp.LocalDate

data class UserProfileUpdate(
    val height: Float? = null,
    val weight: Float? = null,
    val dateOfBirth: LocalDate? = null,
    val dominantFoot: Foot? = null,
    val gender: Gender? = null
)
