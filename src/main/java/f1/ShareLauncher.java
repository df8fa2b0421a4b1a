package f1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Runnable that the PDF share (ForegroundOrShareAction kind 1) posts to the host's UI thread: kind 4
 * starts the share intent through the system chooser from the host activity.
 */
public final class ShareLauncher implements Runnable {
    public final Activity host;
    public final Intent intent;
    public final Context context;
    public final int kind;

    public ShareLauncher(Activity host, Intent intent, Context context, int kind) {
        this.host = host;
        this.intent = intent;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        host.startActivity(Intent.createChooser(intent, null));
    }
}
