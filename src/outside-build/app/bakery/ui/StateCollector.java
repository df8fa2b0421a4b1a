// Moved out of the build from src/main/java/app/bakery/ui/StateCollector.java (emit, kinds 3 and
// default), unchanged. Kind 3 is firebase-sessions' SharedSessionRepositoryImpl collector and the
// default a datastore DataStoreImpl update collector: library code on library-internal classes
// (SyncEngine, CheckoutController) that no public API offers. No app job uses them; the switch in
// StateCollector throws for these kinds.
import sync.SyncEngine;
import sync.SyncMode;
import sync.SyncState;
import checkout.CheckoutController;
import checkout.PendingState;
import intrinsics.Intrinsics;

            case 3: {
                SyncState syncState = (SyncState) obj;
                SyncEngine syncEngine = (SyncEngine) target;
                Intrinsics.checkNotNullParameter("<set-?>", syncState);
                // The state is stored before flushing so that flush sees the new value.
                syncEngine.state = syncState;
                if (syncEngine.pending) {
                    // The flag is cleared before flushing, so a later emission flushes again only
                    // if pending is set once more.
                    syncEngine.pending = false;
                    syncEngine.flush();
                }
                Object result = SyncEngine.runSync(syncEngine, syncState.payload.id, SyncMode.GENERAL, continuation);
                // The suspension marker is passed up so the coroutine resumes later; otherwise
                // emission completes with Unit.
                return result == suspended ? result : unit;
            }
            default: {
                CheckoutController checkoutController = (CheckoutController) target;
                // No commit is started while a pending state is current.
                if (!(checkoutController.stateHolder.current() instanceof PendingState)) {
                    Object result = CheckoutController.commit(checkoutController, true, continuation);
                    if (result == suspended) {
                        unit = result;
                    }
                }
                return unit;
            }
