/*
 * Exception subclass taking just a message string, with no cause parameter.
 */
package com.lorvidex.gmr.core.exception

class ConnectionException(message: String) : Exception(message)
