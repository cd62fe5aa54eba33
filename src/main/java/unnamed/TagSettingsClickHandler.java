/*
 * Click callback for the tag settings screen, with target cast to TagSettingsFragment. Branches 1,
 * 2 and 3 only navigate, to the tag tutorial, rename and serial number screens. Branch 0 disables
 * the tapped button and starts the LED animation. It then takes the first tag from the view model,
 * sends an LED request for it, waits for the pattern's duration and, on completion, runs
 * TagRefreshAction. Other branches throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.account.management.LedRequestTagMapper;
import app.account.management.TagRefreshAction;
import app.account.management.TagViewModel;
import app.account.management.ViewModelErrorConsumer;
import app.device.module.LedPattern2;
import app.navigation.destinations.ScreenDestination;
import app.util.AppExtensionsKt;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableDelay;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagSettingsClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int branch;
    public final Object target;

    public TagSettingsClickHandler(int i, Object obj) {
        super(1);
        this.branch = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        int i = this.branch;
        if (i == 0) {
            View button = (View) obj;
            Intrinsics.checkNotNullParameter(button, "button");
            // A disabled view receives no further clicks, so repeated taps on this button cannot
            // start overlapping LED requests.
            button.setEnabled(false);
            View view = ((TagSettingsFragment) this.target).getView();
            ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.tagLedStateView))).playAnimation();
            TagSettingsFragment tagSettingsFragment = (TagSettingsFragment) this.target;
            int i2 = TagSettingsFragment.ZERO_VALUE;
            TagViewModel tagViewModel = tagSettingsFragment.getViewModel();
            LedPattern2.LedPatternSequence ledSequence = new LedPattern2.LedPatternSequence(30000);
            // take(1) uses only the first tag the subject emits, so a later tag change does not
            // send a second request. LedRequestTagMapper turns that tag into the Completable for
            // the LED request.
            Completable ledRequest = tagViewModel.getTagSubject().take(1L).switchMapCompletable(new LedRequestTagMapper(tagViewModel, ledSequence));
            // Delay completion by the LED pattern's duration
            long duration = ledSequence.getDuration();
            // getDuration is read as milliseconds here, so the wait lasts getDuration()
            // milliseconds.
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Objects.requireNonNull(ledRequest);
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // With delayError false, only completion is delayed; an error from the LED request
            // goes to the error consumer without the wait.
            CompletableDelay delayed = new CompletableDelay(ledRequest, duration, unit, scheduler, false);
            Intrinsics.checkNotNullExpressionValue(delayed, "tagStateHolder.take(1)\n \u2026), TimeUnit.MILLISECONDS)");
            Completable scheduled = AppExtensionsKt.applySchedulers(delayed);
            CompositeDisposable disposables = tagViewModel.disposables;
            // TagRefreshAction runs only after the delayed completion, and ViewModelErrorConsumer
            // receives any error instead.
            Disposable disposable = scheduled.subscribe(new TagRefreshAction(tagViewModel), new ViewModelErrorConsumer<>());
            Intrinsics.checkNotNullExpressionValue(disposable, "crossinline onError: (Th\u2026{ onError(it) }\n        )");
            // Adding the subscription to the view model's CompositeDisposable means disposing that
            // container cancels the pending delay and refresh.
            AppExtensionsKt.addToDisposables(disposables, disposable);
            return Unit.INSTANCE;
        } else if (i == 1) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            TagSettingsFragment tagSettingsFragment3 = (TagSettingsFragment) this.target;
            int i3 = TagSettingsFragment.ZERO_VALUE;
            tagSettingsFragment3.getNavigator().navigate(ScreenDestination.TagTutorialScreen.INSTANCE);
            return Unit.INSTANCE;
        } else if (i == 2) {
            View it2 = (View) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            TagSettingsFragment tagSettingsFragment4 = (TagSettingsFragment) this.target;
            int i4 = TagSettingsFragment.ZERO_VALUE;
            tagSettingsFragment4.getNavigator().navigate(ScreenDestination.TagRenameScreen.INSTANCE);
            return Unit.INSTANCE;
        } else if (i == 3) {
            View it3 = (View) obj;
            Intrinsics.checkNotNullParameter(it3, "it");
            TagSettingsFragment tagSettingsFragment5 = (TagSettingsFragment) this.target;
            int i5 = TagSettingsFragment.ZERO_VALUE;
            tagSettingsFragment5.getNavigator().navigate(ScreenDestination.TagSerialNumberScreen.INSTANCE);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
