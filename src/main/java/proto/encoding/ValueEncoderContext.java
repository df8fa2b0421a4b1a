/*
 * Lets a ValueEncoder write one string or boolean for the field that ProtobufDataEncoder set up
 * just before the call, delegating to that encoder's own writers.
 */
package proto.encoding;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueContext;

import java.io.IOException;

public final class ValueEncoderContext implements ValueContext {
    public final ProtobufDataEncoder encoder;
    public FieldDescriptor fieldDescriptor;
    /**
     * Copied from the caller; when true, an empty string or false writes nothing.
     */
    public boolean skipDefault = false;
    /**
     * Blocks a second add within one call; encodeObject clears it before each value encoder runs.
     */
    public boolean valueEncoded = false;

    public ValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
        this.encoder = protobufDataEncoder;
    }

    @Override // encoders.ValueContext
    public final ValueContext add(String str) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.encoder.encodeObject(this.fieldDescriptor, str, this.skipDefault);
        return this;
    }

    @Override // encoders.ValueContext
    public final ValueContext add(boolean value) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.encoder.encodeInt32(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
        return this;
    }
}
