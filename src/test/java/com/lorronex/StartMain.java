package com.lorronex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The start command: runs the app on the host (Robolectric) from the launcher with the stand-in
 * server running, and shows the screen it settles on (its visible text, and a PNG). See README,
 * "Start the app", for the options.
 */
public final class StartMain {

    public static void main(String[] args) {
        // JUnitCore takes no arguments for the test, so they travel in a property; they are joined
        // by newlines so that a text with spaces stays one argument when run splits them again.
        System.setProperty("start.args", String.join("\n", args));
        // Native graphics make views draw real pixels, which the PNG and the per-frame drawing of
        // AppRunner rely on.
        System.setProperty("robolectric.graphicsMode", "NATIVE");
        // Set only when not already given, so a -D on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * 360 by 640 dp at xhdpi (2 pixels per dp), so the screen and each PNG are 720 by 1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {
        private StandInServer server;

        @Test
        public void run() throws Exception {
            String joined = System.getProperty("start.args", "");
            // An empty property gives no arguments; splitting "" would give one empty word, which
            // action would reject as an unknown option.
            List<String> args = Arrays.asList(joined.isEmpty() ? new String[0] : joined.split("\n"));
            server = StandInServer.start();
            AppRunner runner = new AppRunner();
            try {
                run(runner, args.iterator());
            } finally {
                runner.close();
                server.stop();
            }
        }

        private void run(AppRunner runner, Iterator<String> args) throws Exception {
            // --link and --push replace this; when several are given, the last one wins.
            Intent open = AppRunner.launcher();
            List<Runnable> actions = new ArrayList<>();
            boolean later = false;
            boolean agreement = false;
            boolean stdin = false;
            String png = "target/screen.png";
            // An option that takes values reads them from the same iterator, so a missing value
            // throws NoSuchElementException before the app opens.
            while (args.hasNext()) {
                String arg = args.next();
                switch (arg) {
                    case "--later":
                        later = true;
                        break;
                    case "--agreement":
                        agreement = true;
                        break;
                    case "--elderly":
                        ResourcePreloadUtil.getPreload().setElderlyOrientedMode(true);
                        break;
                    case "--oppo":
                        AppRunner.oppo();
                        break;
                    case "--theme":
                        System.setProperty("standin.theme", args.next());
                        break;
                    case "--token-days":
                        System.setProperty("standin.token.days", args.next());
                        break;
                    case "--location":
                        String[] latLng = args.next().split(",");
                        Location fix = new Location(LocationManager.GPS_PROVIDER);
                        fix.setLatitude(Double.parseDouble(latLng[0]));
                        fix.setLongitude(Double.parseDouble(latLng[1]));
                        shadowOf(AppRunner.app().getSystemService(LocationManager.class)).simulateLocation(fix);
                        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        break;
                    case "--push-ids":
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_push_client_id", args.next());
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_push_token", args.next());
                        break;
                    case "--link":
                        open = AppRunner.link(args.next());
                        break;
                    case "--push":
                        open = AppRunner.push(args.next(), args.next());
                        break;
                    case "--png":
                        png = args.next();
                        break;
                    case "--stdin":
                        stdin = true;
                        break;
                    default:
                        // The action reads its own values now but runs only after the app has
                        // opened; an unknown word throws here, before anything starts.
                        actions.add(action(arg, args, runner));
                }
            }
            // --later wins over --agreement; --agreement opens the app without tapping agree, so
            // the agreement page stays on screen.
            if (later) {
                runner.laterRun(open);
            } else if (agreement) {
                runner.open(open);
            } else {
                runner.firstRun(open);
            }
            for (Runnable action : actions) {
                action.run();
            }
            show(runner, png);
            if (stdin) {
                // more actions, one a line in the same words, each followed by the screen
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                for (String line; (line = in.readLine()) != null; ) {
                    List<String> words = words(line);
                    if (words.isEmpty()) {
                        continue;
                    }
                    // Actions share the line's iterator, so one line can hold several actions,
                    // each taking its values from the words after it.
                    for (Iterator<String> word = words.iterator(); word.hasNext(); ) {
                        action(word.next(), word, runner).run();
                    }
                    show(runner, png);
                }
            }
        }

        private void show(AppRunner runner, String png) throws IOException {
            runner.print();
            for (String line : server.answered()) {
                System.out.println("server: " + line);
            }
            // Once the app has closed there is no top window to draw, so the PNG is skipped and
            // the last one stays.
            if (runner.top() != null) {
                runner.png(new File(png));
            }
        }

        /** An action of the command line or of a line of input. */
        private static Runnable action(String arg, Iterator<String> args, AppRunner runner) {
            // Each case takes its values from args while the action is built; the action first
            // prints the screen it acts on through step.
            switch (arg) {
                case "--tap":
                    String text = args.next();
                    return () -> step("tap \"" + text + "\"", runner).tap(text);
                case "--back":
                    return () -> step("back", runner).back();
                case "--back-twice":
                    return () -> step("back, back", runner).backTwice();
                case "--event":
                    // The value is NAME:number, for example TURN_TAB:2, which calls getTabMain(2);
                    // any other name sends the number to sendAccessPoints. A value without a colon
                    // throws when the action runs.
                    String[] event = args.next().split(":");
                    return () -> {
                        step("event " + event[0] + " " + event[1], runner);
                        if ("TURN_TAB".equals(event[0])) {
                            EventFactory.getEventFactory().getTabMain(Integer.parseInt(event[1]));
                        } else {
                            EventFactory.getEventFactory().sendAccessPoints(Integer.parseInt(event[1]));
                        }
                        // The event goes straight to the app rather than through a runner method
                        // that settles, so this lets the screen settle.
                        runner.settle();
                    };
                case "--then-link":
                    String uri = args.next();
                    return () -> step("open " + uri, runner).open(AppRunner.link(uri));
                case "--then-push":
                    String storyId = args.next();
                    String type = args.next();
                    return () -> step("push " + storyId + " " + type, runner).open(AppRunner.push(storyId, type));
                case "--tap-id":
                    String name = args.next();
                    return () -> step("tap R.id." + name, runner).tapId(name);
                case "--type":
                    String hint = args.next();
                    String typed = args.next();
                    return () -> step("type \"" + typed + "\" into \"" + hint + "\"", runner).type(hint, typed);
                case "--scroll":
                    return () -> step("scroll", runner).scroll();
                case "--pull":
                    return () -> step("pull to refresh", runner).pull();
                default:
                    throw new IllegalArgumentException("unknown option " + arg + " (see README, Start the app)");
            }
        }

        /** A line's words: split at spaces, a "quoted text" is one word, and a word # starts a comment. */
        private static List<String> words(String line) {
            List<String> words = new ArrayList<>();
            // The quoted form is tried first, so "Log in" yields Log in as one word; "" yields an
            // empty word.
            Matcher matcher = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
            // Only a bare # ends the line: --tap "Log in" # note gives --tap and Log in, while a
            // quoted "#" is kept as the word #.
            while (matcher.find() && !"#".equals(matcher.group())) {
                words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
            }
            return words;
        }

        private static AppRunner step(String what, AppRunner runner) {
            // Printed before the action, so the log shows what was on screen when it ran.
            System.out.println("-- on " + (runner.top() == null ? "(the app has closed)" : runner.top().getClass().getSimpleName() + " (" + String.join(" | ", runner.visibleText()) + ")") + ": " + what);
            return runner;
        }
    }
}
