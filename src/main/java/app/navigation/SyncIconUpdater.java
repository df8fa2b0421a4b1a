/*
 * Reacts to each (pending count, flag) pair, the same shape PendingCountContinuation builds.
 * create copies the icon and activity into a new instance holding the pair, and invoke runs that
 * copy's invokeSuspend immediately. invokeSuspend records the derived status in Crashlytics, makes
 * the icon visible and tints it.
 */
package app.navigation;

import android.view.View;
import android.widget.ImageView;

import app.status.SyncStatus;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;

import kotlin.jvm.functions.Function2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows the status icon and tints it from the pair of pending count and flag:
 * red when the flag is false, gray while items are pending, green otherwise.
 * Also reports the sync status and the pending count to Crashlytics.
 */
public final class SyncIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the pair passed to create; only invokeSuspend of that same copy reads it.
     */
    public Object result;
    public final ImageView statusIcon;
    public final MainActivity activity;

    public SyncIconUpdater(ImageView statusIcon, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.statusIcon = statusIcon;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncIconUpdater updater = new SyncIconUpdater(this.statusIcon, this.activity, continuation);
        updater.result = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SyncIconUpdater) this.create((Pair) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Pair result = (Pair) this.result;
        ResultKt.throwOnFailure(outcome);
        int count = ((Number) result.getFirst()).intValue();
        boolean subscribed = ((Boolean) result.getSecond()).booleanValue();
        // Status depends on the count alone: a count of 3 gives PENDING and 0 gives PROCESSED,
        // whatever the flag.
        SyncStatus status = count > 0 ? SyncStatus.PENDING : SyncStatus.PROCESSED;
        // Reporting errors are swallowed, so the icon is still updated if Crashlytics throws.
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("sync_status", status.name());
            String pendingCount = Integer.toString(count);
            FirebaseCrashlytics.getInstance().setCustomKey("sync_pending_count", pendingCount);
        } catch (Throwable t) {
        }
        ImageView iconImageView = statusIcon;
        iconImageView.setVisibility(View.VISIBLE);
        // The flag is checked first: (0, false) gives red, (3, true) gives gray and (0, true)
        // gives green.
        int color = !subscribed ? activity.getColor(android.R.color.holo_red_light)
                : count > 0 ? activity.getColor(android.R.color.darker_gray)
                : activity.getColor(android.R.color.holo_green_light);
        iconImageView.setColorFilter(color);
        return Unit.INSTANCE;
    }
}
