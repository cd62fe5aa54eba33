/*
 * Validates a proposed tag name for the rename view model and returns a Single of a result. An
 * empty name short-circuits to a success holding false; any other name is sent to the tag config
 * repository.
 */
package app.onboarding.pairing;

import app.result.Result;
import app.util.AppExtensionsKt;

import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;

public final class TagNameValidationMapper implements Function<RenameTagModel, Single<Result<com.lorvidex.gmr.core.exception.Failure, Boolean>>> {
    public final TagRenameViewModel viewModel;

    public TagNameValidationMapper(TagRenameViewModel tagRenameViewModel) {
        this.viewModel = tagRenameViewModel;
    }

    @Override
    public final Single<Result<com.lorvidex.gmr.core.exception.Failure, Boolean>> apply(RenameTagModel obj) {
        TagRenameViewModel tagRenameViewModel = this.viewModel;
        RenameTagModel renameTagModel = (RenameTagModel) obj;
        Objects.requireNonNull(tagRenameViewModel);
        Single single;
        // An empty name never reaches the repository. The answer is a success result holding
        // false, not an error result.
        if ((renameTagModel.newName.length() == 0 ? 1 : 0) != 0) {
            Result.SuccessResult successResult = new Result.SuccessResult<>(Boolean.FALSE);
            single = new SingleJust<>(successResult);
            Intrinsics.checkNotNullExpressionValue(single, "{\n                Single\u2026ess(false))\n            }");
        } else {
            // A name such as "Kitchen" takes this path. The repository's Single is mapped with
            // PairingResultMapper and then passed through ioToMainSingle before it is returned.
            Single nameResult = tagRenameViewModel.tagConfigRepository.readDeviceName(renameTagModel.tag, renameTagModel.newName).map(PairingResultMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(nameResult, "tagConfigRepository.rena\u2026 -> result.map { true } }");
            single = AppExtensionsKt.ioToMainSingle(nameResult);
        }
        return single;
    }
}
