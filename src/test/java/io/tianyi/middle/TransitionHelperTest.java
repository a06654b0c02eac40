/*
 * Checks TransitionHelper's static page stack against a bare activity with a single container. add
 * puts a tab page at the base, and push stacks a page and hides the one beneath. onDownBack pops
 * the top page and may hand an Intent to the page beneath through onActivityResult, and adding a
 * tab drops every pushed page. setUp resets the static fields, binds the helper to this activity
 * with with(), and adds home before any test pushes. Each test then idles the fragment manager and
 * looper and asserts on getLastFragment and on the hidden and added flags.
 */
package io.tianyi.middle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's one page stack: tab pages added beneath, pages pushed on top, back presses and the
 * result bundle handed to the page beneath.
 */
@RunWith(RobolectricTestRunner.class)
public class TransitionHelperTest {

    /**
     * The id given to the container view and to with(), so every transaction the helper makes
     * targets this view.
     */
    private static final int CONTAINER = 0x7f0fffff;

    /**
     * Keeps the last Intent passed to onActivityResult, so a test can see what a back press
     * delivered. It stays null when nothing was delivered.
     */
    public static class Page extends Fragment {
        public Intent result;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            result = data;
        }
    }

    private AppCompatActivity activity;
    private Page home;

    /** The stack is static, as it is for the app's one process: a test starts from none. */
    public static void clearStack() throws Exception {
        // Both static fields are reset, because they outlive each test's activity. A page left
        // over from an earlier test would otherwise be the one hidden or returned as the last
        // fragment.
        Field list = TransitionHelper.class.getDeclaredField("linkedList");
        list.setAccessible(true);
        ((List<?>) list.get(null)).clear();
        Field last = TransitionHelper.class.getDeclaredField("lastFragment");
        last.setAccessible(true);
        last.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        clearStack();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        // The helper is bound to this activity's manager and container before home is added, so
        // home becomes the base of the stack.
        TransitionHelper.with(activity.getSupportFragmentManager(), CONTAINER);
        home = new Page();
        TransitionHelper.add(home);
    }

    /**
     * Commits pending fragment transactions first, then runs queued main-looper work, so hide,
     * show and removal are all in effect before any assertion.
     */
    private void idle() {
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pushShowsThePageOnTopAndBackReturnsToTheTab() {
        Page product = new Page();
        TransitionHelper.push(product);
        idle();
        assertSame(product, TransitionHelper.getLastFragment());
        assertTrue(home.isHidden());

        // A plain back press pops the product page, shows home again and delivers no Intent, so
        // home.result stays null.
        TransitionHelper.onDownBack();
        idle();
        assertSame(home, TransitionHelper.getLastFragment());
        assertFalse(product.isAdded());
        assertFalse(home.isHidden());
        assertNull(home.result);
    }

    @Test
    public void aPageWhoseArgumentsAskForAResultHandsThemToThePageBeneath() {
        Page list = new Page();
        TransitionHelper.push(list);
        Page edit = new Page();
        Bundle arguments = new Bundle();
        // The boolean "result" in the popped page's own arguments is what makes those arguments
        // travel down. AddressID a1 reaches list as an Intent extra.
        arguments.putBoolean("result", true);
        arguments.putString("AddressID", "a1");
        edit.setArguments(arguments);
        TransitionHelper.push(edit);
        idle();

        TransitionHelper.onDownBack();
        idle();
        assertSame(list, TransitionHelper.getLastFragment());
        assertEquals("a1", list.result.getStringExtra("AddressID"));
    }

    @Test
    public void backWithABundleHandsItToThePageBeneath() {
        Page picker = new Page();
        TransitionHelper.push(picker);
        idle();
        Bundle bundle = new Bundle();
        bundle.putString("RedPacketID", "r9");

        // The bundle passed to onDownBack reaches the page beneath as Intent extras, so home
        // receives RedPacketID r9.
        TransitionHelper.onDownBack(bundle);
        idle();
        assertSame(home, TransitionHelper.getLastFragment());
        assertEquals("r9", home.result.getStringExtra("RedPacketID"));
    }

    @Test
    public void addingATabRemovesEveryPushedPage() {
        Page first = new Page();
        Page second = new Page();
        TransitionHelper.push(first);
        TransitionHelper.push(second);
        idle();
        Page category = new Page();

        // Adding a tab removes both pushed pages. Home is only hidden, not removed, and category
        // becomes the top page.
        TransitionHelper.add(category);
        idle();
        assertSame(category, TransitionHelper.getLastFragment());
        assertFalse(first.isAdded());
        assertFalse(second.isAdded());
        assertTrue(home.isHidden());
    }
}
