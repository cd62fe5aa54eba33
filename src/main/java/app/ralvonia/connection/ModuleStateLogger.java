/*
 * Logs at info whether a module state check or activation succeeded. It prints the Boolean, or
 * "null", as received.
 */
package app.ralvonia.connection;

import app.di.network.Logger;
import com.google.android.ralvonia.rx.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleStateLogger implements Consumer{

    public static final ModuleStateLogger instance = new ModuleStateLogger();

    @Override
    public final void apply(Object obj) {
        Logger.info(((Logger.Category) null).Ralvonia, Intrinsics.stringPlus("Module state check/activation successful? ", (Boolean) obj));
    }
}
