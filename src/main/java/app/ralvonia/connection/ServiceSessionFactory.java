/*
 * Builds WorkoutRepositoryImpl for the dependency graph. Each get() resolves all five providers
 * and returns a new repository each time. The values are passed by position in this order:
 * WorkoutApi, GsonHolder, SessionDao, UjtInfoCache, HmacHandler.
 */
package app.ralvonia.connection;

import javax.inject.Provider;

import app.gmr.workout.api.WorkoutApi;
import app.workout.dao.SessionDao;
import dagger.internal.Factory;

public final class ServiceSessionFactory implements Factory {

    public final Provider<WorkoutApi> apiService;
    public final Provider<GsonHolder> tagRepository;
    public final Provider<SessionDao> gmrRepository;
    public final Provider<UjtInfoCache> sessionStore;
    public final Provider<HmacHandler> sessionMapper;

    public ServiceSessionFactory(Provider<WorkoutApi> apiService, Provider<GsonHolder> tagRepository, Provider<SessionDao> gmrRepository, Provider<UjtInfoCache> sessionStore, Provider<HmacHandler> sessionMapper) {
        this.apiService = apiService;
        this.tagRepository = tagRepository;
        this.gmrRepository = gmrRepository;
        this.sessionStore = sessionStore;
        this.sessionMapper = sessionMapper;
    }

    @Override
    public Object get() {
        // The argument order follows the provider types, not the field names. Match types when
        // changing the order.
        return  new WorkoutRepositoryImpl(this.apiService.get(), this.tagRepository.get(), this.gmrRepository.get(), this.sessionStore.get(), this.sessionMapper.get());
    }
}
