/*
 * Wraps one untyped delegate whose real type depends on which method is called: nextLong treats it
 * as an IntFunction byte source, the two theme methods as an Activity, and insertSyncEntry as a
 * SyncQueueDao that is also a UserDao. The caller must pick a constructor and delegate that match
 * the methods it will use, or the casts fail. applySplashTheme resolves splash attributes and then
 * hands off to applyPostSplashTheme. insertSyncEntry builds a pending sync-queue row and runs a
 * suspending Room insert. buildEventJson is static and needs no delegate.
 */
package app.bridge;

import kotlin.Unit;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.lifecycle.k1_2;

import com.jalvonex.gatesaflow_bakeryapp.R;
import android.app.Activity;

import app.id.IdGenerators;
import app.id.UuidFactory;
import app.id.Uuid;

import java.time.Instant;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.IntFunction;

import dao.SyncQueueDao;
import app.database.dao.UserDao;

import app.entity.SyncQueueEntity;
import app.data.RoomCalls;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public class FirebaseBridge {
    public final int kind;
    public Object delegate;
    
    public FirebaseBridge(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    /**
     * Leaves delegate null, so it must be assigned before any instance method is called.
     */
    public FirebaseBridge(int kind, boolean boolArg) {
        this.kind = kind;
    }
    
    public FirebaseBridge(SyncQueueDao syncQueueDao) {
        kind = 19;
        // Throws at once on a null DAO instead of failing later at the cast in insertSyncEntry.
        Intrinsics.checkNotNullParameter(syncQueueDao, "syncQueueDao");
        this.delegate = syncQueueDao;
    }
    
    /**
     * Serializes an event name and its parameters to a JSON string.
     */
    public static String buildEventJson(String eventName, Bundle eventParams)
            throws JSONException {
        // eventParams must be non-null. For example, "purchase" with {item=bread} becomes
        // {"name":"purchase","parameters":{"item":"bread"}}.
        JSONObject event = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : eventParams.keySet()) {
            params.put(key, eventParams.get(key));
        }
        event.put("name", eventName);
        event.put("parameters", params);
        return event.toString();
    }
    
    public long nextLong() {
        // The function must return at least 8 bytes; only the first 8 are read.
        byte[] bytes = (byte[])((IntFunction<Object>)delegate).apply(8);
        long result = 0;
        for (int i = 0; i < 8; i++) {
            // Folds the bytes big-endian. The mask stops a negative byte from sign-extending over
            // the higher bits, and a first byte of 0x80 or more gives a negative result.
            result = (result << 8) | (bytes[i] & 0xFF);
        }
        return result;
    }

    public void applySplashTheme() {
        // One TypedValue is reused for every resolve, so it only ever holds the attribute resolved
        // most recently.
        final TypedValue typedValue = new TypedValue();
        Activity activity = (Activity)delegate;
        Resources.Theme theme  = activity.getTheme();
        theme.resolveAttribute(
                R.attr.windowSplashScreenBackground,
                typedValue,
                true);
        // The icon drawable is loaded only when the attribute resolves.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        
        applyPostSplashTheme(theme, typedValue);
    }
    
    public void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        Activity activity = (Activity)delegate;
        
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme,typedValue, true)) {
            int theme1 = typedValue.resourceId;
            // A resource id of 0 means no theme resource, so the activity keeps its current theme.
            if (theme1 != 0) {
                activity.setTheme(theme1);
            }
        }
    }
    
    public Object insertSyncEntry(
            String tableName,
            String recordId,
            String operation,
            String payloadJson,
            kotlin.coroutines.Continuation $completion) {
        Instant instant = Instant.now();
        // Instant.toString gives an ISO-8601 UTC timestamp, used as both timestamp arguments of
        // the entity.
        String createdAt = instant.toString();

        Intrinsics.checkNotNullExpressionValue(createdAt, "toString(...)");
        
        SyncQueueDao target = (SyncQueueDao)delegate;
        
        // Generate the sequence id under the generator's lock
        IdGenerators generator = IdGenerators.DEFAULT;
        long currentTimeMillis = System.currentTimeMillis();
        ReentrantLock lock = generator.lock;
        // The lock is taken before the try, so the finally block only unlocks a lock that is
        // actually held.
        lock.lock();
        Uuid sequenceId;
        try {
            sequenceId = (Uuid) ((UuidFactory) generator.generator).apply(currentTimeMillis);
        } finally {
            lock.unlock();
        }
        String originSequence = sequenceId.toString();
        
        SyncQueueEntity entity      = new SyncQueueEntity(
                0L,
                originSequence,
                 tableName,
                 recordId,
                operation,
                payloadJson,
                null,
               createdAt,
                "pending",
                0,
                null,
                createdAt,
                null
        );
        // This works only because the delegate passed in as a SyncQueueDao is also a UserDao.
        UserDao dao = (UserDao) target;
        Object result = RoomCalls.performSuspending(dao.db, new k1_2(dao, 12, entity), false, true, $completion)     ;
        kotlin.Unit unit = Unit.INSTANCE;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A result other than the suspension marker is replaced by Unit, so callers get either the
        // marker, which suspends their coroutine, or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
    
}
