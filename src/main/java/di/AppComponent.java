/*
 * Builds the app's shared objects once, in the constructor, from the application, the database and
 * two stores, and keeps each in a final public field for the rest of the app to read. Construction
 * runs in dependency order: the Retrofit client comes before the API service and the restore and
 * PIN reset repositories, and the scheduler and event bus come before the device session and
 * worker factory. The recorder comes before every repository that queues writes through it. Moving
 * a line above what it uses would not compile, since Java rejects reading a final field before the
 * constructor assigns it.
 */
package di;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;
import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase;
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.RestoreRepository;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.ApiService;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetRepository;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.RetrofitClient;

import com.jalvonex.gatesaflow_bakeryapp.data.local.repository.ShiftRepository;

import app.bridge.FirebaseBridge;
import app.database.dao.OrderDao;
import app.storage.AppPreferences;
import app.storage.EncryptedPrefsStore;
import app.storage.SubscriptionLockStore;

import sync.state.SyncEventBus;
import sync.state.SyncScheduler;
import sync.state.SyncWorkerFactory;

import app.sync.SyncDelegate;

/**
 * The app's shared dependencies, built once by the application.
 */
public final class AppComponent {
    public final JalvonexFlowApplication application;
    public final JalvonexFlowDatabase database;
    public final EncryptedPrefsStore credentialStore;
    public final SubscriptionLockStore deviceStateRepository;
    public final RetrofitClient retrofitClient;
    public final ApiService apiService;
    public final RestoreRepository snapshotRepository;
    public final PinResetRepository pinResetRepository;
    public final SyncScheduler syncScheduler;
    public final SyncEventBus lockoutEventBus;
    public final DeviceSession deviceSession;
    public final SyncWorkerFactory workerFactory;
    /** Queues every repository write for sync. */
    public final FirebaseBridge recorder;
    public final SyncDelegate bakingRepository;
    public final SyncDelegate cashRepository;
    public final SyncDelegate leftoverRepository;
    public final SyncDelegate priceSnapshotRepository;
    public final SyncDelegate productRepository;
    public final SyncDelegate staffRepository;
    public final ShiftRepository shiftRepository;
    /** The sync gate over the pending sync_queue rows. */
    public final SyncDelegate gateRepository;
    /** Handed to the PIN reset view model, which keeps it; the owner picker checks the network itself. */
    public final FirebaseBridge connectivityChecker;

    public AppComponent(JalvonexFlowApplication application, JalvonexFlowDatabase database,
                        EncryptedPrefsStore credentialStore, SubscriptionLockStore deviceStateRepository) {
        this.application = application;
        this.database = database;
        this.credentialStore = credentialStore;
        this.deviceStateRepository = deviceStateRepository;
        // The client is given the credential store, and both the API service and the restore API
        // are taken from this one client.
        this.retrofitClient = new RetrofitClient(credentialStore);
        this.apiService = retrofitClient.getApiService();
        this.snapshotRepository = new RestoreRepository(retrofitClient.getRestoreApi(), database);
        this.pinResetRepository = new PinResetRepository(apiService);
        this.syncScheduler = new SyncScheduler(application);
        this.lockoutEventBus = new SyncEventBus();
        // The device session and the worker factory receive the same SyncEventBus instance.
        this.deviceSession = new DeviceSession(deviceStateRepository, lockoutEventBus);
        this.workerFactory = new SyncWorkerFactory(apiService, database.syncQueueDao(), credentialStore,
                syncScheduler, deviceStateRepository, lockoutEventBus);
        // recorder wraps the sync queue DAO, and each SyncDelegate below pairs one entity DAO with
        // this same recorder.
        this.recorder = new FirebaseBridge(database.syncQueueDao());
        this.bakingRepository = new SyncDelegate(database.bakingEntryDao(), recorder);
        this.cashRepository = new SyncDelegate(database.cashTransactionDao(), recorder);
        this.leftoverRepository = new SyncDelegate(database.leftoverItemDao(), recorder);
        this.priceSnapshotRepository = new SyncDelegate(database.priceSnapshotDao(), recorder);
        this.productRepository = new SyncDelegate(database.productDao(), recorder);
        this.staffRepository = new SyncDelegate(database.staffDao(), recorder);
        // shiftDao() is typed as ShiftDao, so the cast needs the returned object to be an OrderDao
        // and throws ClassCastException otherwise.
        this.shiftRepository = new ShiftRepository((OrderDao) database.shiftDao(), recorder);
        // Unlike the other delegates, this one pairs the sync queue DAO with an AppPreferences
        // instead of the recorder.
        this.gateRepository = new SyncDelegate(database.syncQueueDao(), new AppPreferences(application, 1));
        // A FirebaseBridge separate from recorder, built with the application instead of a DAO.
        this.connectivityChecker = new FirebaseBridge(0, application);
    }
}
