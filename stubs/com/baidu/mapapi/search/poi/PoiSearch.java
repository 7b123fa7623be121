// Stand-in for Baidu map search's POI search. There is no map service here: the places are the
// setting "baidu.poi" (a system property "name|address|city|latitude|longitude" per place, places
// joined by ";", that a run or test sets); search returns those whose name or address holds the
// keyword.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /**
     * Static and synchronous in this stub, unlike Baidu's PoiSearch, which hands results to a
     * registered listener later.
     */
    public static List<PoiInfo> search(String keyword) {
        List<PoiInfo> list = new ArrayList<>();
        for (String place : System.getProperty("baidu.poi", "").split(";")) {
            String[] part = place.split("\\|");
            if (part.length == 5 && (part[0].contains(keyword) || part[1].contains(keyword))) {
                PoiInfo info = new PoiInfo();
                info.name = part[0];
                info.address = part[1];
                info.city = part[2];
                info.location = new LatLng(Double.parseDouble(part[3]), Double.parseDouble(part[4]));
                list.add(info);
            }
        }
        return list;
    }
}
