package app.auth.social2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SocialLoginRepository from the AppCompatActivity dependency and the context. No instance
 * is cached here.
 */
public final class SocialLoginHostFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<AppCompatActivity> repositoryProvider;

    public SocialLoginHostFactory(Provider<AppCompatActivity> aVar, Provider<Context> aVar2) {
        this.repositoryProvider = aVar;
        this.contextProvider = aVar2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppCompatActivity dependency = this.repositoryProvider.get();
        Context dependency2 = this.contextProvider.get();
        return new SocialLoginRepository(dependency, dependency2);
    }
}
