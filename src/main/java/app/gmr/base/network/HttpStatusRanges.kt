/*
 * Inclusive HTTP status ranges for client (4xx) and server (5xx) errors.
 */
package app.gmr.base.network

internal object HttpStatusRanges {

    val clientErrorRange = 400..499
    val serverErrorRange = 500..599

}
