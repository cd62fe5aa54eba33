/*
 * Static helpers with no shared state. Most of them build strings, either by appending values to a
 * StringBuilder or by plain concatenation. The rest is small Android glue: building Retrofit with
 * Gson, tinting an ImageView, navigating by action id, logging, writing a preference, checking a
 * Bundle key, matching a regex and setting view visibility for several fragments. Each method
 * stands alone, so no call order is needed.
 */
package app.helpers;

import com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment;
import com.lorvidex.gmr.statistic.presentation.GraphFragment;
import com.lorvidex.gmr.statistic.presentation.HistoryDetailsFragment;
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment;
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

import app.util.AppExtensionsKt;


import com.google.android.ralvonia.JQLog;
import com.google.gson.Gson;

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


public class AppHelpers {

    /**
     * The caller's builder is changed, and the whole text is returned; for example, sb holding
     * "a", i=5 and d=',' returns "a5," and leaves sb holding "a5,".
     */
    public static String appendIntChar(StringBuilder sb, int i, char d) {
        sb.append(i);
        sb.append(d);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Fragment.toString() supplies the fragment text; a null fragment appends "null".
     */
    public static String appendFragment(StringBuilder sb, Fragment f, String d) {
        sb.append(f);
        sb.append(d);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String s, char d) {
        sb.append(s);
        sb.append(d);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static String appendListChar(StringBuilder sb, List l, char d) {
        sb.append(l);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Int arithmetic wraps on overflow; "ab".hashCode() is 97*31+98=3105, so i=1 and k=31 give
     * 3106*31=96286.
     */
    public static int hashWithMultiplier(String s, int i, int k) {
        return (s.hashCode() + i) * k;
    }

    public static String appendBooleanChar(StringBuilder sb, boolean b, char c) {
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * getPositionDescription gives the parser's current location, so the result points at where
     * parsing stopped.
     */
    public static String appendParserPosition(XmlPullParser p, StringBuilder sb, String s) {
        sb.append(p.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithChar(char d) {
        return new StringBuilder().append(d);
    }

    /**
     * n only presizes the buffer and does not limit its length; a negative n throws
     * NegativeArraySizeException.
     */
    public static StringBuilder newBuilderWithCapacity(int n, String a, String b, String c, String d) {
        return new StringBuilder(n).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderStringIntString(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }

    public static StringBuilder newBuilderStringLongString(String s1, long l, String s2) {
        return new StringBuilder().append(s1).append(l).append(s2);
    }

    public static StringBuilder newBuilderTwoStrings(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder newBuilderThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    /**
     * The set is backed by ConcurrentHashMap, so threads can add and remove at once, iteration is
     * weakly consistent, and null elements throw NullPointerException.
     */
    public static Set newConcurrentSet() {
        return Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
    }

    /**
     * The Gson instance decides how bodies are converted; c is the expression text Kotlin's check
     * puts in its message if build() returns null.
     */
    public static Retrofit buildRetrofit(Gson g, Retrofit.Builder b, String c) {
        Retrofit r;
        r = b.addConverterFactory(GsonConverterFactory.create(g)).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(r, c);
        return r;
    }

    /**
     * A fresh GradientDrawable is made on each call, so the style from
     * AppExtensionsKt.applyOvalStyle is never shared between views.
     */
    public static void setRoundedBackground(int cls, ImageView buttonRootView) {
        GradientDrawable gd = new GradientDrawable();
        AppExtensionsKt.applyOvalStyle(gd, cls);
        buttonRootView.setImageDrawable(gd);
    }

    public static void navigateTo(int id, NavController nav) {
        // ActionOnlyNavDirections carries only the action id with empty arguments.
        AppExtensionsKt.navigateWithDirections(nav, new androidx.navigation.ActionOnlyNavDirections(id));
    }

    /**
     * n presizes the builder; a and b are joined with no separator before logging under tag.
     */
    public static void logDebug(int n, String a, String b, String tag) {
        JQLog.d(tag, new StringBuilder(n).append(a).append(b).toString());
    }

    /**
     * Maps a value onto an angle by linear scaling; speedRpm 3000, v2 0, v3 0.03 and startingAngle
     * 135 give 90+135=225.
     */
    public static float scaleAndOffset(float speedRpm, float v2, float v3, float startingAngle) {
        return (speedRpm - v2) * v3 + startingAngle;
    }

    /**
     * The ints are autoboxed to Integer, and a repeated key keeps the later value, so k4 wins over
     * k1 if they are equal.
     */
    public static void putAllInMap(int n1, HashMap map, String k1, int n2, String k2, int n3, String k3, int n4, String k4) {
        map.put(k1, n1);
        map.put(k2, n2);
        map.put(k3, n3);
        map.put(k4, n4);
    }

    public static int hashFloatBits(float f, int m, int n) {
        // floatToIntBits folds every NaN into one pattern but keeps 0.0f and -0.0f distinct, so
        // those two hash differently.
        return (Float.floatToIntBits(f) + m) * n;
    }

    public static void putStringPreference(SharedPreferences p, String k, String v) {
        // apply() updates memory at once and writes to disk in the background, returning no
        // success result.
        p.edit().putString(k, v).apply();
    }

    public static void logWarning(String msg, int n, String tag) {
        Log.w(tag, msg + n);
    }

    public static ViewModelStore getActivityViewModelStore(Fragment f, String a, String b) {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // store is activity-scoped, so view models obtained from it are shared by that activity's
        // fragments.
        ComponentActivity activity = f.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, a);
        ViewModelStore s = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, b);
        return s;
    }

    public static void logWarningConcat(String msg, String a, String tag) {
        Log.w(tag, msg + a);
    }

    public static void appendFourValues(StringBuilder sb, String a, int x, String b, int y) {
        sb.append(a);
        sb.append(x);
        sb.append(b);
        sb.append(y);
    }

    public static String buildStringWithInt(int n, String x, int y) {
        return new StringBuilder(n).append(x).append(y).toString();
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String buildFiveValueString(int n, String a, int b, String c, int d) {
        return new StringBuilder(n).append(a).append(b).append(c).append(d).toString();
    }

    public static boolean bundleContainsKey(Bundle b, String a, Class cls, String b2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, a);
        // Setting the class loader first lets containsKey, which unparcels the bundle, resolve
        // values of classes loaded by cls's loader.
        b.setClassLoader(cls.getClassLoader());
        return b.containsKey(b2);
    }

    public static String buildFourStringString(int n, String a, String b, String c, String d) {
        return new StringBuilder(n).append(a).append(b).append(c).append(d).toString();
    }

    public static boolean matchesRegex(String a, String b, String s, String v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, b);
        // The pattern is compiled on every call, and matches() needs the whole of v to match, so
        // "\\d+" against "12a" is false.
        return Pattern.compile(s).matcher(v).matches();
    }

    public static String readName(JsonReader r) throws IOException {
        String s = r.nextName();
        s.hashCode();
        return s;
    }


    public static int computeScaledValue(int y, int z, int x, int d) {
        // Multiplication comes before the integer division, so y=7, z=3, x=2, d=1 gives 21/2=10,
        // plus 1 is 11; x of zero throws ArithmeticException.
        return (y * z / x) + d;
    }

    public static String concatChar(String x, char c) {
        return x + c;
    }

    public static String concatInt(String x, int n) {
        return x + n;
    }

    public static String concatIntString(String x, int n, String c) {
        return x + n + c;
    }

    public static String concatIntStringInt(String x, int n, String c, int m) {
        return x + n + c + m;
    }

    public static String concatFiveValues(String x, int n, String c, int m, String d) {
        return x + n + c + m + d;
    }

    public static String concatLong(String x, long n) {
        return x + n;
    }

    public static String concatLongString(String x, long n, String c) {
        return x + n + c;
    }

    public static String concatUri(String x, Uri b) {
        return x + b;
    }

    public static String concatFragment(String x, Fragment b, String c) {
        return x + b + c;
    }

    public static String concatClass(String a, Class b) {
        return a + b;
    }


    public static int stringLengthPlus(String a, int n) {
        // A null a becomes "null", so the result is then 4+n.
        return String.valueOf(a).length() + n;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static View setMetricsViewVisibility(View v, String c, int n, MetricsFilterFragment f) {
        // Fails before the visibility change if v is null, naming c in the message; n is a View
        // visibility constant, and the returned root view may be null before the fragment's view
        // exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, c);
        v.setVisibility(n);
        return f.getView();
    }

    public static View setTextFromResource(ActivityPreviewFragment f, int id, TextView b) {
        // Fragment.getString needs an attached fragment and throws IllegalStateException
        // otherwise.
        b.setText(f.getString(id));
        return f.getView();
    }

    public static View setPreviewVisibility(View v, String c, int n, ActivityPreviewFragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, c);
        v.setVisibility(n);
        return f.getView();
    }

    public static View setGraphVisibility(View v, String c, int n, GraphFragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, c);
        v.setVisibility(n);
        return f.getView();
    }

    public static View setHistoryVisibility(View v, String c, int n, HistoryDetailsFragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, c);
        v.setVisibility(n);
        return f.getView();
    }

    public static View setComparisonVisibility(View v, String c, int n, com.lorvidex.gmr.statistic.presentation.ComparisonFragment f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, c);
        v.setVisibility(n);
        return f.getView();
    }
}
