/*
 * Exception subclass that takes only a message string, with no cause parameter.
 */
package com.lorvidex.gmr.core.exception

class PairingError(message: String) : Exception(message)
