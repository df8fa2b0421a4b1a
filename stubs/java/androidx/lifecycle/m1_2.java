// Stand-in under the decompile's alias name for androidx.lifecycle.ViewModel; hands on to it.
package androidx.lifecycle;

public abstract class m1_2 extends ViewModel {
}
