/*
 * Gives single call points for graphics and service APIs that differ by Android version, testing
 * Build.VERSION.SDK_INT so newer methods run only where the platform has them and older devices
 * take a narrower fallback.
 */
package app.compat;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.res.ColorStateList;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;


public abstract class CompatUtils {
    public static ColorStateList getColorStateList2(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable exists only from API 29, so the version test comes before the
        // type test.
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        // Any other drawable type, such as a bitmap, gives null.
        return null;
    }

    public static Insets insetsOf(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static void setConvexPath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException unused) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    public static void startForeground(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }
}
