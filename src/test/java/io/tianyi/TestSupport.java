/*
 * Static helpers for Robolectric tests, all run on the main thread. host puts a fragment into a
 * bare activity, while toast and text read what is on screen. enter and the row helpers drive
 * input. pickAPicture plays both the phone's media store and the gallery the user picks from.
 * page, rows and tapRow act on whatever page TransitionHelper has on top, and they settle the
 * server or run the looper themselves before reading views.
 */
package io.tianyi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.R;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.user.ui.galler.UserGalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Hosts a screen in an activity of its own, reads the last toast shown, types into a field as the
 * keyboard does, puts a test's ViewModel in a page's place, lays out and taps the rows of the page
 * on top, and picks a picture in the app's picture picker as a phone's gallery would.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Hosts the page alone, in a new process: no page of an earlier test listens. */
    public static <F extends Fragment> F host(F fragment) {
        try {
            // Checked exceptions become an AssertionError, so callers of host need no throws
            // clause.
            AppStartTest.newProcess();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id so the fragment transaction can name it.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        // commitNow runs the transaction at once, so the fragment's view exists when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment;
    }

    /** The text of the last toast: a plain one, or the app's ToastUtil one, whose text sits in its view. */
    public static String toast() {
        // Runs pending main-thread work first, so a toast posted there has been shown.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        // With no toast at all this returns null. A toast with a custom view has no text of its
        // own, so its message view is read instead.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Types the text into the field and presses Enter, then runs the main thread for 100 ms. */
    public static void enter(EditText field, String text) {
        field.setText(text);
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and are both sent, so listeners on either action see
        // Enter.
        field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        // Advances the main looper's clock by 100 ms and runs whatever falls due in that time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Puts the test's ViewModel in the page's place: the page then asks it instead of the server. */
    public static <A extends ViewModel> void useViewModel(BaseFragment<A, ?> page, A viewModel) {
        try {
            // The field is looked up on BaseFragment, where it is declared, and setAccessible lets
            // the write through whatever its access.
            Field field = BaseFragment.class.getDeclaredField("mViewModel");
            field.setAccessible(true);
            field.set(page, viewModel);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The page on top, laid out at a phone's size once the server has answered, so that its lists hold rows. */
    public static View page() {
        ServerAnswers.settle();
        View page = TransitionHelper.getLastFragment().requireView();
        // Exact 1080 by 1920 specs are used because a RecyclerView has no child rows until it is
        // measured and laid out.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        return page;
    }

    /** The text of the view of the given id on the page on top. */
    public static String text(int id) {
        // Reads the current text without settling the server or laying out.
        return ((TextView) TransitionHelper.getLastFragment().requireView().findViewById(id)).getText().toString();
    }

    /** The texts of the given view in each row of the list. */
    public static List<String> rows(int list, int text) {
        RecyclerView rows = page().findViewById(list);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are seen, so rows below the 1920 px page are missed; rows without
        // that view are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(text);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Taps row i of the list on the page on top once the server has sent it, laid out at full
     * length; its view of the given id, or the row itself for 0. Then lets the server answer.
     */
    public static void tapRow(int list, int i, int part) {
        RecyclerView rows = page().findViewById(list);
        // Waits until the adapter holds more than i items.
        AppCalls.await(() -> rows.getAdapter().getItemCount() > i);
        // A raw 0 spec is UNSPECIFIED, so the list measures its full height. Laying it out 8000 px
        // tall then binds every row within that height.
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, rows.getWidth(), 8000);
        // Row i must start within those 8000 px, or no holder is found and this throws.
        View row = rows.findViewHolderForAdapterPosition(i).itemView;
        (part == 0 ? row : row.findViewById(part)).performClick();
        ServerAnswers.settle();
    }

    /**
     * Taps the button that opens the app's picture picker, and picks a picture there. The picture
     * begins outside the app: the phone's gallery holds it (a red square), the user picks it and
     * taps 确定, and the phone hands the picker's answer back.
     */
    public static void pickAPicture(Activity main, int button) throws IOException {
        // A real 48-pixel red PNG on disk, so the path the picker returns points to readable image
        // data.
        File picture = File.createTempFile("picked", ".png");
        Bitmap red = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Every query, for any Uri, returns one row holding the file's path, so it must ask for a
        // single column. insert returns null, so the picker's camera cell cannot make a row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{picture.getPath()});
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Grants both the older and the API 33 read permission, so the picker loads at once on any
        // SDK level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // Drains every earlier start, so the peek below sees the picker's.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // what the app started before: the location permission's request, an earlier picker
        }
        AppStartTest.tap(button);

        // Peeked rather than taken; receiveResult below is given this same intent.
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        // The picker is built from the app's own intent, so it reads the same "Limit" extra.
        UserGalleryActivity gallery = Robolectric.buildActivity(UserGalleryActivity.class, started).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.image_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Taps the image view of child 0, the grid's first and here only image.
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        // 确定 runs finishWith, which sets RESULT_OK and the "Images" list on the picker.
        gallery.findViewById(R.id.select_button).performClick();
        // Hands that code and intent back to the calling activity, as returning from the picker
        // would.
        shadowOf(main).receiveResult(started, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }
}
