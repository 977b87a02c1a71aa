/*
 * Single shared instance that holds at most one active LocationClient; startLocation stops any
 * previous client before starting a new one. The callback then hands either the failure or the
 * parts of the position to the caller's Location interface.
 */
package com.lorronex.location;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * 定位：每次 startLocation 取一次位置，交给回调；没有位置（定位服务关闭或未授权）时回调 locationServiceOff
 */
public class LocationUtil {
    private static final LocationUtil INSTANCE = new LocationUtil();
    private LocationClient mLocationClient;

    public interface Location {
        void locationServiceOff();

        void locationInfo(BDLocation bdLocation, double latitude, double longitude, String province, String city, String district, String street);
    }

    public static LocationUtil getInstance() {
        return INSTANCE;
    }

    public void startLocation(Application application, Location location) {
        stopLocation();
        LocationClient client = new LocationClient(application);
        mLocationClient = client;
        client.start(bdLocation -> {
            // Clears the field only if it still points at this client, so a result that arrives
            // after a newer startLocation does not drop the newer client.
            if (mLocationClient == client) {
                mLocationClient = null;
            }
            if (bdLocation == null) {
                location.locationServiceOff();
            } else {
                location.locationInfo(bdLocation, bdLocation.getLatitude(), bdLocation.getLongitude(),
                        bdLocation.getProvince(), bdLocation.getCity(), bdLocation.getDistrict(), bdLocation.getStreet());
            }
        });
    }

    /**
     * Does nothing when no client is active; otherwise it stops the client and clears the field.
     */
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }
}
