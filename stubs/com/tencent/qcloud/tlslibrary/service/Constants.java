// Stand-in for the Tencent TLS helper library's service.Constants: the one shared value the chat
// code keeps there, the time (seconds) of the latest picture whose time it showed.
package com.tencent.qcloud.tlslibrary.service;

public class Constants {
    public static long latestImgTime;
}
