/*
 * Shares a file as a PDF once its ParcelFileDescriptor is done with. The only constructor sets
 * kind 1, and the switch has only a default branch, so every call closes the descriptor, builds a
 * FileProvider content URI and posts the share to the activity's UI thread. An IOException from
 * the close is rethrown unchanged. In that case no share is started.
 */
package app.work.progress;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import f1.ShareLauncher;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;

public final class ForegroundOrShareAction implements Function0 {
    public final int kind;
    public final Object source;
    public final Context context;
    public final Object key;
    public final Object payload;

    public ForegroundOrShareAction(ParcelFileDescriptor descriptor, Context context, File file, Activity activity) {
        this.kind = 1;
        this.source = descriptor;
        this.context = context;
        this.key = file;
        this.payload = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object key = this.key;
        Object source = this.source;
        switch (kind) {
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                Context shareContext = this.context;
                File file = (File) key;
                Activity host = (Activity) payload;
                try {
                    // The descriptor is closed before the URI is handed out.
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    throw rethrowUnchecked(e);
                }
                // The authority is the package name plus ".fileprovider". FileProvider throws
                // IllegalArgumentException when the file is outside the paths that provider is
                // configured for.
                Uri uri = FileProvider.getUriForFile(shareContext, shareContext.getPackageName() + ".fileprovider", file);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("application/pdf");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                shareIntent.addFlags(1);
                // Posted with `runOnUiThread` because `invoke` may be called off the main thread.
                host.runOnUiThread(new ShareLauncher(host, shareIntent, shareContext, 4));
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast to `T` is not checked at run time, so the original
        // exception is thrown as is. The method never returns normally. Its RuntimeException
        // return type only lets callers write `throw`.
        throw (T) thrown;
    }
}
