/*
 * Exception subclass that takes only a message, with no cause parameter.
 */
package com.lorvidex.gmr.core.exception

class OnboardingFirmwareUpdateSuccessful(message: String) : Exception(message)
