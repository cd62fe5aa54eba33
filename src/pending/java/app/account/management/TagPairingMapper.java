/*
 * Mapping function that ignores its input and returns observeUseCase applied to the logout view
 * model's logout use case, yielding a fresh logout stream for each upstream item.
 */
package app.account.management;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;

public final class TagPairingMapper
        implements Function {

    public final LogoutViewModel presenter;

    public TagPairingMapper(LogoutViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        LogoutViewModel viewModel = this.presenter;
        return AppExtensionsKt.observeUseCase(viewModel.logoutUseCase);
    }
}
