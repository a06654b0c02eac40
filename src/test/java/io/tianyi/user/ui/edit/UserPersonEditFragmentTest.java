package io.tianyi.user.ui.edit;

import static io.tianyi.TestSupport.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import io.tianyi.common.AppState;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.user.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Signing out forgets the session in all three places it is kept and goes back to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class UserPersonEditFragmentTest {

    @Test
    public void signingOutForgetsTheSessionEverywhere() {
        UserPersonEditFragment fragment = host(UserPersonEditFragment.newInstance());
        Context context = fragment.requireContext();
        AppState.isLoggedIn = true;
        AppState.Token = "token";
        AppState.UserPhone = "13800138000";
        MmkvUtils.getInstance(context).encode("koten", "token");
        SharedPreferences prefs = context.getSharedPreferences("TY", Context.MODE_PRIVATE);
        prefs.edit().putString("Username", "13800138000").putString("Token", "token").apply();
        List<String> routes = new ArrayList<>();
        LiveBusHelper.addFragmentIntent(fragment.requireActivity(), (IntentBean bean) -> routes.add(bean.getAction()));

        fragment.requireView().findViewById(R.id.logout_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(AppState.isLoggedIn);
        assertNull(AppState.Token);
        assertNull(AppState.UserPhone);
        assertNull(MmkvUtils.getInstance(context).decodeString("koten"));
        assertFalse(prefs.contains("Username") || prefs.contains("Token"));
        // What the sign-out asks for first; pages that earlier tests left open may answer after it.
        assertEquals("add_home", routes.get(0));
        assertFalse(dialog.isShowing());
    }
}
