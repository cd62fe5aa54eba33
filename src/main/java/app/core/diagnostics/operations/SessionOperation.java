package app.core.diagnostics.operations;

/** SDK operations at which a failure can be injected for diagnostics; NONE never fails. */
public enum SessionOperation {
  NONE,
  DFU_TRANSFER_IN_PROGRESS,
  RENAME_UJT,
  GET_CONFIG,
  SET_CONFIG,
  COLLECT_SDK_LOGS,
  BLE_SCAN_START,
  LIST_SESSIONS,
  DELETE_SESSION,
  GET_SESSION_DATA
}
