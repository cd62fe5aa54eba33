/*
 * Defines three fixed request kinds as enum constants with no extra data.
 */
package com.lorvidex.gmr.dashboard.settings.stateselection.domain

enum class RequestType {
  DELETE_ACCOUNTS,
  SEND_MY_INFO,
  SEND_MACHINE_READABLE_INFO
}
