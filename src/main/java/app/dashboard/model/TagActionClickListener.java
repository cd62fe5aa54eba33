/*
 * Handles a tap on the tag action view: it loads the country configuration and hands the result to
 * a FifaLinkConsumer on the tag state view model.
 */
package app.dashboard.model;

import android.view.View;

import io.reactivex.rxkotlin.DisposableKt;
import app.util.AppExtensionsKt;

import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class TagActionClickListener implements View.OnClickListener
{
    public final TagOverviewFragment fragment;

    @Override
    public final void onClick(View view)
    {
        TagOverviewFragment tagOverviewFragment = this.fragment;
        int defaultValue = TagOverviewFragment.DEFAULT_VALUE;
        TagStateViewModel tagStateViewModel = tagOverviewFragment.getTagStateHolderViewModel();
        Single single = AppExtensionsKt.executeAction(tagStateViewModel.getCountryConfiguration);
        CompositeDisposable compositeDisposable = tagStateViewModel.disposables;
        FifaLinkConsumer fifaLinkConsumer = new FifaLinkConsumer(tagStateViewModel);
        ErrorLogger errorLogger = new ErrorLogger();
        // Success goes to FifaLinkConsumer and any error only to ErrorLogger. Each tap starts its
        // own subscription, so rapid taps start several loads. Adding each subscription to the
        // view model's CompositeDisposable means that disposing or clearing the composite cancels
        // any load still in flight.
        Disposable disposable = single.subscribe(fifaLinkConsumer, errorLogger);
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    public TagActionClickListener(TagOverviewFragment tagOverviewFragment) {
        fragment = tagOverviewFragment;
    }
}
