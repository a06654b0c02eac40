/*
 * Runs the gallery activity on its own against a fake MediaStore provider that lists three
 * pictures, newest first, so positions 0, 1 and 2 are c.jpg, b.jpg and a.jpg. open starts the
 * activity with a given Limit extra, tap lays the grid out and clicks one cell's image, and
 * confirm presses the select button and returns the result intent. The tests cover a pick that
 * replaces the last one when the limit is 1, and a third pick refused when the limit is 2.
 */
package io.tianyi.user.ui.galler;

import static io.tianyi.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import io.tianyi.user.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The picture picker: how many pictures it lets the caller take, and what it hands back. */
@RunWith(RobolectricTestRunner.class)
public class UserGalleryActivityTest {

    /** The phone's pictures, newest first. */
    public static class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same three rows, whatever its projection, selection or order, and
         * only the DATA column is filled.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : new String[]{"/sdcard/DCIM/c.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg"}) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Registering under MediaStore.AUTHORITY sends the activity's image queries to Pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted because Android 13 and later check READ_MEDIA_IMAGES, while
        // older versions check READ_EXTERNAL_STORAGE.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static Activity open(int limit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserGalleryActivity.class).putExtra("Limit", limit);
        Activity activity = Robolectric.buildActivity(UserGalleryActivity.class, intent).setup().visible().get();
        // Runs the work posted to the main looper during start-up, so the grid is filled before
        // the test reads it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void tap(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.image_grid);
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image).performClick();
    }

    private static Intent confirm(Activity activity) {
        activity.findViewById(R.id.select_button).performClick();
        // Confirming must finish the activity with RESULT_OK, and the picked paths come back in
        // the Images extra.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void withOnePictureAllowedANewPickReplacesTheLast() {
        Activity activity = open(1);
        // With nothing picked, the select button starts disabled.
        assertFalse(activity.findViewById(R.id.select_button).isEnabled());
        tap(activity, 0);
        // With a limit of 1, picking a.jpg at position 2 after c.jpg at position 0 replaces c.jpg,
        // so only a.jpg comes back.
        tap(activity, 2);
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), confirm(activity).getStringArrayListExtra("Images"));
    }

    @Test
    public void beyondTheLimitAPickIsRefused() {
        Activity activity = open(2);
        tap(activity, 0);
        tap(activity, 1);
        // With a limit of 2, c.jpg and b.jpg are already held, so a.jpg, the third pick, is
        // refused with a toast.
        tap(activity, 2);
        assertEquals("最多只能选择2张图片", toast());
        // Tapping c.jpg again deselects it and frees a place for a.jpg. The result keeps the order
        // of picking: b.jpg, then a.jpg.
        tap(activity, 0);
        tap(activity, 2);
        assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg"),
                confirm(activity).getStringArrayListExtra("Images"));
    }
}
