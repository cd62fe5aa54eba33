/*
 * Checked exception whose message names the firmware revision that lacks support for a command.
 */
package com.google.android.ralvonia.device.exception;

import com.google.android.ralvonia.model.Revision;

public class CommandNotSupportedException extends Exception {

  public CommandNotSupportedException(Revision fwRevision) {
    super("Command not supported on firmware version : " + fwRevision);
  }
}
