// Stand-in under the decompile's alias name for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface b0_2 extends LifecycleOwner {
}
