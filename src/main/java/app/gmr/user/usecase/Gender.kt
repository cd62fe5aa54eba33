/*
 * Lists the three gender values used by User and UserProfileUpdate.
 */
package app.gmr.user.usecase

enum class Gender {
    Female, Male, Other
}
