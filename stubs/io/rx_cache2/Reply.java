// Stand-in for RxCache's Reply: the type a provider method emits. Nothing builds a cache provider
// here (CommonCache is only declared), so it carries no members.
package io.rx_cache2;

public final class Reply<T> {
}
