// Stand-in for the Tencent IM SDK's TIMImageType: the size of an image of an image element.
package com.tencent.imsdk;

/**
 * The SDK also has Thumb and Large.
 */
public enum TIMImageType {
    Original
}
