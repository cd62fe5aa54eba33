/*
 * Lists the two dominant-foot values used by User and UserProfileUpdate.
 */
package app.gmr.user.usecase

enum class Foot {
    Left, Right
}
