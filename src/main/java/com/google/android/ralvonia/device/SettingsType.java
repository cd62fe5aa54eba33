/*
 * Enumerates the eight value types a setting can hold, from boolean to string.
 */
package com.google.android.ralvonia.device;

public enum SettingsType {
  BOOL,
  UINT32,
  UINT64,
  INT32,
  INT64,
  FLOAT,
  DOUBLE,
  STRING
}
