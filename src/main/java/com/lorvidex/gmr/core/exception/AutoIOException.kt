/*
 * Exception subclass that takes only a message; no underlying cause can be attached.
 */
package com.lorvidex.gmr.core.exception

class AutoIOException(message: String) : Exception(message)
