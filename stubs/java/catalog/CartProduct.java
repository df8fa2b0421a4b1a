// Stand-in under the decompile's alias name for play-services-base's Api, which is not served: the
// cart key (a copy of that library's ApiKey) only stores and compares it, so it has no members.
package catalog;

public final class CartProduct {
}
