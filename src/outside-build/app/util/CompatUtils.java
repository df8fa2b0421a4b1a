// Moved out of the build, unchanged: members of src/main/java/app/util/CompatUtils.java that are
// library code reaching only library-private members: concurrent-futures' future handle,
// kotlinx-coroutines-guava's ListenableFuture await (CancellableContinuationImpl), a tracked
// collection, Material's TintTypedArray colour lookup, WorkManager's traced operation and its
// database migration to the no-backup folder (Logger, WorkDatabasePathHelper, kotlin's
// mapCapacity), transition's ViewUtils alpha, and Material's text appearance spacing.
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

import hashing.HashingInt;
import c8.ColorResources;
import app.textfield.FutureBlock;
import g3.Closeables;
import g3.StyledAttributes;
import h.Host;
import ha.ClickCallback;
import ia.Intrinsics;
import s2.TraceApi29;
import t2.ViewCompatAlpha;

/**
 * Abstract holder of static helpers, plus two instance methods that share the instance field
 * compatFlag; each method stands alone and none needs another to be called first.
 */
public abstract class CompatUtils {

    /**
     * Passes the store, tagged with kind 16, to FutureFactory.create and returns the handle that
     * call builds; nothing else happens here.
     */
    public static FutureHandle createFutureHandle(AccountStore accountStore){
        return FutureFactory.create(new FutureBlock(16, accountStore));
    }

    /**
     * If the future has already completed, returns its value at once without creating a
     * continuation; otherwise links the future to a new cancellable continuation both ways and
     * returns whatever getResult reports, which the caller must treat as the await's result.
     */
    public static final Object awaitFuture(ListenableFuture listenableFuture, Continuation continuation){
        try {
            if (listenableFuture.isDone()) {
                try {
                    return FutureUtils.getDone(listenableFuture);
                } catch (ExecutionException executionException) {
                    // Unwraps the ExecutionException so the caller sees the exception the future
                    // failed with, not the wrapper.
                    Throwable cause = executionException.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    // An ExecutionException with no cause still fails the await; the replacement
                    // exception has its stack trace passed through Intrinsics.sanitizeStackTrace
                    // with the Intrinsics class name.
                    ExceptionWrapper nullCauseException = new ExceptionWrapper();
                    Intrinsics.sanitizeStackTrace(nullCauseException, Intrinsics.class.getName());
                    throw nullCauseException;
                }
            }
            // Wraps the intercepted form of the caller's continuation, with mode argument 1.
            CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
            // FutureCallback kind 0 carries the future's outcome into the continuation; it is
            // registered before the cancellation handler on the next line.
            listenableFuture.addListener(new FutureCallback(listenableFuture, cancellableContinuation, 0), DirectExecutor.INSTANCE);
            // Cancelling the continuation reaches the future through FutureListener kind 0.
            cancellableContinuation.invokeOnCancellation(new FutureListener(0, listenableFuture));
            return cancellableContinuation.getResult();
        } catch (Throwable thrown){
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * refreshState must run before activeCount is read, or a stale count decides the result; a
     * count of 3 returns the same collection, while 0 or below returns TrackedCollection.EMPTY.
     */
    public static TrackedCollection nonEmptyOrDefault(TrackedCollection collection) {
        Tracker tracker = collection.tracker;
        tracker.refreshState();
        return tracker.activeCount > 0 ? collection : TrackedCollection.EMPTY;
    }

    /**
     * Prefers loading the colour by resource id through ColorResources; falls back to
     * styledAttributes.getColorStateList when the attribute is absent, its resource id is 0, or
     * the load returns null.
     */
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

    /**
     * Only tracer and backgroundExecutor are null-checked; label and work are passed on unchecked.
     * The returned Tracer is newly constructed, not the one passed in.
     */
    public static final Tracer enqueueTracedWork(Tracer tracer, String label, Executor backgroundExecutor, ClickCallback work) {
        Intrinsics.checkNotNullParameter("tracer", tracer);
        String str = label;
        Intrinsics.checkNotNullParameter("executor", backgroundExecutor);
        Executor executor = backgroundExecutor;
        ClickCallback clickCallback = work;
        // The state starts at Tracer.DEFAULT and is handed to the runnable, which is the only
        // holder of it here.
        androidx.lifecycle.n0_2 operationState = new androidx.lifecycle.n0_2(Tracer.DEFAULT);
        TracingRunnable tracingRunnable = new TracingRunnable(executor, tracer, str, clickCallback, operationState);
        FutureFactory.create(tracingRunnable);
        return new Tracer();
    }

    /**
     * Does nothing unless the database file exists under the app's database path. It then maps the
     * main file and each suffixed companion to the same name in the no-backup folder and renames
     * every source that exists.
     */
    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        Map migrationMap;
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue("context.getDatabasePath(WORK_DATABASE_NAME)", databasePath);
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
            // The map's initial capacity is never below 16, even if mapCapacity returns less.
            int capacity = MapUtilsKt.mapCapacity(strArr.length);
            Map hashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            // Each suffix is appended to both full paths, so for a suffix X the file <database
            // path>X maps to <no-backup dir>/androidx.work.workdbX.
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
            // With no suffixes only the main pair is migrated; otherwise the main file is added
            // last, so LinkedHashMap order renames the suffixed files before the main one.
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
                // A source that does not exist is skipped without a log line.
                if (databaseFile.exists()) {
                    if (migrationFile.exists()) {
                        Logger.get().warning(WorkDatabaseConstants.TAG, "Over-writing contents of " + migrationFile);
                    }
                    // A failed rename is only logged; the loop goes on with the remaining files
                    // and nothing is thrown.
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
     * On the first NoSuchMethodError, compatFlag is cleared and that call and all later ones on
     * this instance go straight to View.getAlpha; the flag is shared with setViewAlpha, so a
     * failure in either disables both.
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
        // Also reached in the same call right after ViewCompatAlpha.setAlpha failed, so the alpha
        // is still applied.
        view.setAlpha(alpha);
        return;
    }

    /**
     * A styleResId of 0 returns 0 without touching resources.
     */
    public static int resolveSpacingAttr(Context context, int styleResId) {
        if (styleResId == 0) {
            return 0;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(styleResId, StyleableAttrs.ATTRS);
            TypedValue typedValue = new TypedValue();
            // Index 4 of StyleableAttrs.ATTRS is tried first and index 2 only when 4 has no value.
            boolean hasValue = typedArray.getValue(4, typedValue) || typedArray.getValue(2, typedValue);
            // Recycling before the conversion is fine, since typedValue already holds the data it
            // needs.
            typedArray.recycle();
            // Complex unit 2 (sp) is converted with display density, not the font scale, and
            // rounded, so 1.5sp at density 2.0 gives 3; any other unit goes through
            // complexToDimensionPixelSize; no value gives 0.
            return !hasValue ? 0 : (typedValue.getComplexUnit() == 2 ? Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density) : TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics()));
        }
    }
}
