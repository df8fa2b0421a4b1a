/*
 * Static Android helpers: logging wrappers that prefix and gate their tags, theme-aware readers
 * for styled attributes, a tracing check that uses reflection below API 29, an animator helper,
 * text helpers and a shift-report printer. The printer is the longest path. It reads an HTML
 * template from assets, fills its {{...}} placeholders with localized labels and escaped report
 * values, and builds table rows for products and cash transactions. It then deletes cache files
 * accepted by CacheFileFilter and loads the page into a WebView whose client gets a file-name
 * suffix. escapeHtml and logTag are shared helpers, and the reflection handles are cached in
 * static fields between calls.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.WebView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.jalvonex.gatesaflow_bakeryapp.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import pa.StringUtils2;

import r1.Transform;

import v3.CacheFileFilter;
import app.receipt.ProductRowUi;
import v3.ReportWebViewClient;
import app.receipt.ShiftReport;

import collections.CollectionsUtil;
import hashing.HashingInt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made up only of static members, so callers use it as a namespace rather than
 * creating instances.
 */
public abstract class CompatUtils {

    public static Field sTraceTagField;
    /**
     * Value of Trace.TRACE_TAG_APP, read once by isTraceTagEnabled on API levels below 29 and
     * passed to isTagEnabled on each later call.
     */
    public static long sTraceTagApp;
    /**
     * Cached reflective handle for Trace.isTagEnabled(long); a non-null value also tells
     * isTraceTagEnabled that sTraceTagApp is already loaded.
     */
    public static Method sIsTagEnabledMethod;
    public static Method sTraceClearMethod;
    public static Method sTraceSetMethod;
    public static boolean compatFlag = true;
    public static boolean sTraceFieldChecked;




    public static void logDebug(String tag, String format, Object arg) {
        String logTag = logTag(tag);
        // Level 3 is Log.DEBUG, so the message is only formatted when debug logging is enabled for
        // the prefixed tag.
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void logError(String tag, String message, Exception exception) {
        String logTag = logTag(tag);
        // Level 6 is Log.ERROR; the exception is passed along so its stack trace is logged with
        // the message.
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, exception);
        }
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        // A referenced resource id goes through AppCompatResources, which can resolve color state
        // lists that older platforms cannot inflate. A missing attribute, an id of 0 or a null
        // result falls back to the TypedArray's own lookup.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }


    public static int getDimensionPixelSizeResolved(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue tv = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the value points at a theme attribute. Its
        // id in tv.data is resolved through the context's theme, so "?attr/..." dimensions work.
        if (typedArray.getValue(index, tv) && tv.type == 2) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
            int value = styledAttrs.getDimensionPixelSize(0, defaultValue);
            // The temporary TypedArray must be recycled before returning, because these arrays are
            // pooled by the framework.
            styledAttrs.recycle();
            return value;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static void logReflectionFailure(String methodName, Exception e) {
        // Lookup failures are only logged, but an exception thrown inside the invoked method is
        // unwrapped and rethrown. A RuntimeException cause is rethrown as is; any other cause is
        // wrapped in a new RuntimeException.
        if (e instanceof InvocationTargetException) {
            Throwable target = e.getCause();
            if (target instanceof RuntimeException) {
                throw (RuntimeException) target;
            }
            throw new RuntimeException(target);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }

    public static boolean isTraceTagEnabled() {
        // From API 29 Trace.isEnabled is public, so no reflection is needed.
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            // The handles are cached on the first call. sIsTagEnabledMethod is assigned last, so
            // if the field or method lookup fails, the whole lookup is tried again on the next
            // call.
            if (sIsTagEnabledMethod == null) {
                Field declaredField = Trace.class.getField("TRACE_TAG_APP");
                // TRACE_TAG_APP is static, so the field is read with a null receiver; the invoke
                // below likewise uses null for the static method.
                sTraceTagApp = declaredField.getLong((Object) null);
                Class<?>[] paramTypes = {long.class};
                sIsTagEnabledMethod = Trace.class.getMethod("isTagEnabled", paramTypes);
            }
            return ((Boolean) sIsTagEnabledMethod.invoke((Object) null, Long.valueOf(sTraceTagApp))).booleanValue();
        } catch (Exception e) {
            // For lookup errors such as a missing field or method this logs and falls through to
            // return false. For an InvocationTargetException, logReflectionFailure throws, so this
            // method does not return.
            logReflectionFailure("isTagEnabled", e);
            return false;
        }
    }

    public static boolean isLargeFontScale(Context context) {
        // Threshold 1.3: a font scale of 1.15 gives false and 1.3 gives true.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }



    public static void playTogetherWithDelay(AnimatorSet animatorSet, ArrayList animatorList) {
        // delay ends up as the latest end time among the animators, each measured as start delay
        // plus duration.
        long delay = 0L;
        int size = animatorList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animatorList.get(i);
            long startDelay = animator.getStartDelay();
            // Example: animators of 300 ms with a 100 ms delay and 200 ms with a 250 ms delay give
            // max(400, 450) = 450 ms. An empty list leaves delay at 0.
            delay = Math.max(delay, animator.getDuration() + startDelay);
        }
        // A 0-to-0 ValueAnimator changes nothing visible. Given the computed duration, it keeps
        // the set running at least until the latest child finishes.
        ValueAnimator obj = ValueAnimator.ofInt(0, 0);
        obj.setDuration(delay);
        // The caller's list is changed: the filler animator is inserted at index 0 before the list
        // is handed to playTogether.
        animatorList.add(0, obj);
        animatorSet.playTogether(animatorList);
    }

    public static void printShiftReport(Fragment host, ShiftReport shiftReport) {
        try {
            // requireContext and requireActivity throw if the fragment is not attached; that
            // exception, like the asset IOException, leaves through the catch at the end.
            Context mContext = host.requireContext();
            Activity activityHost = host.requireActivity();
            AssetManager assets = mContext.getAssets();
            InputStream inputStream = assets.open("shift_print_template.html");
            Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            Reader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String html;
            try {
                Writer stringWriter = new StringWriter();
                char[] buffer = new char[8192];
                // The template is copied in 8192-char chunks until read returns -1, which marks
                // the end of the stream.
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                html = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(html, "toString(...)");
            } catch (Throwable readError) {
                try {
                    // On a read error, closeFinally closes the reader and then the original error
                    // propagates; on success the reader is closed just after the try.
                    throw readError;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, readError);
                }
            }
            bufferedReader.close();
            String shiftNr = shiftReport.shiftNumber;
            String currentDate = shiftReport.date;
            String s0 = mContext.getString(R.string.print_label_shift_number);
            Intrinsics.checkNotNullExpressionValue(s0, "getString(...)");
            // Each label comes from string resources and is escaped before substitution, so markup
            // characters in a translation show as text.
            html = StringUtils2.replace(html, "{{LABEL_SHIFT_NUMBER}}", escapeHtml(s0));
            String s1 = mContext.getString(R.string.print_label_cashier);
            Intrinsics.checkNotNullExpressionValue(s1, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_CASHIER}}", escapeHtml(s1));
            String s2 = mContext.getString(R.string.print_label_date);
            Intrinsics.checkNotNullExpressionValue(s2, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_DATE}}", escapeHtml(s2));
            String discrepancy = shiftReport.discrepancy;
            // A null shift number or date becomes an empty string in the page; the file-name
            // suffix below uses its own defaults instead.
            html = StringUtils2.replace(html, "{{SHIFT_NUMBER}}", escapeHtml(shiftNr != null ? shiftNr : ""));
            html = StringUtils2.replace(html, "{{CASHIER_NAME}}", escapeHtml(shiftReport.cashierName));
            html = StringUtils2.replace(html, "{{DATE}}", escapeHtml(currentDate != null ? currentDate : ""));
            String s3 = mContext.getString(R.string.print_col_nr);
            Intrinsics.checkNotNullExpressionValue(s3, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_NR}}", escapeHtml(s3));
            String s4 = mContext.getString(R.string.print_col_product);
            Intrinsics.checkNotNullExpressionValue(s4, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_PRODUCT}}", escapeHtml(s4));
            String s5 = mContext.getString(R.string.print_col_baking_entries);
            Intrinsics.checkNotNullExpressionValue(s5, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_BAKING_ENTRIES}}", escapeHtml(s5));
            String s6 = mContext.getString(R.string.print_col_total);
            Intrinsics.checkNotNullExpressionValue(s6, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_TOTAL}}", escapeHtml(s6));
            String s7 = mContext.getString(R.string.print_col_leftover);
            Intrinsics.checkNotNullExpressionValue(s7, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_LEFTOVER}}", escapeHtml(s7));
            String s8 = mContext.getString(R.string.print_col_sold);
            Intrinsics.checkNotNullExpressionValue(s8, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_SOLD}}", escapeHtml(s8));
            String s9 = mContext.getString(R.string.print_col_price);
            Intrinsics.checkNotNullExpressionValue(s9, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_PRICE}}", escapeHtml(s9));
            String s10 = mContext.getString(R.string.print_col_total_euro);
            Intrinsics.checkNotNullExpressionValue(s10, "getString(...)");
            // The print_col_total_euro resource is used as a format pattern with
            // shiftReport.totalEuroArg as its single argument, and the formatted text is escaped.
            html = StringUtils2.replace(html, "{{COL_TOTAL_EURO}}", escapeHtml(String.format(s10, Arrays.copyOf(new Object[]{shiftReport.totalEuroArg}, 1))));
            List productRows = shiftReport.productRows;
            String rowsHtml;
            if (productRows != null && !productRows.isEmpty()) {
                List arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(productRows, 10));
                Iterator iterator = productRows.iterator();
                Iterator iterator2 = iterator;
                int i = 0;
                while (iterator2.hasNext()) {
                    Object obj = iterator.next();
                    int i2 = i + 1;
                    // Index overflow guard: after Integer.MAX_VALUE rows i would wrap negative and
                    // throwIndexOverflow stops the loop.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ProductRowUi item = (ProductRowUi) obj;
                    // Baking entries are joined with "+" (limit -1 means no limit), e.g. entries
                    // 12 and 6 give "12+6". A row with no entries shows its total instead.
                    String str = !item.bakingEntries.isEmpty() ? CollectionsKt.joinToString(item.bakingEntries, "+", "", "", -1, "...", null) : String.valueOf(item.total);
                    String s11 = item.name;
                    // i2 is the 1-based row number. Name, entries, price and amount pass through
                    // escapeHtml; total, leftover and sold are appended as they are. The eight
                    // cells match the colspan of 8 used for the empty-table row.
                    arrayList.add("<tr><td>" + i2 + "</td><td class=\"product-name\">" + escapeHtml(s11) + "</td><td class=\"entries\">" + escapeHtml(str) + "</td><td>" + item.total + "</td><td>" + item.leftover + "</td><td>" + item.sold + "</td><td class=\"amount\">" + escapeHtml(item.price) + "</td><td class=\"amount\">" + escapeHtml(item.amount) + "</td></tr>");
                    iterator2 = iterator;
                    i = i2;
                }
                // Rows are concatenated with no separator, giving one block of <tr> elements.
                rowsHtml = CollectionsKt.joinToString((Iterable) arrayList, "", "", "", -1, "...", null);
            } else {
                String s12 = mContext.getString(R.string.print_label_no_entries);
                Intrinsics.checkNotNullExpressionValue(s12, "getString(...)");
                rowsHtml = HashingInt.concat("<tr><td colspan=\"8\" style=\"text-align:center;color:#999;font-style:italic\">", escapeHtml(s12), "</td></tr>");
            }
            // rowsHtml is inserted unescaped because it is markup built here; its text parts were
            // already escaped row by row.
            html = StringUtils2.replace(html, "{{PRODUCT_ROWS}}", rowsHtml);
            String s13 = mContext.getString(R.string.print_label_grand_total);
            Intrinsics.checkNotNullExpressionValue(s13, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_GRAND_TOTAL}}", escapeHtml(s13));
            String s14 = mContext.getString(R.string.print_label_total_cashier);
            Intrinsics.checkNotNullExpressionValue(s14, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_TOTAL_CASHIER}}", escapeHtml(s14));
            String s15 = mContext.getString(R.string.print_label_net_transactions);
            Intrinsics.checkNotNullExpressionValue(s15, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_NET_TRANSACTIONS}}", escapeHtml(s15));
            String s16 = mContext.getString(R.string.print_label_expected_cash);
            Intrinsics.checkNotNullExpressionValue(s16, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_EXPECTED_CASH}}", escapeHtml(s16));
            String s17 = mContext.getString(R.string.print_section_cash_tx);
            Intrinsics.checkNotNullExpressionValue(s17, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_CASH_TRANSACTIONS}}", escapeHtml(s17));
            String s18 = mContext.getString(R.string.print_col_description);
            Intrinsics.checkNotNullExpressionValue(s18, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_DESCRIPTION}}", escapeHtml(s18));
            String s19 = mContext.getString(R.string.print_col_amount);
            Intrinsics.checkNotNullExpressionValue(s19, "getString(...)");
            html = StringUtils2.replace(html, "{{COL_AMOUNT}}", escapeHtml(s19));
            String s20 = shiftReport.totalRevenue;
            // Missing totals are shown as an em dash rather than an empty cell.
            html = StringUtils2.replace(html, "{{TOTAL_REVENUE}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            s20 = shiftReport.totalCashier;
            html = StringUtils2.replace(html, "{{TOTAL_CASHIER}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            s20 = shiftReport.netTransactions;
            html = StringUtils2.replace(html, "{{NET_TRANSACTIONS}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            s20 = shiftReport.expectedCash;
            html = StringUtils2.replace(html, "{{EXPECTED_CASH}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            String s21 = mContext.getString(R.string.print_label_discrepancy);
            Intrinsics.checkNotNullExpressionValue(s21, "getString(...)");
            html = StringUtils2.replace(html, "{{LABEL_DISCREPANCY}}", escapeHtml(s21));
            String discrepancyStr = discrepancy != null ? discrepancy : "\u2014";
            html = StringUtils2.replace(html, "{{DISCREPANCY}}", escapeHtml(discrepancyStr));
            // Raw CSS is inserted: red only when a discrepancy value exists and discrepancyOk is
            // false, grey otherwise, including when the discrepancy is null.
            html = StringUtils2.replace(html, "{{DISCREPANCY_COLOR}}", discrepancy != null && !shiftReport.discrepancyOk ? "color:#c00" : "color:#555");
            String postingRowsHtml;
            List postings = shiftReport.cashTransactionRows;
            if (postings != null && !postings.isEmpty()) {
                // Each cash transaction row is passed through the Transform(12) function and the
                // results are concatenated with no separator.
                postingRowsHtml = CollectionsKt.joinToString(postings, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new Transform(12));
            } else {
                String s22 = mContext.getString(R.string.print_label_no_transactions);
                Intrinsics.checkNotNullExpressionValue(s22, "getString(...)");
                // colspan 2 spans the description and amount columns of the cash transaction
                // table.
                postingRowsHtml = HashingInt.concat("<tr><td colspan=\"2\" style=\"text-align:center;color:#999;font-style:italic\">", escapeHtml(s22), "</td></tr>");
            }
            html = StringUtils2.replace(html, "{{CASH_TRANSACTION_ROWS}}", postingRowsHtml);
            StringBuilder fileNameSuffix = new StringBuilder();
            // Builds the suffix handed to ReportWebViewClient: the date passed through replaceChar
            // with '.' and '-', then "_" and the shift number. With both values null the suffix is
            // "shift_0".
            String s23 = StringUtils2.replaceChar(currentDate != null ? currentDate : "shift", '.', '-');
            fileNameSuffix.append(s23);
            fileNameSuffix.append("_");
            fileNameSuffix.append(shiftNr != null ? shiftNr : "0");
            String html2 = fileNameSuffix.toString();
            File cacheDir = mContext.getCacheDir();
            // listFiles returns null when the directory cannot be listed, hence the check; only
            // files accepted by CacheFileFilter are deleted, and delete results are ignored.
            File[] fileArr = cacheDir.listFiles(new CacheFileFilter());
            if (fileArr != null) {
                for (File f : fileArr) {
                    f.delete();
                }
            }
            WebView webView = new WebView(mContext);
            webView.setWebViewClient(new ReportWebViewClient(html2, mContext, activityHost));
            // The page is loaded from a string with a null base URL, so the template can only
            // reach resources through absolute URLs.
            webView.loadDataWithBaseURL((String) null, html, "text/html", "UTF-8", (String) null);
        } catch (Throwable thrown) {
            // sneakyRethrow never returns; the throw keyword here only tells the compiler that
            // this block ends.
            throw sneakyRethrow(thrown);
        }
    }

    public static String truncateTo127(String string){
        // Keeps at most the first 127 chars: a 200-char string returns its first 127, shorter ones
        // come back unchanged. A null argument throws NullPointerException at length().
        if(string.length() > 127){
            string = string.substring(0,127);
        }
        return string;
    }



    public static String escapeHtml(String s) {
        String r0 = StringUtils2.replace(s, "&", "&amp;");
        String r1 = StringUtils2.replace(r0, "<", "&lt;");
        String r2 = StringUtils2.replace(r1, ">", "&gt;");
        // Ampersands are replaced first so the entities added by the later steps are not escaped
        // again. For example, "<a>" becomes "&lt;a&gt;"; if "&" went last, "&lt;" would turn into
        // "&amp;lt;".
        String r3 = StringUtils2.replace(r2, "\"", "&quot;");
        return r3;
    }

    public static String logTag(String tag) {
        if (Build.VERSION.SDK_INT < 26) {
            // Example: an 18-char tag plus the 9-char "TRuntime." prefix is 27 chars, cut to its
            // first 23.
            tag = "TRuntime.".concat(tag);
            // Log tags are limited to 23 characters before API 26
            if (tag.length() > 23) {
                tag = tag.substring(0, 23);
            }
        } else {
            // From API 26 the prefixed tag is kept at full length.
            tag = "TRuntime.".concat(tag);
        }
        return tag;
    }


    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
