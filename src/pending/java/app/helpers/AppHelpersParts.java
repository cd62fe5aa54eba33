// Parts of app/helpers/AppHelpers.java that nothing calls: written against obfuscated library types that exist
// nowhere, mParticle's kit internals or a copied library internal (RecyclerView.exceptionLabel).
package app.helpers;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppExtensionsKt;
import b.j.a.c.u0;
import b.j.c.v.g.x_2;
import b.j.c.v.n.c;
import com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment;
import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;
import com.lorvidex.gmr.statistic.presentation.GraphFragment;
import com.lorvidex.gmr.statistic.presentation.HistoryDetailsFragment;
import com.google.android.ralvonia.JQLog;
import com.google.gson.Gson;
import com.mparticle.kits.KitIntegration;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;
import androidx.lifecycle.ViewModelStore;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import z.b.a.w.e;
import z.b.a.w.j;

/**
 * Static helpers that append values to a caller's builder and return the text built so far, plus
 * two that create or call objects of other types.
 */
class AppHelpersParts {
    /**
     * Java string concatenation uses e's toString, or the text "null" when e is null.
     */
    public static String concatWithObject(String s, j e) {
        return s + e;
    }

    /**
     * Appends the runtime class name of v, not v's string form.
     */
    public static String appendClassName(e v, StringBuilder sb) {
        // The builder keeps its earlier content, so the returned text includes it. A null v throws
        // NullPointerException.
        sb.append(v.getClass().getName());
        return sb.toString();
    }

    public static StringBuilder newBuilderWithObject(String s1, e v, String s2) {
        // Returns the builder itself, not a string, so the caller can keep appending. v goes in
        // through append(Object), and a null v becomes "null".
        return new StringBuilder().append(s1).append(v).append(s2);
    }


    public static u0.b_2 createBuilder(int n2) {
        // Creates a new instance, passes n2 to its b method, and returns that same instance.
        u0.b_2 b = new u0.b_2();
        b.b(n2);
        return b;
    }


    public static Object postAndGetResult(Long value, x_2 presetHeaderHolder, String id, c listener) {
        // d runs with id and value before the listener's b is called, and b's result is returned
        // unchanged.
        presetHeaderHolder.d(id, value);
        return listener.b();
    }


    public static String appendKitError(KitIntegration k, StringBuilder sb, String c, Exception e) {
        // The name, the separator c and the message are appended with nothing between them, so c
        // must carry any spacing. A null e throws NullPointerException.
        sb.append(k.getName());
        sb.append(c);
        // A null exception message is appended as the text "null".
        sb.append(e.getMessage());
        return sb.toString();
    }


    public static String appendRecyclerValue(RecyclerView r, StringBuilder sb) {
        // The result of A is appended, and the builder's whole content is returned.
        sb.append(r.A());
        return sb.toString();
    }
}
