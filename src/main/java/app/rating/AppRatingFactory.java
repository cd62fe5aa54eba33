/*
 * Dagger factory that builds a new AppRatingManager on each get call around the
 * AppRatingEventsRepository its provider supplies at that moment.
 */
package app.rating;

import app.rating.repository.AppRatingEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingFactory implements Factory {
    public final Provider<AppRatingEventsRepository> eventsRepositoryProvider;

    public AppRatingFactory(Provider<AppRatingEventsRepository> eventsRepositoryProvider) {
        this.eventsRepositoryProvider = eventsRepositoryProvider;
    }

    @Override
    public Object get() {
        return new AppRatingManager(this.eventsRepositoryProvider.get());
    }
}
