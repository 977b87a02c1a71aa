/*
 * Checks that ServiceListViewModel fills its two service lists from a StandInServer and reports
 * NoNet when the base URL points at a port with no listener. Its await helper is imported by the
 * other view-model tests in this package.
 */
package com.lorronex.news.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lorronex.common.event.StateLiveData.StateEnum;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.model.ServicesEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceListViewModelTest {

    /** Runs the main looper until the request, made on the io thread, has delivered. */
    static <T> T await(LiveData<T> data, T orElse) throws InterruptedException {
        // Loops while the value is null or is still the very object given as orElse, compared by
        // reference, for up to 500 rounds of idling plus a 10 ms sleep, about five seconds; on
        // timeout it returns whatever is there, which may be null or orElse.
        for (int i = 0; i < 500 && (data.getValue() == null || data.getValue() == orElse); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void theServicesPageLoadsTheSiteServicesAndTheDrawerServicesFromTheServer() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            ServiceListViewModel vm = new ServiceListViewModel(RuntimeEnvironment.getApplication());
            vm.getServiceData();
            List<ServiceListModel> groups = await(vm.mServiceListEvent, null);
            assertNotNull(groups);
            assertEquals("首页服务", groups.get(0).getName());
            vm.getRecommendService();
            List<ServiceListModel> drawer = await(vm.mRecommendServiceEvent, null);
            assertNotNull(drawer);
            for (ServiceListModel group : drawer) {
                for (ServicesEntity service : group.getServices()) {
                    // Every service in the drawer list must have getSideSlip set; the service name
                    // is the failure message.
                    assertTrue(service.getName(), service.getSideSlip());
                }
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void aServerOutOfReachShowsTheNoNetworkPage() throws Exception {
        // Binding port 0 gets a free port from the system; the socket closes at the end of this
        // block, so the URL names a local port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            // Set before the view model is built; the finally block clears it so later tests use
            // the default base URL.
            System.setProperty("app.base.url", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            ServiceListViewModel vm = new ServiceListViewModel(RuntimeEnvironment.getApplication());
            vm.getServiceList();
            // Loading is passed as orElse so the wait skips the loading state and returns the
            // first state after it.
            assertEquals(StateEnum.NoNet, await(vm.getSubscribeState().stateEnumMutableLiveData, StateEnum.Loading));
        } finally {
            System.clearProperty("app.base.url");
        }
    }
}
