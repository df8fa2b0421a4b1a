// Stand-in under the decompile's alias name for androidx.lifecycle.LifecycleObserver.
package androidx.lifecycle;

public interface a0_2 extends LifecycleObserver {
}
