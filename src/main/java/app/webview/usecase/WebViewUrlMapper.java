/*
 * RxJava function that turns a Country into the URL of one of its pages; the WebViewTypeModel
 * fixed at construction chooses the page.
 */
package app.webview.usecase;

import app.country.Country;
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel;

import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class WebViewUrlMapper implements Function<Country, String> {
    /**
     * Fixed per instance, so applying the same mapper to different countries picks the same page
     * type from each.
     */
    public final WebViewTypeModel param;

    public WebViewUrlMapper(WebViewTypeModel webViewTypeModel) {
        this.param = webViewTypeModel;
    }

    @Override
    public final String apply(Country country) {
        WebViewTypeModel param = this.param;

        String url;
        // Depends on enum order: FAQ, about, privacy notice. Reordering constants swaps pages, and
        // a fourth constant throws.
        switch (param.ordinal()) {
            case 0: url = country.getFaqPage(); break;
            case 1: url = country.getAboutPage(); break;
            case 2: url = country.getPrivacyPage(); break;
            default: throw new NoWhenBranchMatchedException();
        }

        // The URL comes straight from the Country getter with no further checks.
        return url;
    }
}
