package io.tianyi.user.ui.customer;

import static io.tianyi.TestSupport.toast;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.R;
import io.tianyi.user.ui.edit.UserPersonEditFragment;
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

/** Job 25: customer service with its hours, help page and chat; feedback; the complaint page; about. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
    }

    /**
     * Taps the button that opens the app's picture picker. The picture begins outside the app: the
     * phone's gallery holds it, the user picks it and 确定, and the phone hands the picker's answer back.
     */
    private void pickAPicture(int button) throws IOException {
        File picture = File.createTempFile("picked", ".png");
        Bitmap green = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (OutputStream out = new FileOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // what the app started before: the location permission's request, an earlier picker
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

    @Test
    public void serviceShowsTheMarketsHoursItsHelpPageAndTheChat() {
        View service = tap(R.id.action_service).requireView();
        assertEquals("(07:00-21:00)", ((TextView) service.findViewById(R.id.time_tv1)).getText().toString());
        assertEquals("https://help.example/html/help.html",
                shadowOf((WebView) service.findViewById(R.id.web_view)).getLastLoadedUrl());
        tap(R.id.action_phone_service);
        assertEquals("在线客服: unavailable", toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackRefusesAnEmptiedTextThenSendsTextAndTwoPictures() throws IOException {
        tap(R.id.action_service);
        View feedback = tap(R.id.action_self_service).requireView();
        EditText text = feedback.findViewById(R.id.content_et);
        text.setText("配送很快");
        text.setText("");
        tap(R.id.include_head_right);
        assertEquals("请先输入内容", toast());

        text.setText("配送很快，青菜新鲜");
        pickAPicture(R.id.img_0);
        await(() -> feedback.findViewById(R.id.img_1).getVisibility() == View.VISIBLE);
        pickAPicture(R.id.img_1);
        await(() -> feedback.findViewById(R.id.img_2).getVisibility() == View.VISIBLE);
        tap(R.id.include_head_right);
        await(() -> TransitionHelper.getLastFragment() instanceof UserCustomerFragment);
        assertEquals("提交成功，感谢您的支持！", toast());
    }

    @Test
    public void theComplaintThanksAndReturnsAndAboutShowsTheVersionAndAgreement() {
        tap(R.id.cover_btn);
        tap(R.id.user_fragment_user_person_edit_tousu);
        assertTrue(tap(R.id.fragment_ybr_user_feed_back_bt) instanceof UserPersonEditFragment);
        assertEquals("您的意见提交成功", toast());

        tap(R.id.include_head_return);
        View about = tap(R.id.about_btn).requireView();
        assertEquals("V3.7.5", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        Fragment agreement = tap(R.id.user_fragment_user_about_yszc);
        assertEquals("https://www.shop.example/html/xy_user.html",
                shadowOf((WebView) agreement.requireView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
