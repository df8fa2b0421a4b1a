/*
 * Base type for serializers; it adds nothing to Serializer itself.
 */
package serialization;

public abstract class AbstractSerializer implements Serializer {
}
