/*
 * Error consumer for the firmware update check. When showError was set at construction, it logs
 * the throwable at error level, wrapped in an OnboardingFirmwareUpdateException. Otherwise the
 * error is dropped without any log.
 */
package app.ralvonia.connection;

import com.lorvidex.gmr.core.exception.OnboardingFirmwareUpdateException;

import app.di.network.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateErrorHandler implements Consumer {

    public final boolean showError;
    public final RalvoniaUpdateChecker owner;

    public FirmwareUpdateErrorHandler(RalvoniaUpdateChecker owner, boolean showError) {
        this.owner = owner;
        this.showError = showError;
    }

    @Override
    public final void accept(Object obj) {
        RalvoniaUpdateChecker this$0 = this.owner;
        boolean showError = this.showError;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (showError) {
            Logger.Category category = ((Logger.Category) null).Ralvonia;
            // The wrapper keeps the original throwable as its cause, so the logged exception
            // carries the original stack trace.
            Logger.INSTANCE.error(category, "Error while checking available firmware update.", new OnboardingFirmwareUpdateException("Error while checking available firmware update.", e));
        }
    }
}
