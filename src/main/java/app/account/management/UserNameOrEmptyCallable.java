/*
 * Supplies the serial number from the view model's cached info and falls back to an empty string
 * when none is cached, so callers never get null.
 */
package app.account.management;

import java.util.concurrent.Callable;

public final class UserNameOrEmptyCallable implements Callable {
    public final TagViewModel viewModel;

    public UserNameOrEmptyCallable(TagViewModel tagViewModel) {
        this.viewModel = tagViewModel;
    }

    @Override
    public final Object call() {
        String r = this.viewModel.ujtInfoCache.getSerialNumber();
        return r != null ? r : "";
    }
}
