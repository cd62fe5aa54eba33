/*
 * Declares an empty internal class with no members, state or behavior.
 */
package app.data.service

internal class Placeholder
