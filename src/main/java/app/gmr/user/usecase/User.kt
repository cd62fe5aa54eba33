/*
 * Holds a user's identifiers and profile; height and weight carry no stated unit.
 */
package app.gmr.user.usecase

import org.threeten.bp.LocalDate

data class User(
    val aicId: String,
    val playerId: String,
    val height: Float,
    val weight: Float,
    val dominantFoot: Foot,
    val dateOfBirth: LocalDate,
    val pairedWithFifa: Boolean,
    val gender: Gender
)
