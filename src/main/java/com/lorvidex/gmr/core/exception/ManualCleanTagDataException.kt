/*
 * Exception subclass that carries a message and an optional wrapped cause.
 */
package com.lorvidex.gmr.core.exception

class ManualCleanTagDataException(message: String, ex: Throwable?): Exception(message, ex)
