package io.tianyi;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.ui.base.BaseFragment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Hosts a screen in an activity of its own, reads the last toast shown, types into a field as the
 * keyboard does, and puts a test's ViewModel in a page's place.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Hosts the page alone, in a new process: no page of an earlier test listens. */
    public static <F extends Fragment> F host(F fragment) {
        try {
            AppStartTest.newProcess();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment;
    }

    /** The text of the last toast: a plain one, or the app's ToastUtil one, whose text sits in its view. */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Types the text into the field and presses Enter, then runs the main thread for 100 ms. */
    public static void enter(EditText field, String text) {
        field.setText(text);
        long now = SystemClock.uptimeMillis();
        field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Puts the test's ViewModel in the page's place: the page then asks it instead of the server. */
    public static <A extends ViewModel> void useViewModel(BaseFragment<A, ?> page, A viewModel) {
        try {
            Field field = BaseFragment.class.getDeclaredField("mViewModel");
            field.setAccessible(true);
            field.set(page, viewModel);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
