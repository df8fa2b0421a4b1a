package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

import com.jalvonex.gatesaflow_bakeryapp.R;
import com.google.common.util.concurrent.ListenableFuture;

import j1.ContextHost;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import pa.Charsets;
import pa.StringUtils2;

import r1.FutureFactory;
import r1.Transform;

import ra.CoroutineUtils;

import sa.AccountStore;
import sa.CancellableContinuation;

import t.DirectExecutor;
import t.FutureCallback;
import t.FutureHandle;
import t.FutureListener;
import t.FutureUtils;

import t9.ExceptionWrapper;
import t9.FileMigrationPair;

import u9.CollectionsOverflowKt;
import u9.CollectionsUtil;
import u9.ListJoiner;
import u9.MapUtilsKt;

import v3.CacheFileFilter;
import v3.ProductRowUi;
import v3.ReportWebViewClient;
import v3.ShiftReport;

import v9.TrackedCollection;
import v9.Tracker;

import x2.Logger;
import x2.Tracer;
import x2.TracingRunnable;

import app.retry.WorkDatabaseConstants;

import y5.StyleableAttrs;

import z9.Continuation;

import a2.HashingInt;
import c8.ColorResources;
import app.textfield.FutureBlock;
import g3.Closeables;
import g3.StyledAttributes;
import h.Host;
import ha.ClickCallback;
import ia.Intrinsics;
import s2.TraceApi29;
import t2.ViewCompatAlpha;

public abstract class CompatUtils {

    public static Field sTraceTagField;
    public static long sTraceTagApp;
    /**
     * Cached reflection handles, null until the first successful lookup.
     */
    public static Method sIsTagEnabledMethod;
    public static Method sTraceClearMethod;
    public static Method sTraceSetMethod;
    /**
     * Shared by all instances and never reset. The first NoSuchMethodError from either alpha
     * accessor switches both to the plain View methods for the rest of the process.
     */
    public static boolean compatFlag = true;
    public static boolean sTraceFieldChecked;

    public static FutureHandle createFutureHandle(AccountStore accountStore){
        return FutureFactory.create(new FutureBlock(16, accountStore));
    }

    public static final Object awaitFuture(ListenableFuture listenableFuture, Continuation continuation){
        try {
            // An already completed future is read right away without suspending. An
            // ExecutionException is unwrapped to its cause, and ExceptionWrapper is thrown when
            // there is no cause.
            if (listenableFuture.isDone()) {
                try {
                    return FutureUtils.getDone(listenableFuture);
                } catch (ExecutionException executionException) {
                    Throwable cause = executionException.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    ExceptionWrapper nullCauseException = new ExceptionWrapper();
                    Intrinsics.sanitizeStackTrace(nullCauseException, Intrinsics.class.getName());
                    throw nullCauseException;
                }
            }
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
            // The listener runs on the thread that completes the future, through the direct
            // executor.
            listenableFuture.addListener(new FutureCallback(listenableFuture, cancellableContinuation, 0), DirectExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new FutureListener(0, listenableFuture));
            return cancellableContinuation.getResult();
        } catch (Throwable thrown){
            throw sneakyRethrow(thrown);
        }
    }

    public static TrackedCollection nonEmptyOrDefault(TrackedCollection collection) {
        Tracker tracker = collection.tracker;
        // State is refreshed before activeCount is read. A collection with no active entries is
        // swapped for the shared EMPTY instance.
        tracker.refreshState();
        return tracker.activeCount > 0 ? collection : TrackedCollection.EMPTY;
    }

    public static void logDebug(String tag, String format, Object arg) {
        String logTag = logTag(tag);
        // 3 is Log.DEBUG. The message is formatted only when the tag is loggable.
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void logError(String tag, String message, Exception exception) {
        String logTag = logTag(tag);
        // 6 is Log.ERROR.
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, exception);
        }
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.loadColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Reached when the attribute is absent, has no resource id, or the loader returned null.
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList getColorStateListCompat(Context context, StyledAttributes styledAttributes, int index) {
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.loadColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return styledAttributes.getColorStateList(index);
    }

    public static int getDimensionPixelSizeResolved(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue tv = new TypedValue();
        // Type 2 is TYPE_ATTRIBUTE, a reference to a theme attribute. It is resolved against the
        // context's theme, and that array must be recycled before returning.
        if (typedArray.getValue(index, tv) && tv.type == 2) {
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
            int value = styledAttrs.getDimensionPixelSize(0, defaultValue);
            styledAttrs.recycle();
            return value;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static void logReflectionFailure(String methodName, Exception e) {
        // InvocationTargetException means the invoked method itself threw. Its cause is rethrown
        // as is when unchecked, otherwise wrapped. Other reflection failures are only logged at
        // verbose level.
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
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            // The method handle is assigned only after sTraceTagApp has been read, so a non-null
            // handle means the tag is valid. After a failed lookup the handle stays null and the
            // lookup is retried on every call.
            if (sIsTagEnabledMethod == null) {
                Field declaredField = Trace.class.getField("TRACE_TAG_APP");
                sTraceTagApp = declaredField.getLong((Object) null);
                Class<?>[] paramTypes = {long.class};
                sIsTagEnabledMethod = Trace.class.getMethod("isTagEnabled", paramTypes);
            }
            return ((Boolean) sIsTagEnabledMethod.invoke((Object) null, Long.valueOf(sTraceTagApp))).booleanValue();
        } catch (Exception e) {
            // For an InvocationTargetException this throws instead of returning false. Only lookup
            // and access failures fall through to false.
            logReflectionFailure("isTagEnabled", e);
            return false;
        }
    }

    /**
     * The threshold is inclusive: a font scale of exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static final Tracer enqueueTracedWork(Tracer tracer, String label, Executor backgroundExecutor, ClickCallback work) {
        Intrinsics.checkNotNullParameter("tracer", tracer);
        String str = label;
        Intrinsics.checkNotNullParameter("executor", backgroundExecutor);
        Executor executor = backgroundExecutor;
        ClickCallback clickCallback = work;
        androidx.lifecycle.n0_2 operationState = new androidx.lifecycle.n0_2(Tracer.DEFAULT);
        TracingRunnable tracingRunnable = new TracingRunnable(executor, tracer, str, clickCallback, operationState);
        FutureFactory.create(tracingRunnable);
        return new Tracer();
    }

    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        Map migrationMap;
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", databasePath);
        // Migration runs only while the main database file is still in the database directory.
        // Companion files left behind after the main file has moved are not touched.
        if (databasePath.exists()) {
            Logger.get().info(WorkDatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            Intrinsics.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", databasePath2);
            File noBackupFilesDir = context.getNoBackupFilesDir();
            Intrinsics.checkNotNullExpressionValue("context.noBackupFilesDir", noBackupFilesDir);
            File databaseMigrationFile = new File(noBackupFilesDir, "androidx.work.workdb");
            String[] strArr = WorkDatabaseConstants.SUFFIXES;
            File file = databaseMigrationFile;
            File file2 = databasePath2;
            int capacity = MapUtilsKt.mapCapacity(strArr.length);
            // The LinkedHashMap keeps insertion order, so the suffixed companion files are renamed
            // before the main database file, which is added last below. Capacity is never below
            // 16.
            Map hashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            // Each suffix is appended to the whole path string, not added as a new path segment.
            // So ".../androidx.work.workdb" plus a suffix becomes
            // ".../androidx.work.workdb<suffix>" in both directories.
            for (String str : strArr) {
                StringBuilder sb = new StringBuilder();
                sb.append(file2.getPath());
                sb.append(str);
                Object key = new File(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(file.getPath());
                sb2.append(str);
                hashMap.put(key, new File(sb2.toString()));
            }
            FileMigrationPair obj = new FileMigrationPair(file2, databaseMigrationFile);
            if (hashMap.isEmpty()) {
                migrationMap = MapUtilsKt.singletonMap(obj);
            } else {
                hashMap = new LinkedHashMap(hashMap);
                hashMap.put(file2, databaseMigrationFile);
                migrationMap = hashMap;
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrationMap.entrySet()) {
                File databaseFile = (File) entry.getKey();
                File migrationFile = (File) entry.getValue();
                // Missing source files are skipped. An existing target is overwritten, with only a
                // warning. A failed rename is only logged and throws nothing, so the caller can't
                // tell whether the files moved.
                if (databaseFile.exists()) {
                    if (migrationFile.exists()) {
                        Logger.get().warning(WorkDatabaseConstants.TAG, "Over-writing contents of " + migrationFile);
                    }
                    if (databaseFile.renameTo(migrationFile)) {
                        Logger.get().info(WorkDatabaseConstants.TAG, "Migrated " + databaseFile + "to " + migrationFile);
                    } else {
                        Logger.get().info(WorkDatabaseConstants.TAG, "Renaming " + databaseFile + " to " + migrationFile + " failed");
                    }
                }
            }
        }
    }

    /**
     * Adds a no-op ValueAnimator at index 0 whose duration is the latest end time (start delay
     * plus duration) of all animators. The set then runs at least that long. For example, A (delay
     * 100, duration 200) and B (delay 0, duration 250) give 300 ms. This changes the caller's
     * list, and an empty list gets a single 0 ms animator.
     */
    public static void playTogetherWithDelay(AnimatorSet animatorSet, ArrayList animatorList) {
        long delay = 0L;
        int size = animatorList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animatorList.get(i);
            long startDelay = animator.getStartDelay();
            delay = Math.max(delay, animator.getDuration() + startDelay);
        }
        ValueAnimator obj = ValueAnimator.ofInt(0, 0);
        obj.setDuration(delay);
        animatorList.add(0, obj);
        animatorSet.playTogether(animatorList);
    }

    public static void printShiftReport(ContextHost host, ShiftReport shiftReport) {
        try {
            Context mContext = host.requireContext();
            Host activityHost = host.requireHost();
            AssetManager assets = mContext.getAssets();
            InputStream inputStream = assets.open("shift_print_template.html");
            Intrinsics.checkNotNullExpressionValue("open(...)", inputStream);
            Reader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String html;
            try {
                Writer stringWriter = new StringWriter();
                char[] buffer = new char[8192];
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                html = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", html);
            } catch (Throwable readError) {
                try {
                    throw readError;
                } finally {
                    Closeables.closeFinally(bufferedReader, readError);
                }
            }
            bufferedReader.close();
            String shiftNr = shiftReport.shiftNumber;
            String currentDate = shiftReport.date;
            String s0 = mContext.getString(R.string.print_label_shift_number);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s0);
            html = StringUtils2.replace(html, "{{LABEL_SHIFT_NUMBER}}", escapeHtml(s0));
            String s1 = mContext.getString(R.string.print_label_cashier);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s1);
            html = StringUtils2.replace(html, "{{LABEL_CASHIER}}", escapeHtml(s1));
            String s2 = mContext.getString(R.string.print_label_date);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s2);
            html = StringUtils2.replace(html, "{{LABEL_DATE}}", escapeHtml(s2));
            String discrepancy = shiftReport.discrepancy;
            html = StringUtils2.replace(html, "{{SHIFT_NUMBER}}", escapeHtml(shiftNr != null ? shiftNr : ""));
            html = StringUtils2.replace(html, "{{CASHIER_NAME}}", escapeHtml(shiftReport.cashierName));
            html = StringUtils2.replace(html, "{{DATE}}", escapeHtml(currentDate != null ? currentDate : ""));
            String s3 = mContext.getString(R.string.print_col_nr);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s3);
            html = StringUtils2.replace(html, "{{COL_NR}}", escapeHtml(s3));
            String s4 = mContext.getString(R.string.print_col_product);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s4);
            html = StringUtils2.replace(html, "{{COL_PRODUCT}}", escapeHtml(s4));
            String s5 = mContext.getString(R.string.print_col_baking_entries);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s5);
            html = StringUtils2.replace(html, "{{COL_BAKING_ENTRIES}}", escapeHtml(s5));
            String s6 = mContext.getString(R.string.print_col_total);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s6);
            html = StringUtils2.replace(html, "{{COL_TOTAL}}", escapeHtml(s6));
            String s7 = mContext.getString(R.string.print_col_leftover);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s7);
            html = StringUtils2.replace(html, "{{COL_LEFTOVER}}", escapeHtml(s7));
            String s8 = mContext.getString(R.string.print_col_sold);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s8);
            html = StringUtils2.replace(html, "{{COL_SOLD}}", escapeHtml(s8));
            String s9 = mContext.getString(R.string.print_col_price);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s9);
            html = StringUtils2.replace(html, "{{COL_PRICE}}", escapeHtml(s9));
            String s10 = mContext.getString(R.string.print_col_total_euro);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s10);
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
                    if (i < 0) {
                        CollectionsOverflowKt.throwIndexOverflow();
                        throw null;
                    }
                    ProductRowUi item = (ProductRowUi) obj;
                    // Baking entries are joined with "+", so entries 12 and 6 show as "12+6". With
                    // no entries the total is shown instead.
                    String str = !item.bakingEntries.isEmpty() ? ListJoiner.joinToString(item.bakingEntries, "+", null, null, null, 62) : String.valueOf(item.total);
                    String s11 = item.name;
                    // Row numbers start at 1. Every text value is escaped; the numeric columns are
                    // written as they are.
                    arrayList.add("<tr><td>" + i2 + "</td><td class=\"product-name\">" + escapeHtml(s11) + "</td><td class=\"entries\">" + escapeHtml(str) + "</td><td>" + item.total + "</td><td>" + item.leftover + "</td><td>" + item.sold + "</td><td class=\"amount\">" + escapeHtml(item.price) + "</td><td class=\"amount\">" + escapeHtml(item.amount) + "</td></tr>");
                    iterator2 = iterator;
                    i = i2;
                }
                rowsHtml = ListJoiner.joinToString((Iterable) arrayList, "", null, null, null, 62);
            } else {
                String s12 = mContext.getString(R.string.print_label_no_entries);
                Intrinsics.checkNotNullExpressionValue("getString(...)", s12);
                // colspan 8 matches the eight columns of a product row.
                rowsHtml = HashingInt.concat("<tr><td colspan=\"8\" style=\"text-align:center;color:#999;font-style:italic\">", escapeHtml(s12), "</td></tr>");
            }
            // rowsHtml is already markup, so it is inserted without escaping.
            html = StringUtils2.replace(html, "{{PRODUCT_ROWS}}", rowsHtml);
            String s13 = mContext.getString(R.string.print_label_grand_total);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s13);
            html = StringUtils2.replace(html, "{{LABEL_GRAND_TOTAL}}", escapeHtml(s13));
            String s14 = mContext.getString(R.string.print_label_total_cashier);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s14);
            html = StringUtils2.replace(html, "{{LABEL_TOTAL_CASHIER}}", escapeHtml(s14));
            String s15 = mContext.getString(R.string.print_label_net_transactions);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s15);
            html = StringUtils2.replace(html, "{{LABEL_NET_TRANSACTIONS}}", escapeHtml(s15));
            String s16 = mContext.getString(R.string.print_label_expected_cash);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s16);
            html = StringUtils2.replace(html, "{{LABEL_EXPECTED_CASH}}", escapeHtml(s16));
            String s17 = mContext.getString(R.string.print_section_cash_tx);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s17);
            html = StringUtils2.replace(html, "{{LABEL_CASH_TRANSACTIONS}}", escapeHtml(s17));
            String s18 = mContext.getString(R.string.print_col_description);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s18);
            html = StringUtils2.replace(html, "{{COL_DESCRIPTION}}", escapeHtml(s18));
            String s19 = mContext.getString(R.string.print_col_amount);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s19);
            html = StringUtils2.replace(html, "{{COL_AMOUNT}}", escapeHtml(s19));
            String s20 = shiftReport.totalRevenue;
            // A missing total prints an em dash, unlike the shift number and date, which print
            // empty.
            html = StringUtils2.replace(html, "{{TOTAL_REVENUE}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            s20 = shiftReport.totalCashier;
            html = StringUtils2.replace(html, "{{TOTAL_CASHIER}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            s20 = shiftReport.netTransactions;
            html = StringUtils2.replace(html, "{{NET_TRANSACTIONS}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            s20 = shiftReport.expectedCash;
            html = StringUtils2.replace(html, "{{EXPECTED_CASH}}", escapeHtml(s20 != null ? s20 : "\u2014"));
            String s21 = mContext.getString(R.string.print_label_discrepancy);
            Intrinsics.checkNotNullExpressionValue("getString(...)", s21);
            html = StringUtils2.replace(html, "{{LABEL_DISCREPANCY}}", escapeHtml(s21));
            String discrepancyStr = discrepancy != null ? discrepancy : "\u2014";
            html = StringUtils2.replace(html, "{{DISCREPANCY}}", escapeHtml(discrepancyStr));
            // Red is used only when a discrepancy is present and not marked ok. A missing
            // discrepancy stays grey.
            html = StringUtils2.replace(html, "{{DISCREPANCY_COLOR}}", discrepancy != null && !shiftReport.discrepancyOk ? "color:#c00" : "color:#555");
            String postingRowsHtml;
            List postings = shiftReport.cashTransactionRows;
            if (postings != null && !postings.isEmpty()) {
                postingRowsHtml = ListJoiner.joinToString(postings, "", null, null, new Transform(12), 30);
            } else {
                String s22 = mContext.getString(R.string.print_label_no_transactions);
                Intrinsics.checkNotNullExpressionValue("getString(...)", s22);
                // colspan 2 matches the description and amount columns.
                postingRowsHtml = HashingInt.concat("<tr><td colspan=\"2\" style=\"text-align:center;color:#999;font-style:italic\">", escapeHtml(s22), "</td></tr>");
            }
            html = StringUtils2.replace(html, "{{CASH_TRANSACTION_ROWS}}", postingRowsHtml);
            StringBuilder fileNameSuffix = new StringBuilder();
            // Dots in the date become dashes for the file name. With no date and no shift number
            // the name is "shift_0".
            String s23 = StringUtils2.replaceChar(currentDate != null ? currentDate : "shift", '.', '-');
            fileNameSuffix.append(s23);
            fileNameSuffix.append("_");
            fileNameSuffix.append(shiftNr != null ? shiftNr : "0");
            String html2 = fileNameSuffix.toString();
            File cacheDir = mContext.getCacheDir();
            // Cached files matched by CacheFileFilter are deleted before the new report is loaded.
            // A null listing, for example an unreadable directory, skips this step.
            File[] fileArr = cacheDir.listFiles(new CacheFileFilter());
            if (fileArr != null) {
                for (File f : fileArr) {
                    f.delete();
                }
            }
            WebView webView = new WebView(mContext);
            webView.setWebViewClient(new ReportWebViewClient(html2, mContext, activityHost));
            // With a null base URL the page has no origin, so the template must be self-contained.
            // ReportWebViewClient receives the file name and host for what happens after loading.
            webView.loadDataWithBaseURL((String) null, html, "text/html", "UTF-8", (String) null);
        } catch (Throwable thrown) {
            // Any failure, including checked I/O errors, reaches the caller unchecked.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Keeps the first 127 characters. Shorter strings are returned unchanged.
     */
    public static String truncateTo127(String string){
        if(string.length() > 127){
            string = string.substring(0,127);
        }
        return string;
    }

    /**
     * Uses ViewCompatAlpha until it proves unavailable, then falls back to View.getAlpha.
     */
    public float getViewAlpha(View view){
        if(compatFlag){
            try{
                return ViewCompatAlpha.getAlpha(view);
            }catch (NoSuchMethodError e){
                compatFlag = false;
            }
        }
        return view.getAlpha();
    }

    public void setViewAlpha(View view, float alpha){
        if(compatFlag){
            try {
                ViewCompatAlpha.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e){
                compatFlag = false;
            }
        }
        view.setAlpha(alpha);
        return;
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
            // The "TRuntime." prefix takes 9 of the 23 characters, so only the first 14 characters
            // of the caller's tag survive here.
            tag = "TRuntime.".concat(tag);
            // Log tags are limited to 23 characters before API 26
            if (tag.length() > 23) {
                tag = tag.substring(0, 23);
            }
        } else {
            tag = "TRuntime.".concat(tag);
        }
        return tag;
    }

    /**
     * A style id of 0 returns 0 without reading attributes. Index 4 is tried before index 2.
     */
    public static int resolveSpacingAttr(Context context, int styleResId) {
        if (styleResId == 0) {
            return 0;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(styleResId, StyleableAttrs.ATTRS);
            TypedValue typedValue = new TypedValue();
            boolean hasValue = typedArray.getValue(4, typedValue) || typedArray.getValue(2, typedValue);
            typedArray.recycle();
            // Unit 2 is COMPLEX_UNIT_SP. It is scaled by density alone, so the user's font scale
            // is ignored; 16sp at density 2.0 gives 32 px. Every other unit uses the standard
            // conversion.
            return !hasValue ? 0 : (typedValue.getComplexUnit() == 2 ? Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density) : TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics()));
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // without a throws clause. The return type only lets callers write "throw
        // sneakyRethrow(...)"; this method never returns.
        throw (T) throwable;
    }

}
