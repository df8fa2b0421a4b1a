// Stand-in under the decompile's alias name for firebase-encoders-proto's built-in object encoders,
// which R8 merged into one class (the kind picks which): kind 2 is ProtobufEncoder.Builder's
// fallback encoder, which refuses every type that has no encoder of its own.
package builtin;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BuiltinEncoder implements ObjectEncoder<Object> {
    public final int kind;

    public BuiltinEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws java.io.IOException {
        switch (kind) {
            case 2:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            default:
                throw new IllegalStateException("BuiltinEncoder kind " + kind);
        }
    }
}
