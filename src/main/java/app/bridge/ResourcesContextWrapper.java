package app.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * ContextWrapper that returns appResources instead of the base context's resources; all other
 * calls go to base.
 */
public final class ResourcesContextWrapper extends ContextWrapper {
    
    public final Resources appResources;
    
    /**
     * @param base         Base context to be wrapped.
     * @param appResources Resources returned in place of those of the {@code base} context.
     */
    public ResourcesContextWrapper(final Context base, final Resources appResources) {
        super(base);
        this.appResources = appResources;
    }

    @Override
    public final Resources getResources() {
        // Returns the same instance on every call.
        Resources resources = appResources;
        Intrinsics.checkNotNull(resources);
        return resources;
    }
}
