package di;

import com.jalvonex.gatesaflow_bakeryapp.JalvonexFlowApplication;
import com.jalvonex.gatesaflow_bakeryapp.data.local.JalvonexFlowDatabase;
import com.jalvonex.gatesaflow_bakeryapp.data.recovery.RestoreRepository;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.ApiService;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.PinResetRepository;
import com.jalvonex.gatesaflow_bakeryapp.data.remote.RetrofitClient;

import app.storage.EncryptedPrefsStore;
import app.storage.SubscriptionLockStore;

import sync.state.SyncEventBus;
import sync.state.SyncScheduler;
import sync.state.SyncWorkerFactory;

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

    public AppComponent(JalvonexFlowApplication application, JalvonexFlowDatabase database,
                        EncryptedPrefsStore credentialStore, SubscriptionLockStore deviceStateRepository) {
        this.application = application;
        this.database = database;
        this.credentialStore = credentialStore;
        this.deviceStateRepository = deviceStateRepository;
        this.retrofitClient = new RetrofitClient(credentialStore);
        this.apiService = retrofitClient.getApiService();
        this.snapshotRepository = new RestoreRepository(retrofitClient.getRestoreApi(), database);
        this.pinResetRepository = new PinResetRepository(apiService);
        this.syncScheduler = new SyncScheduler(application);
        this.lockoutEventBus = new SyncEventBus();
        this.deviceSession = new DeviceSession(deviceStateRepository, lockoutEventBus);
        this.workerFactory = new SyncWorkerFactory(apiService, database.syncQueueDao(), credentialStore,
                syncScheduler, deviceStateRepository, lockoutEventBus);
    }
}
