// Stand-in for RxCache's EvictProvider: the evict-flag parameter type of a provider method. Nothing
// calls a provider here (CommonCache is only declared), so it carries no members.
package io.rx_cache2;

public class EvictProvider {
}
