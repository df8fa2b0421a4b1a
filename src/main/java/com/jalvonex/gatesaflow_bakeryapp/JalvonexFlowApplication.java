package com.jalvonex.gatesaflow_bakeryapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import analytics.Analytics;

import app.retry.SummaryRow;
import app.storage.AppPreferences;
import app.storage.EncryptedPrefsStore;
import app.storage.SubscriptionLockStore;

import callbacks.ProductDialogClickListener;

import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase;

import coroutines.CoroutineLauncher;

import crash.DataCollectionGate;
import crash.ErrorReporter;

import di.AppComponent;

import dispatchers.BackgroundDispatcher;

import flags.ConfigurationBuilder;

import persistence.RevenueTextBinder;

import room.ipc.DispatchTask;
import room.ipc.ProductViewModel;

import roomsupport.DatabaseCompanion;

import runtime.NullChecks;

import securestore.SecurePreferences;

import sync.state.SyncWorkerFactory;

import tasks.PendingTask;

import text.StringUtils;

import work.WorkConfiguration;

/**
 * Application entry point; creates the app's shared dependencies.
 */
public final class JalvonexFlowApplication extends Application {

    public EncryptedPrefsStore credentialStore;

    public SubscriptionLockStore deviceStateRepository;

    public AppPreferences pinRepository;

    public AppPreferences settingsRepository;

    public AppComponent container;

    /**
     * These getters throw instead of returning null when read before onCreate has set the field.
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
        // Enable Crashlytics data collection and persist the choice.
        ErrorReporter core = Analytics.getInstance().core;
        Boolean enabled = Boolean.TRUE;
        DataCollectionGate gate = core.collectionGate;
        // The override and the stored flag are changed under one lock, so readers see both
        // together.
        synchronized (gate) {
            gate.usingDefault = false;
            gate.enabledOverride = enabled;
            SharedPreferences.Editor editor = ((SharedPreferences) gate.preferences).edit();
            // Persisted so the choice survives restarts.
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            editor.apply();
            synchronized (gate.lock) {
                // When enabled, the pending task is resolved only once. When disabled after
                // resolving, it is replaced with a fresh unresolved task so later waiters block
                // again.
                if (gate.isEnabled()) {
                    if (!gate.taskResolved) {
                        ((PendingTask) gate.enabledTask).resolve(null);
                        gate.taskResolved = true;
                    }
                } else if (gate.taskResolved) {
                    gate.enabledTask = new PendingTask();
                    gate.taskResolved = false;
                }
            }
        }
        // Stable per-install id, created once and kept in preferences.
        SharedPreferences ip = getSharedPreferences("gatesaflow_meta", 0);
        String iid = ip.getString("install_id", null);
        // Generated only on first launch. For example, "tablet-" plus 8 characters of a random
        // UUID gives a 15-character id.
        if (iid == null) {
            String u = java.util.UUID.randomUUID().toString();
            NullChecks.checkExpressionNotNull("toString(...)", u);
            iid = "tablet-" + StringUtils.take(8, u);
            ip.edit().putString("install_id", iid).apply();
        }
        // Reporting the id is best effort; any failure is swallowed so startup continues.
        try {
            ErrorReporter reporter = Analytics.getInstance().core;
            reporter.worker.queue.submit(new DispatchTask(reporter, 13, iid));
        } catch (Throwable ignored) {
        }
        // Report the app version code.
        ErrorReporter versionReporter = Analytics.getInstance().core;
        String versionCode = Integer.toString(7);
        versionReporter.worker.queue.submit(new ProductDialogClickListener(versionReporter, "app_version_code", versionCode, 3));
        this.credentialStore = new EncryptedPrefsStore(this);
        this.deviceStateRepository = new SubscriptionLockStore(this);
        JalvonexFlowDatabase jalvonexFlowDatabase = JalvonexFlowDatabase.INSTANCE;
        // Double-checked locking: INSTANCE is read again under LOCK so two threads never build two
        // databases.
        if (jalvonexFlowDatabase == null) {
            DatabaseCompanion databaseLock = JalvonexFlowDatabase.LOCK;
            synchronized (databaseLock) {
                jalvonexFlowDatabase = JalvonexFlowDatabase.INSTANCE;
                if (jalvonexFlowDatabase == null) {
                    Context applicationContext = getApplicationContext();
                    NullChecks.checkExpressionNotNull("getApplicationContext(...)", applicationContext);
                    ProductViewModel builder = RevenueTextBinder.databaseBuilder(applicationContext, JalvonexFlowDatabase.class, "gatesaflow.db");
                    // Both migrations are registered so an existing gatesaflow.db is upgraded in
                    // place.
                    builder.addMigrations(JalvonexFlowDatabase.FIRST_MIGRATION, JalvonexFlowDatabase.SECOND_MIGRATION);
                    JalvonexFlowDatabase jalvonexFlowDatabase2 = (JalvonexFlowDatabase) builder.build();
                    JalvonexFlowDatabase.INSTANCE = jalvonexFlowDatabase2;
                    jalvonexFlowDatabase = jalvonexFlowDatabase2;
                }
            }
        }

        // The container needs the database and the credential store, so both are created first.
        container = new AppComponent(
                this,
                jalvonexFlowDatabase,
                getCredentialStore(),
                this.deviceStateRepository
        );
        pinRepository = new AppPreferences(this, 0);
        settingsRepository = new AppPreferences(this, 1);

        // Initialise WorkManager manually with the app's worker factory.
        ConfigurationBuilder configuration = new ConfigurationBuilder(6);
        // The container must be set by now, or getContainer throws.
        SyncWorkerFactory workerFactory = getContainer().workerFactory;
        NullChecks.checkParameterNotNull("workerFactory", workerFactory);
        configuration.workerFactory = workerFactory;
        SummaryRow.initialize(this, new WorkConfiguration(configuration));

        // With stored device credentials, restore the device session on startup.
        SecurePreferences prefs = getCredentialStore().prefs;
        // The session is restored only when both device_id and refresh_token are stored.
        if (prefs.getString("device_id", null) != null && prefs.getString("refresh_token", null) != null) {
            getContainer().deviceSession.activate();
            // Background work is launched only while the subscription is not locked; otherwise the
            // session just recomputes.
            if (!this.deviceStateRepository.isSubscriptionLocked()) {
                CoroutineLauncher.launch(CoroutineLauncher.scope(BackgroundDispatcher.INSTANCE), null, null, new androidx.lifecycle.b_2(this, null, 5), 3);
            } else {
                getContainer().deviceSession.recompute();
            }
        }
    }
}
