/*
 * Logs the seeded customer in before each test, then adds, edits, deletes and uses addresses
 * through the app while the in-test server keeps the changes. The helpers wait for pages and lists
 * to settle before anything is read. addresses waits for the address page with add_img_layout gone
 * and every row laid out, and row waits for a given list to show an exact row count. The h1000dp
 * qualifier gives a tall screen, so the lists have room to lay out all their rows.
 */
package io.tianyi.user.ui.address;

import static io.tianyi.TestSupport.toast;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.AppState;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The seeded customer's addresses, added, edited, deleted and used, as the server keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AddressesJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
        logIn("13800138000");
    }

    /** The 收货地址 page on top, once it has read the list from the server and laid out its rows. */
    private static RecyclerView addresses() {
        // Both conditions must hold together: the top fragment can be the address page while
        // add_img_layout is still shown.
        await(() -> TransitionHelper.getLastFragment() instanceof UserAddressFragment
                && TransitionHelper.getLastFragment().requireView().findViewById(R.id.add_img_layout).getVisibility() == View.GONE);
        RecyclerView list = TransitionHelper.getLastFragment().requireView().findViewById(R.id.address_list);
        // Child views are added on layout passes after the adapter fills, so the number of
        // laid-out rows can lag behind the adapter's count.
        await(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    /** Row i of the given list of the page on top, once that list shows n rows. */
    private static View row(int listId, int n, int i) {
        // A one-element array lets the lambda keep the list it found, because a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The list is looked up again on every poll because the page on top can change while
        // waiting. Both the adapter count and the laid-out children must equal n.
        await(() -> (list[0] = TransitionHelper.getLastFragment().requireView().findViewById(listId)) != null
                && list[0].getAdapter().getItemCount() == n && list[0].getChildCount() == n);
        return list[0].getChildAt(i);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void tapIn(View view, int id) {
        view.findViewById(id).performClick();
        // Click handlers may post work to the main looper, and idling runs it before the caller
        // goes on.
        ShadowLooper.idleMainLooper();
    }

    private static void fill(int id, String text) {
        ((EditText) TransitionHelper.getLastFragment().requireView().findViewById(id)).setText(text);
    }

    /** Me → 收货地址. */
    private static RecyclerView openAddresses() {
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.address_btn);
        return addresses();
    }

    @Test
    public void aPlacePickedOnTheMapIsSavedOnceThePhoneNumberIsRight() {
        openAddresses();
        tap(R.id.add_btn);
        // On the add form, address_btn opens the map picker.
        tap(R.id.address_btn);
        // The place under the map's centre, once the map has moved to where the phone is.
        await(() -> "平江路历史街区".equals(text(row(io.tianyi.map.R.id.address_list, 10, 0), io.tianyi.map.R.id.choose_location_name)));
        // The map's list holds ten nearby places, and the first one is taken.
        tapIn(row(io.tianyi.map.R.id.address_list, 10, 0), io.tianyi.map.R.id.choose_location_view);

        fill(R.id.detail_address_et, "3号");
        fill(R.id.user_et, "王芳");
        // A ten-digit number: saving is refused with a toast and the form stays open for the next
        // try.
        fill(R.id.phone_et, "1390000123");
        tap(R.id.save_btn);
        assertEquals("请输入正确的手机号", toast());
        fill(R.id.phone_et, "13900001234");
        tap(R.id.save_btn);
        // The page reads the list again after saving, and the new address is expected as the
        // second row, after the seeded one.
        View added = addresses().getChildAt(1);
        assertEquals("王芳 平江路历史街区3号", text(added, R.id.name_text) + " " + text(added, R.id.address_text));
    }

    @Test
    public void anAddressMovedToASearchedPlaceIsListedThere() {
        // Edits the seeded address in row 0. The form is used only once its address name has been
        // filled in.
        tapIn(openAddresses().getChildAt(0), R.id.edit_address);
        View form = TransitionHelper.getLastFragment().requireView();
        await(() -> text(form, R.id.address_name).length() > 0);
        View map = tap(R.id.address_btn).requireView();
        tapIn(map, io.tianyi.map.R.id.search_bar);
        ((EditText) map.findViewById(io.tianyi.map.R.id.search_view).findViewById(io.tianyi.map.R.id.search_field)).setText("观前");
        // Typing 观前 is expected to give exactly one search result, which is picked.
        tapIn(row(io.tianyi.map.R.id.location_search_list, 1, 0), io.tianyi.map.R.id.location_search_view);

        tap(R.id.save_btn);
        // The edited address keeps row 0, now with the searched place and its house number.
        assertEquals("观前街12号", text(addresses().getChildAt(0), R.id.address_text));
    }

    @Test
    public void aDeletedAddressIsGoneWhenTheListIsReadAgain() {
        RecyclerView list = openAddresses();
        // Deleting asks for confirmation in a dialog, and the confirm button is found through the
        // dialog window's decor view.
        tapIn(list.getChildAt(0), R.id.delete_address);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_confirm);
        await(() -> list.getAdapter().getItemCount() == 0);
        // Leaving and opening the page again makes it read the list from the server, so the empty
        // list shows the server's state and not only the adapter's local removal.
        main.onBackPressed();
        tap(R.id.address_btn);
        assertEquals(0, addresses().getAdapter().getItemCount());
    }

    @Test
    public void anAddressUsedFromTheHomeTitleIsMarkedThereNextTime() {
        // The location control in the home title opens the customer's address list for choosing
        // one.
        tap(io.tianyi.home.R.id.home_widget_home_title_location);
        View address = row(io.tianyi.map.R.id.address_list, 1, 0);
        assertEquals("平江路历史街区12号", text(address, io.tianyi.map.R.id.address_name));
        tapIn(address, io.tianyi.map.R.id.address_view);
        // Choosing an address sets an address id on AppState.locationMarketEntity, and the test
        // waits for it before opening the list again.
        await(() -> AppState.locationMarketEntity.getAddressId() != null);

        tap(io.tianyi.home.R.id.home_widget_home_title_location);
        // On the second visit the chosen row must show as selected.
        assertTrue(row(io.tianyi.map.R.id.address_list, 1, 0).findViewById(io.tianyi.map.R.id.address_view).isSelected());
    }
}
