package app.gmr.user.usecase

import z.b.a.e

/**
 * Every field defaults to null, so callers set only what they supply.
 */
data class UserProfileUpdate(
    val height: Float? = null,
    val weight: Float? = null,
    val dateOfBirth: e? = null,
    val dominantFoot: Foot? = null,
    val gender: Gender? = null
)
