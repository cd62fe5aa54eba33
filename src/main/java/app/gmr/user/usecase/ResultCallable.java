/*
 * When called, pushes the stored user's info to the owner's repository under the serial number the
 * owner's UjtInfoCache holds. The serial number is read when call() runs, not when the callable is
 * built, so it reflects the cache at that moment.
 */
package app.gmr.user.usecase;

import com.lorvidex.gmr.core.exception.Failure;

import java.util.concurrent.Callable;

import app.result.Result;

public final class ResultCallable implements Callable {
    public final UserSyncUseCase owner;
    public final User param;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UserSyncUseCase userSyncUseCase = this.owner;
        User user = this.param;
        String serialNumber = userSyncUseCase.ujtInfoCache.getSerialNumber();
        Result<Failure, kotlin.Unit> result;
        if (serialNumber == null) {
            result = null;
        } else {
            // If the repository returns null, the check below turns that into a success as well.
            result = userSyncUseCase.gmrUserRepository.updateUserInfo(user, serialNumber);
        }
        // Without a serial number there is nothing to sync, which counts as success
        return result == null ? new Result.SuccessResult<>(kotlin.Unit.INSTANCE) : result;
    }

    public ResultCallable(UserSyncUseCase owner, User param) {
        this.owner = owner;
        this.param = param;
    }
}
