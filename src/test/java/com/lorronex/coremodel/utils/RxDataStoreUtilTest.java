/*
 * Tests RxDataStoreUtil, a preferences DataStore wrapper, through its singleton, which the
 * Robolectric application has already opened. The tests cover typed reads with and without
 * defaults, deletion, objects stored as JSON strings, and values actually written to the store's
 * file, which is read through a second DataStore opened on a copy.
 */
package com.lorronex.coremodel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RxDataStoreUtilTest {

    private Application app;
    private RxDataStoreUtil store;

    /**
     * A plain class with package-private fields; its stored JSON uses the field names id and name,
     * as the string check below shows.
     */
    public static class City {
        String id;
        String name;
    }

    @Before
    public void setUp() {
        // the application (BaseApplication) has opened the store, as on a device
        app = RuntimeEnvironment.getApplication();
        store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
    }

    @Test
    public void keepsEachTypeUntilDeletedAndFallsBackToDefaults() {
        // With no default given, an absent integer reads as 0 and an absent string as "".
        assertEquals(0, store.getInteger("showVersion"));
        // An absent key returns the supplied default, here 5120.
        assertEquals(5120, store.getInteger("circle_moss_part_upload_min_filesize", 5120));
        assertFalse(store.getBoolean("first_pop_service", false));
        assertEquals("", store.getString("token"));
        assertEquals(1.0f, store.getFloat("settingFontSize", 1.0f), 0f);

        // Each put is chosen by the value's type, and each get reads back the same type.
        store.put("showVersion", 20250702);
        store.put("first_pop_service", true);
        store.put("token", "t-1");
        store.put("settingFontSize", 1.15f);
        assertEquals(20250702, store.getInteger("showVersion"));
        assertTrue(store.getBoolean("first_pop_service", false));
        assertEquals("t-1", store.getString("token", ""));
        assertEquals(1.15f, store.getFloat("settingFontSize", 1.0f), 0f);

        store.delete("token");
        store.delete("showVersion");
        // After delete, a key reads as if it was never written, and the boolean key that was not
        // deleted keeps its value.
        assertEquals("", store.getString("token"));
        assertEquals(0, store.getInteger("showVersion"));
        assertTrue(store.getBoolean("first_pop_service", false));
    }

    @Test
    public void storesOtherObjectsAsJson() {
        City city = new City();
        city.id = "110105";
        city.name = "朝阳区";
        store.put("key_location_select", city);

        City read = store.getObject("key_location_select", City.class);
        assertEquals("110105", read.id);
        assertEquals("朝阳区", read.name);
        // An object is kept as a JSON string under its own key, so getString returns the raw JSON.
        assertTrue(store.getString("key_location_select").contains("\"id\":\"110105\""));
        // Reading an object under an absent key gives null.
        assertNull(store.getObject("app_channel_config", City.class));
    }

    @Test
    public void valuesAreWrittenToTheStoreFile() throws Exception {
        store.put("app_version_code", 7);
        store.put("config_privacy_agreement", "https://example.invalid/privacy.html");

        // a second DataStore may not open the same file while the first is active: read a copy
        File file = new File(app.getFilesDir(), "datastore/app_data_store.preferences_pb");
        File copy = new File(app.getFilesDir(), "copy.preferences_pb");
        Files.copy(file.toPath(), copy.toPath());
        // The new DataStore reads only the copy, so it can coexist with the store the wrapper
        // holds open.
        DataStore<Preferences> fresh = PreferenceDataStoreFactory.INSTANCE.create(() -> copy);
        // runBlocking calls the lambda as a suspend function, and FlowKt.first returns the first
        // Preferences snapshot the data flow emits.
        Preferences preferences = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(fresh.getData(), continuation));

        // intKey reads back a boxed Integer, so the expected value is boxed too for the
        // comparison.
        assertEquals(Integer.valueOf(7), preferences.get(PreferencesKeys.intKey("app_version_code")));
        assertEquals("https://example.invalid/privacy.html",
                preferences.get(PreferencesKeys.stringKey("config_privacy_agreement")));
    }
}
