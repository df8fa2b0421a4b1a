package runnables;

import android.app.Activity;
import android.content.Intent;

import com.jalvonex.gatesaflow_bakeryapp.MainActivity;

/**
 * A posted task, chosen by kind. Kind 17 ends the splash: it starts the main activity and closes
 * the splash.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Activity splash = (Activity) this.target;
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
