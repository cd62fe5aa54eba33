/*
 * Sealed parent; every metric subclass must share this package and module.
 */
package com.lorvidex.gmr.workout.data.persistence

sealed class MetricDbDto
