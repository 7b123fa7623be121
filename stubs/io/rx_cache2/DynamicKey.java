// Stand-in for RxCache's DynamicKey: the key parameter type of a provider method. Nothing calls a
// provider here (CommonCache is only declared), so it carries no members.
package io.rx_cache2;

public class DynamicKey {
}
