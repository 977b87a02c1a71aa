package androidx.databinding;

import static org.junit.Assert.assertEquals;

import com.lorronex.BR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void mergedChainLoadsAndNamesTheVariableIdsOfBr() {
        // DataBindingUtil builds the merged chain (app mapper and the module mappers it names)
        // when first used; the app mapper answers first, with the ids of the BR classes.
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
    }
}
