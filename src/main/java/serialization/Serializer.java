package serialization;

import decoding.SerialDecoder;

import descriptors.SerialDescriptor;

import encoding.SerialEncoder;

/**
 * Writes values to an encoder and reads them back from a decoder.
 */
public interface Serializer {
    public abstract void serialize(SerialEncoder encoder, Object obj);

    public abstract Object deserialize(SerialDecoder decoder);

    /**
     * Describes the shape that serialize writes and deserialize reads.
     */
    public abstract SerialDescriptor getDescriptor();
}
