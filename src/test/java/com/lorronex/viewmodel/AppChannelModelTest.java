/*
 * Checks that, once first_pop_service is set, AppChannelModel.getAppChannel fetches the channel
 * config from the local server started by StandInServer and stores it under app_channel_config.
 * The test then reads the stored entity back.
 */
package com.lorronex.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.network.entity.AppChannelEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppChannelModelTest {

    @Test
    public void afterTheFirstStartTheChannelConfigComesFromTheServerAndIsStored() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
            store.put("first_pop_service", true);
            new AppChannelModel(RuntimeEnvironment.getApplication()).getAppChannel();
            // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
            // all. This gives the request time to finish and runs anything it posts to the main
            // thread. The loop ends early once config_privacy_agreement is non-empty.
            for (int i = 0; i < 500 && store.getString("config_privacy_agreement").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            AppChannelEntity stored = store.getObject("app_channel_config", AppChannelEntity.class);
            assertNotNull(stored);
            assertEquals(3, stored.getGobal().getUrls().size());
        } finally {
            server.stop();
        }
    }
}
