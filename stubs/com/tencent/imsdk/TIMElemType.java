// Stand-in for the Tencent IM SDK's TIMElemType: the kind of a message element.
package com.tencent.imsdk;

/**
 * The SDK has more kinds, such as Location.
 */
public enum TIMElemType {
    Text, Face, Custom, Image, Sound, File, Video, GroupTips
}
