// Stand-in under the decompile's alias name for play-services-base's Api.ApiOptions, which is not
// served: the cart key (a copy of that library's ApiKey) only stores and compares it.
package variant;

public interface CartVariant {
}
