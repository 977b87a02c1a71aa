package com.lorronex.community;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits for the stand-in server's answers and logs a community user in or out.
 */
public final class CommunityTestUtil {

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached in time");
        }
    }

    /** Lets time pass, e.g. beyond the lists' guard against double taps. */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Logs the user in as the Java side stores them; null logs out. */
    public static void login(String userId) {
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        if (userId == null) {
            store.delete("APP_LOGIN_USER_INFO");
            return;
        }
        UserInfoModel user = new UserInfoModel();
        user.setId(userId);
        user.setNickName("城南小李");
        store.put("APP_LOGIN_USER_INFO", user);
    }
}
