/*
 * Logs in, opens the profile editor from the me tab, and changes the nickname and the avatar, then
 * checks that both reach the server and the me tab. A listener on the app's Volley queue counts
 * finished requests, and the test waits for two, one for each save, before going back. showsRed
 * confirms the new avatar by drawing the image view's drawable into a small bitmap and sampling
 * its centre.
 */
package io.tianyi.user.ui.edit;

import static io.tianyi.TestSupport.pickAPicture;
import static io.tianyi.TestSupport.toast;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import io.tianyi.api.ServerAnswers;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.R;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Me header → a blank nickname refused, a new one saved, and a picked avatar uploaded, both shown on the me tab. */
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

    /** Whether the picture shown is red, as the one picked. */
    private static boolean showsRed(ImageView view) {
        Drawable shown = view.getDrawable();
        // A 16×16 bitmap is enough, because the drawable is scaled to fit it and only the centre
        // pixel (8, 8) is read.
        Bitmap shot = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 16, 16);
        shown.draw(new Canvas(shot));
        int pixel = shot.getPixel(8, 8);
        // The bounds allow for scaling and compression. A pixel of (230, 20, 20) counts as red,
        // while a grey (200, 200, 200) fails on green.
        return Color.red(pixel) > 180 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    @Test
    public void aNewNicknameAndAPickedAvatarReachTheServerAndTheMeTab() throws IOException {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.cover_btn);
        // Pending answers are settled before the listener is added, so only requests that finish
        // after this point are counted.
        ServerAnswers.settle();
        // An array so the lambda can change the count, since a local a lambda captures must be
        // effectively final.
        int[] saved = {0};
        AppVolleyClient.with(main).getRequestQueue().addRequestEventListener((request, event) -> {
            // Volley sends REQUEST_FINISHED for each request whether it succeeded or failed, so
            // each finished request adds one.
            saved[0] += event == RequestQueue.RequestEvent.REQUEST_FINISHED ? 1 : 0;
        });

        tap(R.id.nick_name_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText nickname = dialog.findViewById(R.id.et1);
        // A lone space is refused as an empty name.
        nickname.setText(" ");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals("昵称不能为空", toast());
        nickname.setText("菜场常客");
        dialog.findViewById(R.id.confirm_btn).performClick();

        pickAPicture(main, R.id.person_logo_btn);
        // Two finished requests are expected: the nickname save and the avatar upload.
        await(() -> saved[0] == 2);

        View me = tap(R.id.include_head_return).requireView();
        ImageView avatar = me.findViewById(R.id.img_user_icon);
        // The avatar may appear later than the page, so the test polls until the centre of the
        // picture is red.
        await(() -> showsRed(avatar));
        assertEquals("菜场常客", ((TextView) me.findViewById(R.id.txt_nickname)).getText().toString());
    }
}
