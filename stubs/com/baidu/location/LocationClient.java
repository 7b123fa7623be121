// Stand-in for Baidu LBS's LocationClient. There is no positioning service here: the location is the
// setting "baidu.location" (a system property "latitude,longitude" that a run or test sets). After
// start() the registered listeners get, on the main thread, a GPS-type BDLocation at it, or a
// no-fix BDLocation when the setting is absent; again every scan span (if 1000 ms or more) until
// stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            String setting = System.getProperty("baidu.location");
            BDLocation location = new BDLocation(BDLocation.TYPE_NO_FIX, 0, 0);
            if (setting != null) {
                String[] parts = setting.split(",");
                location = new BDLocation(BDLocation.TypeGpsLocation,
                        Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    /**
     * The context is ignored in this stub, unlike Baidu's LocationClient, which uses it to reach
     * its positioning service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        handler.removeCallbacks(report);
    }
}
