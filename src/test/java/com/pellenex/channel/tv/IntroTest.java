/*
 * Walks the intro steps ExtraActivity1 to ExtraActivity6. Each choice list highlights only the
 * pressed option. Next leads one step on, up to HomeActivity, and back leads one step back. Step
 * three types its question letter by letter, and back on step one asks in a dialog before going to
 * ThankYouActivity. SIX and EIGHT are the option ids: steps one and six offer six options, and
 * steps four and five offer eight.
 */
package com.pellenex.channel.tv;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.pellenex.channel.tv.AppData.Activity.HomeActivity;
import com.pellenex.channel.tv.SplashData.ExtraActivity1;
import com.pellenex.channel.tv.SplashData.ExtraActivity2;
import com.pellenex.channel.tv.SplashData.ExtraActivity3;
import com.pellenex.channel.tv.SplashData.ExtraActivity4;
import com.pellenex.channel.tv.SplashData.ExtraActivity5;
import com.pellenex.channel.tv.SplashData.ExtraActivity6;
import com.pellenex.channel.tv.SplashData.ThankYouActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    private static final List<Integer> SIX = Arrays.asList(R.id.eng, R.id.guj, R.id.hi, R.id.itly, R.id.german, R.id.dutch);
    private static final List<Integer> EIGHT = Arrays.asList(R.id.eng, R.id.guj, R.id.hi, R.id.itly, R.id.german, R.id.dutch, R.id.newzealand, R.id.southafrica);

    @Test
    public void eachChoiceHighlightsItAlone() {
        Object[][] steps = {
                {ExtraActivity1.class, SIX},
                {ExtraActivity4.class, EIGHT},
                {ExtraActivity5.class, EIGHT},
                {ExtraActivity6.class, SIX},
        };
        // Every option is checked after each press, so a choice left highlighted by an earlier
        // press fails the test.
        for (Object[] step : steps) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) step[0]).setup().get();
            @SuppressWarnings("unchecked")
            List<Integer> choices = (List<Integer>) step[1];
            for (int chosen : choices) {
                activity.findViewById(chosen).performClick();
                for (int choice : choices) {
                    TextView view = activity.findViewById(choice);
                    boolean isChosen = choice == chosen;
                    // The chosen option has white text on bg_btn_exit, and every other option has
                    // black text on language_unpres.
                    assertEquals(isChosen ? Color.WHITE : Color.BLACK, view.getCurrentTextColor());
                    assertEquals(isChosen ? R.drawable.bg_btn_exit : R.drawable.language_unpres,
                            shadowOf(view.getBackground()).getCreatedFromResId());
                }
            }
        }
    }

    @Test
    public void stepsGoForwardToTheHomeMenuAndBackOneByOne() {
        List<Class<? extends Activity>> steps = Arrays.asList(ExtraActivity1.class, ExtraActivity2.class,
                ExtraActivity3.class, ExtraActivity4.class, ExtraActivity5.class, ExtraActivity6.class, HomeActivity.class);
        // Step i must lead to i+1. From i = 1 on, back must lead to i-1; step one's back opens a
        // dialog and has its own test.
        for (int i = 0; i < 6; i++) {
            Activity step = Robolectric.buildActivity(steps.get(i)).setup().get();
            clickNext(step);
            assertEquals(steps.get(i + 1).getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
            if (i > 0) {
                step.onBackPressed();
                assertEquals(steps.get(i - 1).getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void stepThreeTypesItsQuestionOneLetterAtATime() {
        // Only created, so the listener is attached before start and resume begin the typing.
        ActivityController<ExtraActivity3> step = Robolectric.buildActivity(ExtraActivity3.class).create();
        final List<String> shown = new ArrayList<>();
        ((TextView) step.get().findViewById(R.id.tv_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Keeps a text only when it differs from the last one kept, so repeated sets of
                // the same text count once.
                if (text.length() > 0 && (shown.isEmpty() || !shown.get(shown.size() - 1).contentEquals(text))) {
                    shown.add(text.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
        step.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> typed = new ArrayList<>();
        // The expected list holds every prefix of the 16-character question, from "H" up to the
        // whole text.
        for (int letters = 1; letters <= "How old you are?".length(); letters++) {
            typed.add("How old you are?".substring(0, letters));
        }
        assertEquals(typed, shown);
    }

    @Test
    public void backOnStepOneAsksBeforeExitingToTheThankYouScreen() {
        ExtraActivity1 step = Robolectric.buildActivity(ExtraActivity1.class).setup().get();
        step.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and keeps step one open.
        dialog.findViewById(R.id.btnCancle).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(step.isFinishing());

        step.onBackPressed();
        // Exit finishes step one and starts ThankYouActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(step.isFinishing());
        assertEquals(ThankYouActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());

        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // Back is ignored on the thank-you screen; only ok_btn finishes it.
        thanks.onBackPressed();
        assertFalse(thanks.isFinishing());
        thanks.findViewById(R.id.ok_btn).performClick();
        assertTrue(thanks.isFinishing());
    }

    /** Presses the step's Next button, whose android:onClick names NextActivity. */
    private static void clickNext(Activity step) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window by text. Exactly one match is required, so a second view
        // carrying Next fails the test before anything is clicked.
        step.getWindow().getDecorView().findViewsWithText(found, "Next", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }
}
