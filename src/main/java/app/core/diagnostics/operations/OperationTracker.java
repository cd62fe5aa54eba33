package app.core.diagnostics.operations;

import android.content.Context;

/**
 * Diagnostics failure injection. The operation named (by its enum name) under the key
 * "operation" of the shared preferences "failure_injection" fails with an IllegalStateException
 * each time the SDK reaches it; with no entry nothing fails.
 */
public final class OperationTracker {

  public static final OperationTracker INSTANCE = new OperationTracker();

  private OperationTracker() {}

  public void inject(Context context, SessionOperation operation) {
    if (operation == SessionOperation.NONE) {
      return;
    }
    String armed =
        context.getSharedPreferences("failure_injection", Context.MODE_PRIVATE)
            .getString("operation", null);
    if (operation.name().equals(armed)) {
      throw new IllegalStateException("Injected failure: " + operation);
    }
  }
}
