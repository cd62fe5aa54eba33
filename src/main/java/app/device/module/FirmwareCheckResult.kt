/*
 * Holds two flags, one for mandatory and one for optional firmware.
 */
package app.device.module

data class FirmwareCheckResult(val hasMandatory: Boolean, val hasOptional: Boolean)
