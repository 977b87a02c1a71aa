package com.lorronex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.lorronex.common.utils.OperatingEnvironmentUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/**
 * Runs the app on the host the way a user meets it, for the start command (StartMain) and the
 * tests: opens the app from the launcher icon, a link or a push, starts every activity the app starts
 * (ARouter's included) with the platform's lifecycle, finishes what the app finishes, taps, types and
 * swipes as the user does, and lets time pass until the screen settles; then reports the top screen's
 * visible text and draws it to a PNG.
 */
public class AppRunner {
    private static final long STEP_MS = 50;
    private static final long QUIET_MS = 4500;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intent that started each activity of the stack, for the result it hands back. */
    private final Map<Activity, Intent> startedBy = new HashMap<>();
    /** The screens the run passed through, in order, and the intents that started them. */
    public final List<String> passed = new ArrayList<>();
    public final List<Intent> intents = new ArrayList<>();
    /** The toast printed last: a toast is printed once. */
    private Toast toastShown;
    /** What each frame is drawn into. */
    private Bitmap frame;

    /**
     * Frames come only as time passes, as on a device: otherwise Robolectric runs each frame at
     * once, and an animation that never ends (the top news titles' marquee) never lets it idle.
     */
    public AppRunner() {
        ShadowChoreographer.setPaused(true);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What tapping the app's icon sends. */
    public static Intent launcher() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** What opening a link (a share link, a deep link) sends. */
    public static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app().getPackageName());
    }

    /** What tapping a push notification sends: the launcher with the push's extras, S.-prefixed on OPPO. */
    public static Intent push(String storyId, String type) {
        String prefix = "OPPO".equals(Build.MANUFACTURER) ? "S." : "";
        return launcher().putExtra(prefix + "storyId", storyId).putExtra(prefix + "type", type);
    }

    /** Makes this run an OPPO phone, whose push SDK prefixes the extras. */
    public static void oppo() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "OPPO");
    }

    /** A first run: opens the app by intent and, on the agreement page, accepts it as the user does. */
    public Activity firstRun(Intent intent) {
        Activity top = open(intent);
        if (top instanceof ActivityWelcome) {
            print();
            System.out.println("-- tapped \"" + top.getString(R.string.welcome_agree) + "\"");
            top = tap(top.getString(R.string.welcome_agree));
        }
        return top;
    }

    /** A later run: a first run is made and the app closed, then it is opened by intent. */
    public Activity laterRun(Intent intent) {
        firstRun(launcher());
        close();
        System.out.println("-- the app is closed and opened again");
        return open(intent);
    }

    /** Sends an intent as the platform would, then lets the app run until the screen settles. */
    public Activity open(Intent intent) {
        start(intent);
        return settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Taps the first shown view whose text or label (or that of a view inside it) is text; one that a
     * scrolling view holds out of sight is brought into view first, as a swipe would.
     */
    public Activity tap(String text) {
        return tap(inView(v -> v instanceof TextView && text.equals(shown((TextView) v)) || text.equals(String.valueOf(v.getContentDescription())), "\"" + text + "\""));
    }

    /**
     * Taps the shown view with the id R.id.name (an icon with no text); one that takes no taps itself
     * passes the tap to the first view inside it that does (a post's picture grid: its first picture).
     */
    public Activity tapId(String name) {
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        View view = inView(v -> id != 0 && v.getId() == id, "the view R.id." + name);
        View inside = find(view, View::hasOnClickListeners, true);
        return tap(inside != null ? inside : view);
    }

    /** Types text into the input field that shows hint (its hint, or its current text). */
    public Activity type(String hint, String text) {
        EditText field = (EditText) inView(v -> v instanceof EditText && (hint.contentEquals(((EditText) v).getText()) || hint.equals(String.valueOf(((EditText) v).getHint()))), "an input field showing \"" + hint + "\"");
        field.requestFocus();
        field.setText(text);
        field.setSelection(text.length());
        return settle();
    }

    /** Swipes the top screen's main list or page up by one screen, as a user does to see more. */
    public Activity scroll() {
        View list = mainList(decor());
        return swipe(list, 0.9f, 0.1f);
    }

    /** Pulls the top screen's main list or page down, as a user does to refresh it. */
    public Activity pull() {
        View list = mainList(decor());
        return swipe(list, 0.35f, 0.95f);
    }

    private Activity swipe(View view, float from, float to) {
        if (view == null) {
            throw new IllegalStateException("nothing scrolls on " + top().getClass().getSimpleName());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = decor();
        int steps = 20;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= steps ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            float y = at[1] + view.getHeight() * (from + (to - from) * Math.min(i, steps) / steps);
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return settle();
    }

    /** The largest shown view that scrolls vertically: the screen's main list or page. */
    private static View mainList(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        View best = view.canScrollVertically(1) || view.canScrollVertically(-1) || view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView || view instanceof WebView ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = mainList(((ViewGroup) view).getChildAt(i));
                if (found != null && (best == null || area(found) > area(best))) {
                    best = found;
                }
            }
        }
        return best;
    }

    private static long area(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return (long) rect.width() * rect.height();
    }

    /**
     * The first shown view that matches, in sight; else one that a scrolling view holds out of sight,
     * brought into view.
     */
    private View inView(Predicate<View> match, String what) {
        View view = find(decor(), match, true);
        if (view == null) {
            view = find(decor(), match, false);
            if (view != null) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                settle();
                if (!view.getGlobalVisibleRect(new Rect())) {
                    view = null;
                }
            }
        }
        if (view == null) {
            throw new IllegalStateException("nothing shows " + what + " on " + top().getClass().getSimpleName());
        }
        return view;
    }

    private Activity tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** Presses the back key. */
    public Activity back() {
        pressBack();
        return settle();
    }

    /** Presses the back key twice within half a second. */
    public Activity backTwice() {
        pressBack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        pressBack();
        return settle();
    }

    /** The key goes to the window in front: a shown dialog, else the top screen. */
    private void pressBack() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Window.Callback front = dialog != null && dialog.isShowing() ? dialog : top();
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Closes the app: every activity finishes, as when the user leaves it and it is cleared from recents. */
    public void close() {
        for (ActivityController<? extends Activity> controller : stack) {
            controller.get().finish();
        }
        settle();
    }

    /** Lets the main thread and the app's own threads run until nothing new has started for a while. */
    public Activity settle() {
        long quiet = 0;
        while (quiet < QUIET_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            drawFrame();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            changed |= reapFinished();
            // an answer on its way from the stand-in server is not quiet yet
            changed |= StandInServer.answering();
            quiet = changed ? 0 : quiet + STEP_MS;
        }
        return top();
    }

    /**
     * Draws the screen as a device does each frame. The host draws nothing itself, and what moves as
     * it is drawn (a drawer sliding open, a scroller: computeScroll) would stand still.
     */
    private void drawFrame() {
        View decor = top() == null ? null : top().getWindow().getDecorView();
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(frame);
        decor.draw(canvas);
        if (decor() != decor) {
            decor().draw(canvas);
        }
    }

    private void start(Intent intent) {
        PackageManager pm = app().getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null && pm.resolveActivity(intent, 0) != null) {
            component = new ComponentName(pm.resolveActivity(intent, 0).activityInfo.packageName, pm.resolveActivity(intent, 0).activityInfo.name);
        }
        if (component == null || !component.getPackageName().equals(app().getPackageName())) {
            passed.add("(outside the app: " + intent + ")");
            intents.add(intent);
            return;
        }
        try {
            ActivityInfo info = pm.getActivityInfo(component, 0);
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass().getName().equals(component.getClassName())) {
                        while (stack.size() > i + 1) {
                            stack.get(stack.size() - 1).get().finish();
                            reapFinished();
                        }
                        stack.get(i).newIntent(intent);
                        passed.add(component.getShortClassName() + " (new intent)");
                        intents.add(intent);
                        return;
                    }
                }
            }
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                shown();
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent);
            stack.add(controller);
            startedBy.put(controller.get(), intent);
            passed.add(component.getShortClassName());
            intents.add(intent);
            controller.setup();
            if (below != null && !below.get().isFinishing()) {
                below.stop();
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("the manifest names no such activity: " + component, e);
        }
    }

    /** Notes what the top screen showed as the run leaves it. */
    private void shown() {
        List<String> texts = visibleText();
        passed.set(passed.size() - 1, passed.get(passed.size() - 1) + " " + texts.subList(0, Math.min(4, texts.size())));
    }

    private boolean reapFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                if (i == stack.size() - 1 && passed.get(passed.size() - 1).indexOf(' ') < 0) {
                    shown();
                }
                stack.remove(i);
                // as on a device, a finished activity below the top is only destroyed: pausing a
                // stopped one would start its lifecycle again and deliver what waits for it
                Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
                if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                    controller.pause();
                }
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    controller.stop();
                }
                controller.destroy();
                Intent started = startedBy.remove(controller.get());
                if (i > 0 && started != null) {
                    result(stack.get(i - 1).get(), started, controller.get());
                }
                changed = true;
            }
        }
        if (changed && !stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.restart();
            }
            if (!state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.resume();
            }
        }
        return changed;
    }

    /** Hands a finished activity's result to the one below, as the platform does for a start with a request code. */
    private static void result(Activity below, Intent started, Activity finished) {
        Map<Intent.FilterComparison, Object> requests = ReflectionHelpers.getField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "intentRequestCodeMap");
        Object request = requests.get(new Intent.FilterComparison(started));
        if (request != null && (int) ReflectionHelpers.getField(request, "requestCode") >= 0) {
            shadowOf(below).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
    }

    private View decor() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The texts the screen shows (the top activity, then a dialog over it), in layout order. */
    public List<String> visibleText() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), texts);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // the host lays no web content out, so a shown web view (and its parent) may have no height
        if (view instanceof WebView) {
            texts.add("web: " + loaded((WebView) view));
        }
        if (view instanceof TextView && shown((TextView) view).length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(shown((TextView) view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first shown view that matches, in sight only or also out of it (clipped by a scrolling parent). */
    private static View find(View view, Predicate<View> match, boolean inSight) {
        if (!view.isShown() || inSight && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = besideOpenDrawer(((ViewGroup) view).getChildAt(i)) ? null : find(((ViewGroup) view).getChildAt(i), match, inSight);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content beside an open drawer, which a tap only closes the drawer over, as on a device. */
    private static boolean besideOpenDrawer(View child) {
        if (!(child.getParent() instanceof DrawerLayout) || ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
            return false;
        }
        DrawerLayout drawers = (DrawerLayout) child.getParent();
        return drawers.isDrawerOpen(GravityCompat.START) || drawers.isDrawerOpen(GravityCompat.END);
    }

    /** What a text view shows: its text (a password as dots), or its hint while it is empty. */
    private static String shown(TextView view) {
        CharSequence text = view.getText();
        if (text.length() == 0) {
            return view.getHint() == null ? "" : view.getHint().toString();
        }
        return view.getTransformationMethod() instanceof PasswordTransformationMethod ? "•".repeat(text.length()) : text.toString();
    }

    /**
     * What a web view has loaded: the text of the HTML it was given, else of the stand-in server's
     * page at its URL (the host's web view fetches nothing), else its URL.
     */
    private static String loaded(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String html = shadow.getLastLoadDataWithBaseURL() != null ? shadow.getLastLoadDataWithBaseURL().data
                : shadow.getLastLoadData() != null ? shadow.getLastLoadData().data : standInPage(shadow.getLastLoadedUrl());
        if (html == null) {
            return String.valueOf(shadow.getLastLoadedUrl());
        }
        html = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().replaceAll("[\\s\\uFFFC]+", " ").trim();
    }

    /**
     * The page of the stand-in server at url, null for another address or a page it has not. The
     * stand-in serves the production server's pages too (the agreements, at the address the app
     * stores as it is), as the base URL setting points the app's requests at it.
     */
    private static String standInPage(String url) {
        String server = System.getProperty("app.base.url");
        String production = ReflectionHelpers.getStaticField(OperatingEnvironmentUtil.class, "PRODUCTION_URL");
        if (url != null && server != null && url.startsWith(production + "/")) {
            url = server + url.substring(production.length());
        }
        if (url == null || server == null || !url.startsWith(server + "/")) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** Prints the screen: the way here, the top activity, its visible text and a toast shown since the last print. */
    public void print() {
        System.out.println("passed: " + String.join(" -> ", passed));
        System.out.println("screen: " + (top() == null ? "(the app has closed)" : top().getClass().getName()));
        System.out.println("text: " + String.join(" | ", visibleText()));
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toastShown) {
            toastShown = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Draws the screen (a dialog over the activity, dimmed, as the platform shows it) to a PNG. */
    public void png(File file) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // the root view's layer paint (gray mode's colour filter), as a device composes the layer
        canvas.saveLayer(null, decor.getLayerType() == View.LAYER_TYPE_NONE ? null : ReflectionHelpers.getField(decor, "mLayerPaint"));
        decor.draw(canvas);
        canvas.restore();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(150, 0, 0, 0));
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + file.getPath());
    }
}
