// Stand-in under the decompile's alias name for androidx.room.RoomOpenDelegate.ValidationResult
// (isValid, expected/found message); c2.k0_2 hands it on as the real one.
package room.ipc;

public final class a0_2 {
    public final boolean a;
    public final String b;

    public a0_2(boolean isValid, String expectedFoundMsg, int unused) {
        this.a = isValid;
        this.b = expectedFoundMsg;
    }
}
