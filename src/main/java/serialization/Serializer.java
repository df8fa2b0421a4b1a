package serialization;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;

/**
 * Writes values to an encoder and reads them back from a decoder.
 */
public interface Serializer {
    public abstract void serialize(Encoder encoder, Object obj);

    public abstract Object deserialize(Decoder decoder);

    /**
     * Describes the shape that serialize writes and deserialize reads.
     */
    public abstract SerialDescriptor getDescriptor();
}
