/*
 * Stand-in for the app's one-click sign-in service (the carrier pre-login SDK behind GYFactory),
 * which no registry serves and which needs a SIM and a carrier gateway. A plain stand-in: starting
 * it does nothing, and no pre-login result is ever valid, so sign-in always takes the regular login
 * page (DetailUtils.showLoginActivity).
 */
package com.lorronex.gy;

import android.app.Application;

public class GYFactory {
    private static final GYFactory INSTANCE = new GYFactory();

    public static GYFactory getInstance() {
        return INSTANCE;
    }

    public void initGY(Application application) {
    }

    public boolean isPreLoginResultValid() {
        return false;
    }
}
