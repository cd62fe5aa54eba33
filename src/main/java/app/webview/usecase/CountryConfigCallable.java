/*
 * Finds the Country in the configuration repository's settings whose code equals the user's stored
 * country code, and returns null when none matches. ResolveTypeBasedUrl supplies both
 * repositories.
 */
package app.webview.usecase;

import app.country.Country;

import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CountryConfigCallable implements Callable<Country> {
        public final ResolveTypeBasedUrl resolveTypeBasedUrl;

        public CountryConfigCallable(ResolveTypeBasedUrl resolveTypeBasedUrl2) {
            this.resolveTypeBasedUrl = resolveTypeBasedUrl2;
        }

        @Override
        public final Country call() {

            ResolveTypeBasedUrl resolveBasedUrl = resolveTypeBasedUrl;

            Iterator<Country> countries = resolveBasedUrl.getConfigRepository().getSettings().countries.iterator();

            Object candidate;
            // Returns the first match in list order; an empty list or no match ends at null. The
            // user's code is read again on each comparison, and Intrinsics.areEqual treats two
            // nulls as equal.
            while (true) {
                if (countries.hasNext()) {
                    candidate = countries.next();
                    if (!Intrinsics.areEqual(((Country) candidate).countryCode, resolveBasedUrl.getUserSettingsRepository().getCountryCode())) {
                        continue;
                    }
                    break;
                }

                candidate = null; break;
            }
            return (Country) candidate;
        }
    }
