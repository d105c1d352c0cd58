// Stand-in for an Android device's launcher, which can't be had here: with the settings stand-in
// up, it starts the app under Robolectric as Android does (MyApplication, then the launcher
// activity), runs the main looper until the app moves on, and prints the screen it lands on.
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.SettingsServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SettingsServer server = SettingsServer.start(SettingsServer.SETTINGS);
        try {
            Intent next = nextScreen(launch(), 10000);
            if (next == null) {
                System.out.println("The app stayed on its splash screen.");
                return;
            }
            Activity screen = Robolectric.buildActivity(screenClass(next), next).setup().get();
            StringBuilder texts = new StringBuilder();
            collectTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + screen.getClass().getName() + texts);
        } finally {
            server.stop();
        }
    }

    /** Opens the activity that the manifest names as the launcher. */
    public static Activity launch() throws ClassNotFoundException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        return Robolectric.buildActivity(screenClass(launcher), launcher).setup().get();
    }

    /**
     * Runs the main looper a task at a time, so that a task that posts itself again can't hold it,
     * until the activity starts another one, or gives up after timeoutMs.
     */
    public static Intent nextScreen(Activity activity, long timeoutMs) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                looper.runOneTask();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
