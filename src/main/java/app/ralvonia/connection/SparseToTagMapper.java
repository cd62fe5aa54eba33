/*
 * Wraps each emitted sparse JQDevice in a RalvoniaTagIdentifier, always passing false as the
 * second argument; stateless, shared as one instance.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTagIdentifier;
import com.google.android.ralvonia.device.JQDevice;

public final class SparseToTagMapper implements io.reactivex.functions.Function {
    public static final SparseToTagMapper INSTANCE = new SparseToTagMapper();

    @Override
    public final Object apply(Object o) {
        JQDevice.Sparse sparse = (JQDevice.Sparse) o;
        return new RalvoniaTagIdentifier(sparse, false);
    }
}
