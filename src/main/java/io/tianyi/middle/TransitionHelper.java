/*
 * Manages fragment navigation inside one container: a home fragment switched by add and kept in
 * lastFragment, plus a stack of pushed fragments over it in linkedList. with must run first,
 * because every method builds transactions from the stored FragmentManager and container id. push
 * hides the current top and adds the new fragment. pop and remove reveal the next fragment down,
 * or the home fragment once the stack is empty, and call its onResume by hand. onDownBack pops the
 * stack, and at the root it exits on a second press within 2000 ms.
 */
package io.tianyi.middle;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.tianyi.common.middle.R;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;

import java.util.LinkedList;

public class TransitionHelper {

    /**
     * Stack of pushed fragments; the last element is the one on screen, and an empty list means
     * the home fragment is visible.
     */
    private static final LinkedList<Fragment> linkedList = new LinkedList<>();
    private static FragmentManager supportFragmentManager;
    /**
     * Home fragment set by add; it is the fallback shown when the stack empties, so push on an
     * empty stack needs add to have run first.
     */
    private static Fragment lastFragment;
    /**
     * Container view id that every add goes into.
     */
    private static int frgId;

    /**
     * Must be called before any other method; the values are static and shared by the whole app
     * process.
     */
    public static void with(FragmentManager supportFragmentManager, int frgId) {
        TransitionHelper.supportFragmentManager = supportFragmentManager;
        TransitionHelper.frgId = frgId;
    }

    public static FragmentManager getFragment() {
        return supportFragmentManager;
    }

    /**
     * 跳转Fragment
     *
     * @param fragment
     */
    public synchronized static void push(Fragment fragment) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // With an empty stack the visible page is the home fragment, so that is what gets hidden
        // and paused.
        if (ObjectUtils.isEmpty(linkedList)) {
            lastFragment.onPause();
            transaction.hide(lastFragment);
        } else {
            Fragment f = linkedList.getLast();
            f.onPause();
            transaction.hide(f);
        }
        // The four animations are, in order, for entering, exiting, entering on pop, and exiting
        // on pop.
        transaction.setCustomAnimations(R.anim.common_transition_animation_right_in,
                R.anim.common_transition_animation_left_out,
                R.anim.common_transition_animation_left_in,
                R.anim.common_transition_animation_right_out
        );
        transaction.add(frgId, fragment);
        // This allows the commit after the activity state is saved, at the cost of losing the
        // change if that state is restored.
        transaction.commitAllowingStateLoss();
        linkedList.add(fragment);
    }

    /**
     * 移除所有跳转的fragment并切换主页fragment
     *
     * @param fragment
     */
    public static synchronized void add(Fragment fragment) {
        // The stack is cleared first, so switching home pages always drops every pushed page.
        removeAll();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Re-selecting the current home fragment skips the hide, so it stays visible.
        if (ObjectUtils.isNotEmpty(lastFragment) && lastFragment != fragment) {
            transaction.hide(lastFragment);
            lastFragment.onPause();
        }
        // A home fragment that was added before is shown again and resumed by hand instead of
        // being added a second time.
        if (fragment.isAdded()) {
            transaction.show(fragment);
            fragment.onResume();
        } else {
            transaction.add(frgId, fragment);
        }
        transaction.commitNow();
        lastFragment = fragment;
    }

    /**
     * 移除除了主页所有fragment
     */
    public static synchronized void removeAll() {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        for (Fragment fragment : linkedList) {
            transaction.remove(fragment);
        }
        transaction.commit();
        linkedList.clear();
    }

    /**
     * 移除指定fragment
     *
     * @param cls
     */
    public static synchronized void remove(Class cls) {
        if (ObjectUtils.isNotEmpty(linkedList)) {
            for (Fragment fragment : linkedList) {
                // This matches the exact class only, so subclasses are ignored, and only the first
                // match from the bottom of the stack is removed. Returning at once also avoids
                // iterating a list that remove(Fragment) has just changed.
                if (fragment.getClass() == cls) {
                    remove(fragment);
                    return;
                }
            }
        }
    }

    /**
     * 移除指定fragment
     *
     * @param fragment
     */
    public static synchronized void remove(Fragment fragment) {
        // This is captured before the removal; only when the visible top goes does the page below
        // need to be shown and resumed.
        boolean wasTop = ObjectUtils.isNotEmpty(linkedList) && linkedList.getLast() == fragment;
        linkedList.remove(fragment);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.remove(fragment);
        if (wasTop) {
            Fragment isShow = linkedList.size() != 0 ? linkedList.getLast() : lastFragment;
            transaction.show(isShow);
            isShow.onResume();
        }
        transaction.commit();
    }

    /**
     * 跳转回上一页
     */
    private static synchronized void pop() {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // removeLast throws on an empty list; onDownBack only calls this when the stack has at
        // least one entry.
        Fragment isFragment = linkedList.removeLast();
        transaction.remove(isFragment);
        Fragment isShow;
        if (linkedList.size() != 0) {
            isShow = linkedList.getLast();
        } else {
            isShow = lastFragment;
        }

        transaction.show(isShow);
        isShow.onResume();
        transaction.commitAllowingStateLoss();

        // A result is sent only when the popped fragment's own arguments carry "result" set to
        // true. The whole argument bundle is then passed with request and result codes 0.
        if (isFragment.getArguments() != null) {
            Bundle bundle = isFragment.getArguments();
            boolean resultKey = bundle.getBoolean("result", false);
            if (resultKey) {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                isShow.onActivityResult(0, 0, intent);
            }
        }
    }

    /**
     * 跳转回上一页
     *
     * @param bundle
     */
    private static synchronized void pop(Bundle bundle) {
        // Unlike pop(), this always delivers the given bundle to the revealed fragment, with no
        // "result" flag check.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment isFragment = linkedList.removeLast();
        transaction.remove(isFragment);
        if (linkedList.size() != 0) {
            isFragment = linkedList.getLast();
        } else {
            isFragment = lastFragment;
        }
        transaction.show(isFragment);
        isFragment.onResume();
        transaction.commit();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        isFragment.onActivityResult(0, 0, intent);
    }

    public static synchronized void onDownBack(Bundle bundle) {
        // With a null bundle or an empty stack it falls back to plain back handling.
        if (bundle == null || linkedList.size() == 0)
            onDownBack();
        else
            pop(bundle);
    }

    public static synchronized void onDownBack() {
        if (linkedList.size() > 0) {
            pop();
        } else {
            // Double press to exit. mExitTime starts at 0, so the first root press always shows
            // the toast. If that press is at t, a press at t+1500 exits, while a press at t+2500
            // shows the toast again and resets the timer.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtil.showLong("再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }
        }
    }

    /**
     * Returns the fragment now on screen: the stack top, or the home fragment.
     */
    public static Fragment getLastFragment() {
        if (ObjectUtils.isNotEmpty(linkedList))
            return linkedList.getLast();
        else
            return lastFragment;
    }

    /**
     * Time in milliseconds of the last exit prompt.
     */
    private static long mExitTime = 0;
}
