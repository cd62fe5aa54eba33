/*
 * Exception with neither message nor cause, so only its type carries meaning.
 */
package com.lorvidex.gmr.core.exception

class ManualNetworkConnectionException: Exception()
