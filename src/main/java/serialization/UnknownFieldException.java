package serialization;

import util.HashCodeUtil;

/**
 * Thrown when an unknown field is encountered.
 */
public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        // The message carries the index of the unknown field.
        super(HashCodeUtil.concat(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
