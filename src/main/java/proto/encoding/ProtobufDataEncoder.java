/*
 * Writes objects in protobuf wire format to the stream held in out. Each value is preceded by a
 * key made of the field number shifted left three bits, ORed with the wire type. encodeObject
 * chooses the encoding from the value's runtime type, and the add overloads route scalars to the
 * same writers. A nested message is encoded twice: once into a CountingOutputStream to learn its
 * length, then again for real after its key and length prefix. Types it does not handle itself go
 * to the registered object or value encoders, or to the fallback encoder.
 */
package proto.encoding;

import builtin.BuiltinEncoder;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import protoenum.ProtoEnum;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Tags 1 and 2, built once in the static block, under the names "key" and "value".
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final BuiltinEncoder DEFAULT_CONFIG = new BuiltinEncoder(1);
    /**
     * Not final, because encodeNested points it at a counting stream during its measuring pass and
     * then restores it.
     */
    public OutputStream out;
    /**
     * Keyed by exact runtime class, since lookups use obj.getClass(); a subclass does not match
     * its parent's entry.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One shared context, whose fields encodeObject resets before each value-encoder call.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

    static {
        ProtobufTag protobufTag = new ProtobufTag(1);
        HashMap hashMap = new HashMap();
        hashMap.put(Protobuf.class, protobufTag);
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(hashMap)));
        ProtobufTag protobufTag2 = new ProtobufTag(2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(Protobuf.class, protobufTag2);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Every encoded field needs a ProtobufTag stored under Protobuf.class; without it,
     * EncodingException is thrown.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufTag) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        // Zero is omitted, like every scalar passed in through add.
        encodeInt32(descriptor, value, true);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        encodeDouble(descriptor, value, true);
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        // Wire type 0 (varint), written with the 64-bit writer; zero writes nothing.
        if (value != 0) {
            Protobuf protobuf = (Protobuf) descriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufTag) protobuf).tag << 3);
            writeVarint64(value);
        }
        return this;
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        encodeInt32(descriptor, value ? 1 : 0, true);
        return this;
    }

    /**
     * Measures the nested message first, then writes its length prefix and encodes it again.
     */
    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        long length;
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.byteCount = 0L;
        try {
            // Redirecting out means the encoder's writes are only counted; both paths restore the
            // stream, otherwise later fields would be lost to the counter.
            OutputStream outputStream = this.out;
            this.out = countingOutputStream;
            try {
                encoder.encode(obj, this);
                this.out = outputStream;
                length = countingOutputStream.byteCount;
                countingOutputStream.close();
            } catch (Throwable error) {
                this.out = outputStream;
                throw error;
            }
        } catch (Throwable error) {
            try {
                countingOutputStream.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        // With skipDefault, an empty nested message is dropped entirely, key included.
        if (skipDefault && length == 0) {
            return;
        }
        // For example, field 3 gives key (3<<3)|2 = 26. The second pass must write exactly the
        // measured number of bytes, or the prefix will not match the content.
        writeVarint32((getFieldNumber(descriptor) << 3) | 2);
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    @Override // encoders.ObjectEncoderContext
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        encodeObject(descriptor, obj, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor descriptor, double value, boolean skipDefault) throws IOException {
        // Java treats -0.0 == 0.0 as true, so negative zero is omitted as well.
        if (skipDefault && value == 0.0d) {
            return;
        }
        // Wire type 1: eight bytes, little-endian.
        writeVarint32((getFieldNumber(descriptor) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    /**
     * Wire type 0 via writeVarint32. A negative int takes five bytes because the unsigned shift
     * feeds in zeros; for example, -1 writes four 0xFF bytes, then 0x0F.
     */
    public final void encodeInt32(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) descriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            writeVarint32(((ProtobufTag) protobuf).tag << 3);
            writeVarint32(value);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Check order matters: built-in types are tested before the registered encoders, so an encoder
     * registered for String, a Number, Boolean, byte[], Collection or Map is never reached. A null
     * value writes nothing.
     */
    public final void encodeObject(FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        float floatValue;
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault) {
                if (charSequence.length() == 0) {
                    return;
                }
            }
            // The length prefix counts UTF-8 bytes, not chars; "é" is one char but two bytes.
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8_CHARSET);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Each element becomes a repeat of the same field. Passing false keeps zero and empty
        // elements so the count survives, but null elements are dropped.
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(descriptor, it.next(), false);
            }
            return;
        }
        // Each entry becomes its own length-delimited message under this field, encoded by
        // DEFAULT_CONFIG, and is kept even when empty.
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(DEFAULT_CONFIG, descriptor, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            encodeDouble(descriptor, ((Double) obj).doubleValue(), skipDefault);
            return;
        }
        if (obj instanceof Float) {
            floatValue = ((Float) obj).floatValue();
            if (skipDefault) {
                if (floatValue == 0.0f) {
                    return;
                }
            }
            // Wire type 5: four bytes, little-endian.
            writeVarint32((getFieldNumber(descriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Other Number types are widened to long and written as 64-bit varints, so a negative
        // Integer such as -1 takes ten bytes.
        if (obj instanceof Number) {
            long longValue = ((Number) obj).longValue();
            if (skipDefault) {
                if (longValue == 0) {
                    return;
                }
            }
            Protobuf protobuf = (Protobuf) descriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufTag) protobuf).tag << 3);
            writeVarint64(longValue);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt32(descriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault) {
                if (bytes.length == 0) {
                    return;
                }
            }
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // A registered message encoder turns the object into a nested message.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            encodeNested(objectEncoder, descriptor, obj, skipDefault);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ValueEncoderContext valueEncoderContext = this.valueContext;
            // Clearing valueEncoded lets this value encoder add exactly one value for this
            // descriptor.
            valueEncoderContext.valueEncoded = false;
            valueEncoderContext.fieldDescriptor = descriptor;
            valueEncoderContext.skipDefault = skipDefault;
            valueEncoder.encode(obj, valueEncoderContext);
            return;
        }
        // A ProtoEnum writes its number and any other enum writes its ordinal; both always omit
        // zero, whatever skipDefault says.
        if (obj instanceof ProtoEnum) {
            encodeInt32(descriptor, ((ProtoEnum) obj).number, true);
        } else {
            if (obj instanceof Enum) {
                encodeInt32(descriptor, ((Enum) obj).ordinal(), true);
                return;
            }
            // Any other object is nested through the fallback encoder.
            encodeNested(this.fallbackEncoder, descriptor, obj, skipDefault);
        }
    }

    /**
     * Writes seven bits per byte, low group first, with the high bit set on every byte except the
     * last; for example, 300 writes 0xAC, then 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        while (((-128) & value) != 0) {
            // Casting to int keeps the low seven bits intact, so the long path emits the same
            // bytes as the int path for small values.
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
