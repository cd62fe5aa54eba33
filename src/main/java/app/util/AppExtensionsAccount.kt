/*
 * Maps the account look-up's answer to one of four AccountCreationResult cases. The checks run in
 * a fixed order, and the first match wins.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade: the account look-up's answer as the app reads it.

package app.util

import app.account.repository.AccountCreationResult

import com.lorvidex.gmr.authentication.account.data.AccountVerificationResultDto

fun AccountVerificationResultDto.toAccountCreationResult(email: String): AccountCreationResult {
    // A blocked flag of null counts as not blocked.
    return if (blocked == true) {
        AccountCreationResult.Blocked
    } else if (exists && accountType.equals("LIGHT", ignoreCase = true)) {
        AccountCreationResult.LightAccount(email)
    } else if (exists) {
        AccountCreationResult.AlreadyRegistered(email)
    } else {
        AccountCreationResult.NewAccount(email)
    }
}

fun AccountVerificationResultDto.toVerificationResult(email: String): AccountCreationResult = toAccountCreationResult(email)
