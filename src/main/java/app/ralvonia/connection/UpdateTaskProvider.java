package app.ralvonia.connection;

import dagger.internal.Factory;

/**
 * Stateless factory shared through the holder. Each get() returns a new RalvoniaTagCommands.
 */
public final class UpdateTaskProvider implements Factory<RalvoniaTagCommands> {
    @Override
    public RalvoniaTagCommands get() {
        return new RalvoniaTagCommands();
    }

    public static final class InstanceHolder {
        public static final UpdateTaskProvider INSTANCE = new UpdateTaskProvider();
    }
}
