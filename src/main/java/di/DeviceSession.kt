package di

import app.storage.SubscriptionLockStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sync.state.LockedState
import sync.state.SyncEventBus
import sync.state.SyncState
import sync.state.UnlockedState

/**
 * The activated device's session: its lock state follows the stored subscription lock and the
 * lockouts the sync runner reports on the event bus.
 */
class DeviceSession(
    private val deviceStateRepository: SubscriptionLockStore,
    private val lockoutEventBus: SyncEventBus
) {
    private val mutableLockState = MutableStateFlow<SyncState>(UnlockedState.INSTANCE)
    val lockState: StateFlow<SyncState> = mutableLockState
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var active = false

    /** Starts following the lockouts; the current lock is read at once. */
    fun activate() {
        if (active) return
        active = true
        recompute()
        scope.launch {
            lockoutEventBus.eventStream.collect { event ->
                if (event is LockedState) mutableLockState.value = event else recompute()
            }
        }
    }

    /** Reads the stored subscription lock again. */
    fun recompute() {
        mutableLockState.value =
            if (deviceStateRepository.isSubscriptionLocked()) LockedState(null) else UnlockedState.INSTANCE
    }
}
