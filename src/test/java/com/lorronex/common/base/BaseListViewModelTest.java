/*
 * Tests BaseListViewModel's paging and the state it reports for a delivered page. PagedViewModel
 * records every load call. The first test traces pageNo across refresh and load-more calls. The
 * second feeds pages through onLoadListSuccess and reads the resulting state after the main looper
 * is idled.
 */
package com.lorronex.common.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorronex.common.event.StateLiveData.StateEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseListViewModelTest {

    /** Records each load: the page asked for and the params handed on. */
    static class PagedViewModel extends BaseListViewModel<String> {
        final List<Integer> pages = new ArrayList<>();
        String[] lastParams;

        PagedViewModel(Application application) {
            super(application);
        }

        @Override
        protected void load(String... params) {
            // pageNo is read when load is called, so this records the page the base class chose
            // before calling load.
            pages.add(pageNo);
            lastParams = params;
        }
    }

    private StateEnum deliver(PagedViewModel vm, List<String> page) {
        vm.onLoadListSuccess(page);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the raw LiveData value; the idle above lets a posted value arrive first.
        return vm.getSubscribeState().stateEnumMutableLiveData.getValue();
    }

    @Test
    public void refreshStartsAtTheDefaultPageAndLoadMoreAdvances() {
        PagedViewModel vm = new PagedViewModel(RuntimeEnvironment.getApplication());
        vm.refreshData("refreshData", "column1");
        vm.loadMoreData("loadMore", "column1");
        vm.loadMoreData("loadMore", "column1");
        vm.refreshData("refreshData", "column1");
        // Trace: refresh starts at defaultPage 0, each loadMore adds one to give 1 and 2, and the
        // final refresh goes back to 0.
        assertEquals(Arrays.asList(0, 1, 2, 0), vm.pages);
        assertEquals(vm.defaultPage, vm.getPageNo());
        // lastParams is overwritten on every load, so only the final refresh's arguments remain.
        assertArrayEquals(new String[]{"refreshData", "column1"}, vm.lastParams);
    }

    @Test
    public void anEmptyFirstPageShowsNoDataButAnEmptyLaterPageDoesNot() {
        PagedViewModel vm = new PagedViewModel(RuntimeEnvironment.getApplication());
        vm.refreshData();
        // An empty page right after a refresh gives NoData, yet listEvent still receives the empty
        // list.
        assertEquals(StateEnum.NoData, deliver(vm, Collections.emptyList()));
        assertEquals(Collections.emptyList(), vm.listEvent.getValue());
        assertEquals(StateEnum.Success, deliver(vm, Arrays.asList("a", "b")));
        vm.loadMoreData();
        // After loadMore, an empty page stays Success, so NoData is kept for an empty first page.
        assertEquals(StateEnum.Success, deliver(vm, Collections.emptyList()));
    }
}
