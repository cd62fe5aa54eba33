/*
 * Maps a loaded user to a Single that applies that user's configuration to the captured tag
 * through the use case's tag config repository.
 */
package app.personalization;

import app.device.module.RalvoniaTag;
import app.gmr.user.usecase.User;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileConfigMapper implements Function {
    public final UjtInfoUseCase owner;
    public final RalvoniaTag tag;

    public ProfileConfigMapper(UjtInfoUseCase ujtInfoUseCase, RalvoniaTag ralvoniaTag) {
        this.owner = ujtInfoUseCase;
        this.tag = ralvoniaTag;
    }

    @Override
    public final Object apply(Object obj) {
        UjtInfoUseCase ujtInfoUseCase = this.owner;
        RalvoniaTag ralvoniaTag = this.tag;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(ujtInfoUseCase, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTag, "$param");
        Intrinsics.checkNotNullParameter(user, "config");
        // RefreshTimeConsumer runs on the result of applyConfig, so the last-profile-update time
        // is stored only when that result is a success. An error result leaves the stored time
        // untouched.
        return ujtInfoUseCase.tagConfigRepository.applyConfig(ralvoniaTag, user).doOnSuccess(new RefreshTimeConsumer(ujtInfoUseCase));
    }
}
