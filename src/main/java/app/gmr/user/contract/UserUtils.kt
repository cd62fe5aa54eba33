/*
 * Declares an empty class with no members or state.
 */
package app.gmr.user.contract

class UserUtils {
}
