/*
 * Defines the string codes none, mandatory and optional for a firmware release status, plus an
 * annotation kept only in source code.
 */
package com.google.android.ralvonia.firmware.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Firmware update release status values.
 */
public class FirmwareUpdateResults {

  public static final String NOT_AVAILABLE = "none";
  public static final String MANDATORY = "mandatory";
  public static final String OPTIONAL = "optional";

  @Retention(RetentionPolicy.SOURCE)
  public @ interface FirmwareResults {

  }
}
