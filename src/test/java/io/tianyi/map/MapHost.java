/*
 * MapHost builds a bare activity whose content is one container, points TransitionHelper at it and
 * adds a home page at the bottom, so pushed pages can pop back onto it. Two LiveEventBus observers
 * copy every posted page intent and location change into lists the tests read. push, idle and
 * tapRow all finish by draining fragment transactions and the main looper, so that assertions see
 * the result. close must be called to drop the observers and destroy the activity.
 */
package io.tianyi.map;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.api.ServerAnswers;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.middle.TransitionHelperTest.Page;
import io.tianyi.middle.bean.IntentBean;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test host: an activity holding the app's page stack with a home page beneath, and the page
 * intents and location changes the screens post; it starts from a new process, so no page of an
 * earlier test listens.
 */
public class MapHost {

    /**
     * Id of the content FrameLayout; TransitionHelper places its pages into the view with this id.
     */
    private static final int CONTAINER = 0x7f0ffffe;

    final ActivityController<AppCompatActivity> controller;
    public final AppCompatActivity activity;
    /**
     * First page on the stack; pages popped during a test land back here, and tests read its
     * result.
     */
    final Page home = new Page();
    final List<String> intents = new ArrayList<>();
    public final List<IntentBean> intentBeans = new ArrayList<>();
    final List<LocationChangeBean> changes = new ArrayList<>();
    /**
     * The action string and the whole bean are appended together, so both lists share the same
     * indices.
     */
    private final Observer<IntentBean> intentObserver = bean -> {
        intents.add(bean.getAction());
        intentBeans.add(bean);
    };
    private final Observer<LocationChangeBean> changeObserver = changes::add;

    public MapHost() throws Exception {
        // Runs before the activity is built, so the activity and its pages start from a new
        // process state.
        AppStartTest.newProcess();
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        TransitionHelper.with(activity.getSupportFragmentManager(), CONTAINER);
        TransitionHelper.add(home);
        // observeForever needs no lifecycle owner, so these observers stay registered until close
        // removes them.
        LiveEventBus.get("fragment_intent", IntentBean.class).observeForever(intentObserver);
        LiveEventBus.get("location_change", LocationChangeBean.class).observeForever(changeObserver);
    }

    public <T extends Fragment> T push(T page) {
        TransitionHelper.push(page);
        idle();
        // Called only after idle, so the pushed page is in place when server answers are settled.
        ServerAnswers.settle();
        return page;
    }

    void idle() {
        // Looper work can queue new fragment transactions, such as a click that pops a page, so
        // pending transactions are run both before and after idling.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /** Lays the page out at a phone's size, so that its lists make their rows. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Row i of the list, laid out first. */
    static View row(View page, int listId, int i) {
        layOut(page);
        RecyclerView list = page.findViewById(listId);
        // The list is laid out again on its own so that it binds its rows; a position that was not
        // laid out gives a null holder, and a NullPointerException here.
        layOut(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the view of the given id in row i of the list (the row itself for View.NO_ID). */
    void tapRow(View page, int listId, int i, int viewId) {
        View row = row(page, listId, i);
        (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    public void close() {
        LiveEventBus.get("fragment_intent", IntentBean.class).removeObserver(intentObserver);
        LiveEventBus.get("location_change", LocationChangeBean.class).removeObserver(changeObserver);
        // The observers are removed first; then the activity is taken through pause, stop and
        // destroy.
        controller.pause().stop().destroy();
    }
}
