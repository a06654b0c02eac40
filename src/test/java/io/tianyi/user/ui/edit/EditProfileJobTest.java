package io.tianyi.user.ui.edit;

import static io.tianyi.TestSupport.toast;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;

import io.tianyi.api.ServerAnswers;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.R;
import io.tianyi.user.ui.galler.UserGalleryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: me header → a blank nickname refused, a new one saved, and a picked avatar uploaded, both shown on the me tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
    }

    /**
     * Taps the button that opens the app's picture picker. The pictures begin outside the app: the
     * phone's gallery holds one red picture, the user picks it and 确定, and the phone hands the
     * picker's answer back.
     */
    private void pickAPicture(int button) throws IOException {
        File picture = File.createTempFile("picked", ".png");
        Bitmap red = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // what the app started before: the location permission's request
        }
        tap(button);

        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        UserGalleryActivity gallery = Robolectric.buildActivity(UserGalleryActivity.class, started).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.image_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        gallery.findViewById(R.id.select_button).performClick();
        shadowOf(main).receiveResult(started, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
    }

    /** Whether the picture shown is red, as the one picked. */
    private static boolean showsRed(ImageView view) {
        Drawable shown = view.getDrawable();
        Bitmap shot = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 16, 16);
        shown.draw(new Canvas(shot));
        int pixel = shot.getPixel(8, 8);
        return Color.red(pixel) > 180 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    @Test
    public void aNewNicknameAndAPickedAvatarReachTheServerAndTheMeTab() throws IOException {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.cover_btn);
        ServerAnswers.settle();
        int[] saved = {0};
        AppVolleyClient.with(main).getRequestQueue().addRequestEventListener((request, event) -> {
            saved[0] += event == RequestQueue.RequestEvent.REQUEST_FINISHED ? 1 : 0;
        });

        tap(R.id.nick_name_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText nickname = dialog.findViewById(R.id.et1);
        nickname.setText(" ");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals("昵称不能为空", toast());
        nickname.setText("菜场常客");
        dialog.findViewById(R.id.confirm_btn).performClick();

        pickAPicture(R.id.person_logo_btn);
        await(() -> saved[0] == 2);

        View me = tap(R.id.include_head_return).requireView();
        ImageView avatar = me.findViewById(R.id.img_user_icon);
        await(() -> showsRed(avatar));
        assertEquals("菜场常客", ((TextView) me.findViewById(R.id.txt_nickname)).getText().toString());
    }
}
