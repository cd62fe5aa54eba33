/*
 * Lists the kinds of privacy request that the account request screen can handle.
 */
package com.lorvidex.gmr.settings.stateselection.domain

internal enum class RequestType {
    DELETE_ACCOUNTS, SEND_MY_INFO, SEND_MACHINE_READABLE_INFO
}
