/*
 * A runtime Protobuf annotation object that attaches a field number to a FieldDescriptor, with
 * intEncoding fixed at DEFAULT.
 */
package proto.encoding;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufTag implements Protobuf {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    /**
     * Follows the Annotation contract: it is equal to any Protobuf, real annotation or not, that
     * has the same tag and intEncoding.
     */
    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf other = (Protobuf) obj;
        // Equality depends on the tag and int encoding, so any Protobuf with the same members is equal.
        return this.tag == other.tag() && IntEncoding.DEFAULT.equals(other.intEncoding());
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        // Mixes tag and encoding with fixed constants, so objects that are equal by equals get
        // equal hashes.
        return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

    @Override // com.google.firebase.encoders.proto.Protobuf
    public final int tag() {
        return this.tag;
    }

    @Override // com.google.firebase.encoders.proto.Protobuf
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }
}
