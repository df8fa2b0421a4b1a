/*
 * Holds a shared BuiltinEncoder built with argument 2 for encoder configuration.
 */
package proto.encoding;

import builtin.BuiltinEncoder;

import com.google.firebase.encoders.config.EncoderConfig;

public abstract class EncoderConstants implements EncoderConfig {

    public static final BuiltinEncoder SECONDARY_CONFIG = new BuiltinEncoder(2);
}
