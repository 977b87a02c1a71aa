/*
 * Stand-in for the Baidu location SDK's location client (com.baidu.location), which no registry
 * serves. It takes the fix from the platform's own location service: the last known position of
 * the GPS or network provider (on the host the start command's --location, or a test, sets it),
 * with its address from the platform's Geocoder when one answers. No fix reaches the listener as
 * null.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean started;

    public interface Listener {
        void onReceiveLocation(BDLocation location);
    }

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start(Listener listener) {
        started = true;
        new Thread(() -> {
            BDLocation fix = locate();
            handler.post(() -> {
                if (started) {
                    listener.onReceiveLocation(fix);
                }
            });
        }).start();
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (last == null && manager.isProviderEnabled(provider)) {
                    last = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (last == null) {
            return null;
        }
        BDLocation fix = new BDLocation();
        fix.setLatitude(last.getLatitude());
        fix.setLongitude(last.getLongitude());
        fix.setRadius(last.getAccuracy());
        fix.setDirection(last.getBearing());
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                fix.setAddress(address.getAdminArea(), address.getLocality(), address.getSubLocality(), address.getThoroughfare());
            }
        } catch (Exception e) {
            // 没有地址时只有坐标
        }
        return fix;
    }
}
