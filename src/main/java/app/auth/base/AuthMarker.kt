/*
 * Declares an empty class with no members, state or behavior.
 */
package app.auth.base

class AuthMarker
