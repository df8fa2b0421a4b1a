/*
 * Sets up the app's shared objects when the process starts, and runs its steps in a fixed order.
 * It first turns on Crashlytics and tags reports with a per-install id and a version key. It then
 * builds the storage stores and the single Room database, wires them into an AppComponent, and
 * initialises WorkManager with that component's worker factory. Finally, if device credentials are
 * stored, it restores the device session. Each public field is set only in onCreate, and the
 * getters throw if they are read before that.
 */
package com.jalvonex.gatesaflow_bakeryapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.storage.AppPreferences;
import app.storage.EncryptedPrefsStore;
import app.storage.SubscriptionLockStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase;

import coroutines.CoroutineLauncher;

import di.AppComponent;

import kotlinx.coroutines.Dispatchers;

import roomsupport.DatabaseCompanion;

import runtime.NullChecks;

import sync.state.SyncWorkerFactory;

import text.StringUtils;


/**
 * Application entry point; creates the app's shared dependencies.
 */
public final class JalvonexFlowApplication extends Application {

    /**
     * Assigned in onCreate; code that uses the getters instead of the field gets an uninitialized
     * error rather than a null.
     */
    public EncryptedPrefsStore credentialStore;

    public SubscriptionLockStore deviceStateRepository;

    public AppPreferences pinRepository;

    public AppPreferences settingsRepository;

    public AppComponent container;

    /**
     * Returns the field when it is set; otherwise NullChecks.throwUninitialized throws, and the
     * trailing throw covers the case where that call returns.
     */
    public final AppComponent getContainer() {
        AppComponent c = this.container;
        if (c != null) return c;
        NullChecks.throwUninitialized("container");
        throw null;
    }

    public final EncryptedPrefsStore getCredentialStore() {
        EncryptedPrefsStore s = this.credentialStore;
        if (s != null) return s;
        NullChecks.throwUninitialized("credentialStore");
        throw null;
    }

    public final AppPreferences getPinRepository() {
        AppPreferences r = this.pinRepository;
        if (r != null) return r;
        NullChecks.throwUninitialized("pinRepository");
        throw null;
    }

    public final AppPreferences getSettingsRepository() {
        AppPreferences r = this.settingsRepository;
        if (r != null) return r;
        NullChecks.throwUninitialized("settingsRepository");
        throw null;
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Enable Crashlytics data collection; Crashlytics persists the choice so it survives
        // restarts.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Stable per-install id, created once and kept in preferences.
        SharedPreferences ip = getSharedPreferences("gatesaflow_meta", 0);
        // The id is generated only when absent, so every later launch reports the same value:
        // "tablet-" followed by StringUtils.take(8, ...) of a random UUID string.
        String iid = ip.getString("install_id", null);
        if (iid == null) {
            String u = java.util.UUID.randomUUID().toString();
            NullChecks.checkExpressionNotNull("toString(...)", u);
            iid = "tablet-" + StringUtils.take(8, u);
            ip.edit().putString("install_id", iid).apply();
        }
        // A failure to set the user id is swallowed so that startup still continues.
        try {
            FirebaseCrashlytics.getInstance().setUserId(iid);
        } catch (Throwable ignored) {
        }
        // Report the app version code.
        String versionCode = Integer.toString(7);
        FirebaseCrashlytics.getInstance().setCustomKey("app_version_code", versionCode);
        this.credentialStore = new EncryptedPrefsStore(this);
        this.deviceStateRepository = new SubscriptionLockStore(this);
        // Double-checked creation: the unlocked read skips the lock once the database exists, and
        // the re-read under LOCK stops two threads from each building a database.
        JalvonexFlowDatabase jalvonexFlowDatabase = JalvonexFlowDatabase.INSTANCE;
        if (jalvonexFlowDatabase == null) {
            DatabaseCompanion databaseLock = JalvonexFlowDatabase.LOCK;
            synchronized (databaseLock) {
                jalvonexFlowDatabase = JalvonexFlowDatabase.INSTANCE;
                if (jalvonexFlowDatabase == null) {
                    Context applicationContext = getApplicationContext();
                    NullChecks.checkExpressionNotNull("getApplicationContext(...)", applicationContext);
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, JalvonexFlowDatabase.class, "gatesaflow.db");
                    // Registers both migrations so Room can upgrade an existing gatesaflow.db
                    // file.
                    builder.addMigrations(JalvonexFlowDatabase.FIRST_MIGRATION, JalvonexFlowDatabase.SECOND_MIGRATION);
                    JalvonexFlowDatabase jalvonexFlowDatabase2 = (JalvonexFlowDatabase) builder.build();
                    JalvonexFlowDatabase.INSTANCE = jalvonexFlowDatabase2;
                    jalvonexFlowDatabase = jalvonexFlowDatabase2;
                }
            }
        }

        // Needs the database, credential store and device-state store created above, so this has
        // to stay after them.
        container = new AppComponent(
                this,
                jalvonexFlowDatabase,
                getCredentialStore(),
                this.deviceStateRepository
        );
        // The second argument picks which AppPreferences instance this is; the two repositories
        // differ only in that value.
        pinRepository = new AppPreferences(this, 0);
        settingsRepository = new AppPreferences(this, 1);

        // Initialise WorkManager manually with the app's worker factory.
        Configuration.Builder configuration = new Configuration.Builder().setMinimumLoggingLevel(6);
        // Must run after container is assigned, because getContainer would throw before that.
        SyncWorkerFactory workerFactory = getContainer().workerFactory;
        NullChecks.checkParameterNotNull("workerFactory", workerFactory);
        configuration.setWorkerFactory(workerFactory);
        WorkManager.initialize(this, configuration.build());

        // With stored device credentials, restore the device session on startup.
        SharedPreferences prefs = getCredentialStore().prefs;
        // The session is restored only when both device_id and refresh_token are stored; if either
        // is missing, nothing is activated.
        if (prefs.getString("device_id", null) != null && prefs.getString("refresh_token", null) != null) {
            getContainer().deviceSession.activate();
            // When the subscription is not locked, a coroutine is launched on the IO dispatcher;
            // when it is locked, the session state is recomputed instead.
            if (!this.deviceStateRepository.isSubscriptionLocked()) {
                CoroutineLauncher.launch(CoroutineLauncher.scope(Dispatchers.getIO()), null, null, new androidx.lifecycle.b_2(this, null, 5), 3);
            } else {
                getContainer().deviceSession.recompute();
            }
        }
    }
}
