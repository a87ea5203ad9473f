/*
 * Launches the app from its manifest launcher activity and follows each activity it starts under
 * Robolectric, playing the user's part on each screen, printing the texts on screen and saving a
 * PNG of every screen. startBackend publishes the backend server's URL in a system property before
 * the test method runs. start loops: it builds the activity from the current intent, drive acts on
 * it and returns the next intent, and any services started meanwhile are run. The loop ends when
 * drive returns null, which only the MainActivity branch does. show numbers its screenshots
 * through the instance counter screenNumber.
 */
package com.symetor.fintech.app.productions.xybga;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.fintech.app.productions.xybga.ui.MainActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.GuideActivity;
import com.symetor.fintech.app.productions.xybga.ui.user.starter.PrivacyAgreementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import backendstub.BackendServer;

/**
 * Starts the app as Android would, with Robolectric as the host: the backend stand-in, then the
 * manifest's application, then the launcher activity from the manifest, following the activities it
 * starts (privacy agreement: agree; guide: through its pages; MainActivity and its four tabs). Each
 * screen's visible texts are printed and its picture saved under target/screens/.
 * Not a test of the default run (its name matches no Surefire include); run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Suffixes for MainActivity's tab screenshots, indexed by tab position; a tab strip with more
     * than four children would overrun this array.
     */
    private static final String[] TAB_NAMES = {"home", "service", "news", "mine"};

    private static BackendServer backend;
    /**
     * Screenshot folder, resolved against the basedir property when set and otherwise against the
     * working directory.
     */
    private final File screens = new File(System.getProperty("basedir", "."), "target/screens");
    /**
     * Counts screens across the whole walk, so file names sort in the order the screens were
     * shown.
     */
    private int screenNumber;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 is passed so the server can take any free port, which is why the URL is read back
        // from baseUrl instead of being fixed.
        backend = BackendServer.start(0);
        System.setProperty("xybga.backend", backend.baseUrl());
        System.out.println("backend stand-in at " + backend.baseUrl());
    }

    @Test
    public void start() throws Exception {
        // mkdirs returns false when the folder already exists, and that is not an error here.
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName());
        // The package manager returns null when no activity is declared for the launcher, which
        // the assertion turns into a clear failure.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        while (intent != null) {
            // The intent must name an explicit component; asSubclass throws ClassCastException if
            // that class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // its views are laid out before drive reads them.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            intent = drive(activity);
            // Runs after drive so services the activity started during its clicks and requests are
            // already queued.
            runStartedServices(app);
            if (intent != null) {
                // The outgoing activity is paused and stopped only when a next one follows, as the
                // system does when one activity covers another. It is destroyed only if it
                // finished itself. MainActivity, the last screen, is left resumed.
                controller.pause().stop();
                if (activity.isFinishing()) {
                    controller.destroy();
                }
            }
        }
        // Not reached if any step throws, since the stop call is not in a finally block.
        backend.stop();
    }

    /** Shows the screen(s) of this activity, does what the user does there and returns the next activity's intent. */
    private Intent drive(Activity activity) {
        // Screenshot first, then the agree button, so the agreement is captured before it goes
        // away.
        if (activity instanceof PrivacyAgreementActivity) {
            show(activity, "");
            activity.findViewById(R.id.tv_dialog_yinsi_yes).performClick();
        } else if (activity instanceof GuideActivity) {
            ViewPager pager = activity.findViewById(R.id.vp_appstart_welcome);
            // Each guide page is shown without smooth scrolling (false), so the pager is already
            // on that page when show settles it. The files are named page1, page2 and so on.
            for (int page = 0; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                show(activity, "page" + (page + 1));
            }
            activity.findViewById(R.id.tv_guide_start).performClick();
        } else if (activity instanceof MainActivity) {
            // tab_layout's first child holds one view per tab. Clicking child i selects tab i, and
            // the screenshot is named after TAB_NAMES[i].
            ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0);
            for (int tab = 0; tab < tabs.getChildCount(); tab++) {
                tabs.getChildAt(tab).performClick();
                show(activity, TAB_NAMES[tab]);
            }
            // null ends start's loop, so MainActivity is the last screen driven.
            return null;
        } else {
            show(activity, "");
        }
        // Every other branch waits for the activity to start its successor.
        return nextActivity(activity);
    }

    /** Waits for the activity to start the next one (the splash waits for its requests). */
    private static Intent nextActivity(Activity activity) {
        // Wall-clock deadline. Each round runs the pending main-looper work, then checks whether a
        // start was recorded, and sleeps 20 ms so responses handled off the main thread can post
        // back.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            sleep(20);
        }
        // Thrown as AssertionError so the walk fails with the name of the activity that stalled.
        throw new AssertionError(activity.getClass().getSimpleName() + " started no activity within 20 s");
    }

    /** Runs the services the app has started, as the system would. */
    private static void runStartedServices(Application app) throws Exception {
        Intent service;
        // Start ids count up from 1 within one call; a later call begins again at 1.
        int id = 1;
        // Drains the application's queue of started services. Each one is created and given one
        // start command, and none is stopped or destroyed here.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            System.out.println("service " + cls.getSimpleName());
            Robolectric.buildService(cls, service).create().startCommand(0, id++);
        }
    }

    /** Lets the screen settle (its answers arrive), then prints its texts and saves its picture. */
    private void show(Activity activity, String part) {
        List<String> texts = settle(activity);
        // Zero-padded counter plus activity name, plus the part when one is given; for example the
        // fourth screen, on guide page 2, becomes 04-GuideActivity-page2.png.
        String name = String.format("%02d-%s%s.png", ++screenNumber, activity.getClass().getSimpleName(),
                part.isEmpty() ? "" : "-" + part);
        File file = new File(screens, name);
        View decor = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps the bitmap at least 1×1, because Bitmap.createBitmap rejects a zero
        // width or height, which a decor view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        // Draws the decor view into the bitmap; with the NATIVE graphics mode on the class, this
        // produces real pixels.
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Wrapped as unchecked so show's callers need no throws clause; a failed write stops
            // the walk.
            throw new IllegalStateException(e);
        }
        System.out.println();
        System.out.println("== screen " + screenNumber + ": " + activity.getClass().getSimpleName()
                + (part.isEmpty() ? "" : " (" + part + ")") + " -> target/screens/" + name);
        for (String text : texts) {
            // Newlines are flattened so each text stays on one output line.
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    /** Runs the main looper until the visible texts stop changing (1.5 s) or 10 s have passed. */
    private static List<String> settle(Activity activity) {
        // Example: if the texts last change at 0.3 s, the loop ends near 1.8 s. If they keep
        // changing, it ends at 10 s and returns whatever was last read.
        long end = System.currentTimeMillis() + 10000;
        List<String> last = visibleTexts(activity);
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
            List<String> now = visibleTexts(activity);
            // List equality compares both the texts and their order, so a reorder also restarts
            // the 1.5 s window.
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            }
        }
        return last;
    }

    private static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view or a view with no on-screen rectangle is skipped together with all its
        // children, so pager pages that are off screen add nothing.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // The walk is depth-first in child order, so texts come out in layout order; empty
        // TextViews are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than thrown, so callers' loops carry on and
            // the flag stays visible to later code.
            Thread.currentThread().interrupt();
        }
    }
}
