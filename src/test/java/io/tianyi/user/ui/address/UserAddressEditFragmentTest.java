/*
 * Hosts a fresh address form with the from argument set to 3 and presses save with the form partly
 * filled, checking each refusal toast in turn. The map's answer is passed straight to
 * onActivityResult instead of going through the map page.
 */
package io.tianyi.user.ui.address;

import static io.tianyi.TestSupport.host;
import static io.tianyi.TestSupport.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.tianyi.common.entity1.Location;
import io.tianyi.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new address: the place comes back from the map, and the form is checked field by field before saving. */
@RunWith(RobolectricTestRunner.class)
public class UserAddressEditFragmentTest {

    @Test
    public void theMapsPlaceFillsTheFormWhichIsCheckedInOrder() {
        Bundle args = new Bundle();
        args.putInt("from", 3);
        UserAddressEditFragment fragment = host(UserAddressEditFragment.newInstance(args));
        View view = fragment.requireView();
        View save = view.findViewById(R.id.save_btn);

        save.performClick();
        assertEquals("请选择收货地址", toast());

        Location place = new Location();
        place.name = "天意小区";
        place.address = "幸福路1号";
        Bundle result = new Bundle();
        result.putBoolean("result", true);
        // The result bundle carries result true and the place under the key locaton, and the form
        // fills its name and location from it.
        result.putParcelable("locaton", place);
        // Request and result codes are both 0 here; the assertions below show the form still takes
        // the place.
        fragment.onActivityResult(0, 0, new Intent().putExtras(result));
        assertEquals("天意小区", ((TextView) view.findViewById(R.id.address_name)).getText().toString());
        assertEquals("幸福路1号", ((TextView) view.findViewById(R.id.address_location)).getText().toString());

        save.performClick();
        // The checks run in order: place, house number, contact, then phone. Each save stops at
        // the first one that fails.
        assertEquals("请输入门牌号", toast());
        ((EditText) view.findViewById(R.id.detail_address_et)).setText("8号楼808室");
        save.performClick();
        assertEquals("请输入联系人", toast());
        ((EditText) view.findViewById(R.id.user_et)).setText("张三");
        ((EditText) view.findViewById(R.id.phone_et)).setText("1380013800");
        // Contact and house number are now filled, so the ten-digit phone number is the one check
        // left to fail.
        save.performClick();
        assertEquals("请输入正确的手机号", toast());
    }
}
