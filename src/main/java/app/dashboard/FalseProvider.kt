/*
 * A function that returns false on every call.
 */
package app.dashboard

private val FalseProvider: () -> Boolean = { false }
