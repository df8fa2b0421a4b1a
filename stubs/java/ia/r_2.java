// Stand-in under the decompile's alias name for kotlin.jvm.internal.Ref.LongRef (o = element).
package ia;

public final class r_2 {
    public long o;
}
