/*
 * Message-only Exception subclass; any error detail must be carried in the message text.
 */
package com.lorvidex.gmr.core.exception

class ManualServerErrorException(message: String) : Exception(message)
