/*
 * Carries the list of missing field names alongside the message and cause; the list is
 * null-checked in the constructor, and the exception is unchecked.
 */
package serialization;

import java.util.List;

import runtime.NullChecks;

/**
 * Carries the names of the fields that were missing.
 */
public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(List missingFields, String message, MissingFieldException missingFieldException) {
        super(message, missingFieldException);
        NullChecks.checkParameterNotNull("missingFields", missingFields);
        this.missingFields = missingFields;
    }
}
