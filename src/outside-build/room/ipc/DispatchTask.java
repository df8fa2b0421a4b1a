// Moved out of the build from src/main/java/room/ipc/DispatchTask.java, unchanged: the imports only they
// use, opcodes 1, 4-14, 16, 17, 18 and the default of run(), the line of opcode 15 that reads
// JobInfoSchedulerService.o, and the constructors that build opcodes 9, 10 and 14. These roles are
// library runnables that read private or internal members no public API offers:
// 1 WorkManager constraint tracking (ConstraintTracker's private current state, internal
// ConstraintsState); 4 WorkManager CancelWorkRunnable's private cancel(); 5/6 firebase-components
// OptionalProvider/LazySet private fields; 7 firebase-common CustomThreadFactory's private priority and
// policy; 8 a firebase delegating future's private delegate; 9 fragment SpecialEffectsController's
// private operations; 10/11 a settable future's private state; 12/13/14 Crashlytics controller and
// UserMetadata internals (13 is FirebaseCrashlytics.setUserId's body: the app calls the public
// setUserId instead); 16 unidentified library types (jobs.Resumer, channels.Signal); 17 Crashlytics'
// DataTransport report sender internals; 18 and default WorkManager Processor/StopWorkRunnable internals.
// JobInfoSchedulerService has no field o in firebase-datatransport 19.
import android.os.StrictMode;

import android.util.Log;

import android.view.View;


import androidx.lifecycle.n1;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicMarkableReference;

import app.constraints.BaseConstraintController;
import app.constraints.ConstraintPair;
import meta.DepositEditBinding;
import runtime.NullChecks;
import states.Blocked;
import states.ConstraintState;
import states.Unblocked;

            case 1: {
                List<ConstraintPair> pairs = (List<ConstraintPair>) payload;
                trackers.ConstraintTracker parentFlow = (trackers.ConstraintTracker) extra;
                for (ConstraintPair pair : pairs) {
                    BaseConstraintController controller = pair.controller;
                    ConstraintState newState;
                    // Every pair is checked against the same current state. Constrained pairs get
                    // a Blocked carrying the controller's reason; the rest get the shared
                    // Unblocked instance.
                    if (controller.isValueConstrained(parentFlow.currentState)) {
                        Blocked failure = new Blocked(controller.getReason());
                        newState = failure;
                    } else {
                        Unblocked success = Unblocked.INSTANCE;
                        newState = success;
                    }
                    flows.Emitter emitter = pair.flow;
                    // getClass() serves only as a null check, throwing before offer is reached.
                    emitter.getClass();
                    emitter.offer(newState);
                }
                return;
            }

            case 4:
                {
                    app.retry.SummaryRow request = (app.retry.SummaryRow) payload;
                    UUID requestId = (UUID) extra;
                    String requestIdString = requestId.toString();
                    NullChecks.checkExpression("id.toString()", requestIdString);
                    store.Closeables.cancelById(request, requestIdString);
                    return;
                }
            case 5:
                {
                    // Case 5: Provides a value once and hands it to the pending handler.
                    components.DeferredProvider self = (components.DeferredProvider) payload;
                    inject.ValueProvider providedValue = (inject.ValueProvider) extra;

                    if (self.delegate != components.DeferredProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }

                    inject.ProviderHandler pendingCallbacks;
                    // The pending handler is taken and cleared in the same locked step that stores
                    // the delegate. A handler is therefore claimed by exactly one provide call.
                    synchronized (self) {
                        pendingCallbacks = self.pendingHandler;
                        self.pendingHandler = null;
                        self.delegate = providedValue;
                    }

                    pendingCallbacks.handle(providedValue);
                    return;
                }
            case 6: {
                // Case 6: Queue the provider, or add its value once values are being collected
                components.CollectingProvider instance = (components.CollectingProvider) this.payload;
                inject.ValueProvider provider = (inject.ValueProvider) this.extra;

                // The lock makes the null test and the add atomic with respect to whatever sets
                // values. Once values exists, a provider's value is fetched at once instead of
                // being queued.
                synchronized (instance) {
                    if (instance.values == null) {
                        instance.pending.add(provider);
                    } else {
                        instance.values.add(provider.get());
                    }
                }
                return;
            }
            case 7: {
                // Case 7: Run task with specific priority and StrictMode
                threads.ThreadConfig policy = (threads.ThreadConfig) this.extra;
                Runnable command = (Runnable) this.payload;

                // Set thread priority
                int priority = policy.priority;
                // The priority, and any StrictMode policy, apply to the running thread and are not
                // restored after the command. A null policy leaves the thread's current policy in
                // place.
                android.os.Process.setThreadPriority(priority);

                // Apply StrictMode policy if defined
                StrictMode.ThreadPolicy threadStrictPolicy = policy.threadPolicy;
                if (threadStrictPolicy != null) {
                    StrictMode.setThreadPolicy(threadStrictPolicy);
                }

                // Execute the command
                command.run();
                return;
            }
            case 8: {
                // Case 8: Execute callable and update future
                Callable<?> task = (Callable<?>) this.payload;
                app.bridge.FirebaseBridge holder = (app.bridge.FirebaseBridge) this.extra;
                threads.DelegateFuture outputFuture = (threads.DelegateFuture) holder.delegate;

                // Any Exception from call() completes the future exceptionally instead of
                // propagating. An Error is not caught here.
                try {
                    Object result = task.call();
                    outputFuture.set(result);
                } catch (Exception e) {
                    outputFuture.setException(e);
                }
                return;
            }
            case 9: {
                // Case 9: Remove the operation and apply its state to the view
                ArrayList<fragments.ViewOperation> transitions = (ArrayList<fragments.ViewOperation>) this.payload;
                fragments.ViewOperation transaction = (fragments.ViewOperation) this.extra;

                // The operation is applied only while it is still in the list, and it is removed
                // before its state is applied. A second run for the same operation does nothing.
                if (transitions.contains(transaction)) {
                    transitions.remove(transaction);
                    View view = transaction.fragment.view;
                    int visibility = transaction.finalState;
                    NullChecks.checkExpression("view", view);
                    ui.HashCodeUtil.apply(view, visibility);
                }
                return;
            }
            case 10: {
                // Case 10: Mirror the input future's outcome on the output
                concurrent.SettableTask output = (concurrent.SettableTask) this.payload;
                ListenableFuture<?> input = (ListenableFuture<?>) this.extra;

                // set(null) in the finally block runs on every path, including after cancel and
                // after setException.
                try {
                    if (input.isCancelled()) {
                        output.pending = null;
                        output.cancel(false);
                    } else {
                        try {
                            concurrent.FutureValues.getDone(input);
                        } catch (ExecutionException ex) {
                            // The ExecutionException wrapper is dropped, so the output gets the
                            // failure that the input future raised.
                            Throwable cause = ex.getCause();
                            output.setException(cause);
                        } catch (Throwable thr) {
                            output.setException(thr);
                        }
                    }
                } finally {
                    output.set(null);
                }

                return;
            }
            case 11: {
                // Case 11: Complete the output with the given result
                concurrent.SettableTask futureReceiver = (concurrent.SettableTask) payload;
                outcomes.Outcome remoteAction = (outcomes.Outcome) extra;

                futureReceiver.set(remoteAction);
                return;
            }
            case 12: {
                // Case 12: Pass the string to the controller together with Boolean.FALSE
                crash.CrashController controller = (crash.CrashController) payload;
                String changedFlag = (String) extra;

                controller.updateFlag(changedFlag, Boolean.FALSE);
                return;
            }
            case 13: {
                // Case 13: Store the truncated value and schedule a write if it changed
                crash.CrashReporter logger = (crash.CrashReporter) this.payload;
                String tag = (String) this.extra;

                DepositEditBinding tagDelegate = logger.controller.metadata;
                tagDelegate.getClass();
                // The value is cut to at most 1024 characters before being compared and stored.
                String sanitizedTag = events.Sanitizer.truncate(1024, tag);

                AtomicMarkableReference sessionRef = (AtomicMarkableReference) tagDelegate.valueRef;

                synchronized (sessionRef) {
                    String currentTag = (String) ((AtomicMarkableReference) tagDelegate.valueRef).getReference();

                    // Null-safe equality. An unchanged value returns early, so no write is
                    // scheduled.
                    boolean isSame = (sanitizedTag == null) ? (currentTag == null) : sanitizedTag.equals(currentTag);

                    if (isSame) return;

                    // Update the stored value and mark as dirty
                    ((AtomicMarkableReference) tagDelegate.valueRef).set(sanitizedTag, true);
                }

                ((workers.WorkerPool) tagDelegate.pool).diskWrite.submit(new tasks.IndexedTask(18, tagDelegate));
                return;
            }
            case 14: {
                // Case 14: Log non-fatal exception with metadata
                crash.CrashReporter crashReporter = (crash.CrashReporter) this.payload;
                Exception exception = (Exception) this.extra;
                Map<String, String> attributes = Collections.EMPTY_MAP;

                crash.CrashController logger = crashReporter.controller;
                Thread currentThread = Thread.currentThread();
                logger.getClass();
                long now = System.currentTimeMillis();

                crash.CrashHandler handler = logger.handler;
                // Nothing is recorded while the handler reports that it is already handling; this
                // also applies when no handler exists, where the check passes.
                if (handler == null || !handler.isHandling.get()) {
                    // Milliseconds become whole seconds by truncating division, e.g. 12_999 ms
                    // gives 12 s.
                    long timestampSeconds = now / 1000;
                    String sessionId = logger.currentSessionId();
                    // Without an open session the event is dropped; only a warning is logged.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics",
                               "Tried to write a non-fatal exception while no session was open.",
                               null);
                    } else {
                        events.NonFatalEvent exceptionEvent = new events.NonFatalEvent(sessionId, timestampSeconds, attributes);

                        DepositEditBinding eventHandler = logger.sessionReporter;
                        eventHandler.getClass();

                        String message = "Persisting non-fatal event for session ".concat(sessionId);

                        // Level 2 is Log.VERBOSE, so the message is built but logged only when
                        // verbose logging is on for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }

                        // Call final handler logic
                        eventHandler.persistNonFatal(exception, currentThread, "error", exceptionEvent, false);
                    }
                }
                return;
            }

                int requestId = JobInfoSchedulerService.o;


            case 16: {
                // Case 16: Hand the signal to the resumer
                jobs.Resumer continuation = (jobs.Resumer) this.payload;
                channels.Signal outputFuture = (channels.Signal) this.extra;

                continuation.accept(outputFuture);
                break;
            }
            case 17: {
                // Case 17: Send a highest-priority transport event and count down
                reports.ReportSender manager = (reports.ReportSender) this.payload;
                CountDownLatch latch = (CountDownLatch) this.extra;

                try {
                    n1 lifecycle = manager.transport;

                    app.transport.EventPriority priority = app.transport.EventPriority.HIGHEST;

                    delivery.EventContext request = ((delivery.EventContext) lifecycle.p).withPriority(priority);
                    delivery.RuntimeHolder.get().uploader.upload(request, 1);
                } catch (Exception e) {
                    // Failures are ignored; the latch is released either way
                }

                // This is reached whether or not the upload threw, so a thread waiting on the
                // latch is always released.
                latch.countDown();
                return;
            }
            case 18: {
                app.retry.Processor dispatcher = (app.retry.Processor) this.payload;
                store.WorkKey event = (store.WorkKey) this.extra;

                // Listeners are told under the dispatcher's lock, each with false, in list order.
                // The size is read once before the loop.
                synchronized (dispatcher.lock) {
                    ArrayList listeners = dispatcher.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((app.retry.ExecutionListener) listener).onExecuted(event, false);
                    }
                }
                return;
            }
            // Every opcode not listed above, including any above 18, ends up here.
            default: {
                flags.WorkStopper self = (flags.WorkStopper) this.payload;
                app.retry.WorkToken event = (app.retry.WorkToken) this.extra;
                store.WorkLauncher callback = (store.WorkLauncher) self.launcher;

                callback.stopWork(event, 3);
                return;
            }
        }
    }


    /**
     * The opcode is always 9, and the controller argument is not stored.
     */
    public DispatchTask(ArrayList payload, fragments.ViewOperation extra, fragments.EffectsController controller) {
        this.opcode = 9;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The opcode argument is ignored; the opcode is always 10.
     */
    public DispatchTask(concurrent.SettableTask payload, ListenableFuture extra, int opcode) {
        this.opcode = 10;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The opcode is always 14. The empty map is not stored, because run builds its own.
     */
    public DispatchTask(crash.CrashReporter payload, Exception extra) {
        this.opcode = 14;
        Map map = Collections.EMPTY_MAP;
        this.payload = payload;
        this.extra = extra;
    }