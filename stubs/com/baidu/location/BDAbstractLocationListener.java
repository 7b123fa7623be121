// Stand-in for Baidu LBS's BDAbstractLocationListener: receives the LocationClient stand-in's fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
