/*
 * Handles a tap on an evaluation control for one session and keeps a set of registered TextViews
 * showing the matching state. Callers register views with a(TextView), then call a(boolean) or b()
 * so that e is computed from c.n for the session and c() redraws every view; a(String) only swaps
 * the session id and does not redraw. a() debounces taps and refuses when e is 0 or when later
 * checks fail. Otherwise it hands an EvaluationOpenEntry to the registered evaluation listener,
 * passes the last message on through d.b().e(), or shows a b whose submit callback sends the
 * result and reacts to the reply code.
 */
package com.qiyukf.unicorn.ui.evaluate.a;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.k;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.d.c;
import com.qiyukf.unicorn.g.l;
import com.qiyukf.unicorn.h.a.c.e;
import com.qiyukf.unicorn.h.a.f.t;
import com.qiyukf.unicorn.k.d;
import com.qiyukf.unicorn.n.f_2;
import com.qiyukf.unicorn.n.m;
import com.qiyukf.unicorn.n.p;
import com.qiyukf.unicorn.n.u;
import com.qiyukf.unicorn.ui.evaluate.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class a_2 {
    /**
     * Host fragment, used for context, resources and activity; when it is null, a() stops early
     * and c() leaves the drawables untouched.
     */
    Fragment a;
    /**
     * Session id used for every lookup in this class; a(String) replaces it.
     */
    String b;
    /**
     * Registered views; the list is created on the first registration and is never cleared here.
     */
    private List<TextView> f;

    /**
     * The b currently shown by a(); the reply callback cancels it and sets this back to null when
     * the submit succeeds.
     */
    b d_3;

    /**
     * Flag set by a(boolean); while it is false, b() forces e to 0.
     */
    private boolean c_3;

    /**
     * State code: 0 blocks a() and draws the dark complete star, 2 takes the existing-message path
     * and draws the selected star, and any other value takes the plain path.
     */
    private int e = 0;

    /**
     * Time in ms of the last accepted tap, used for the one-second debounce.
     */
    private long g = 0;

    public a_2(Fragment fragment, String sessionId) {
        this.a = fragment;
        this.b = sessionId;
    }

    public final void a(String sessionId) {
        this.b = sessionId;
    }

    public final void a(TextView textView) {
        if (this.f == null) {
            this.f = new ArrayList();
        }
        this.f.add(textView);
    }

    public final void a() {
        final t attachment;
        // ignore repeated clicks within one second
        if (System.currentTimeMillis() - this.g < 1000) {
            return;
        }
        // Only accepted taps update g, so the window counts from the last accepted one: with taps
        // at 5000, 5600 and 6100 ms, the second is ignored and the third is accepted.
        this.g = System.currentTimeMillis();
        if (this.a == null) {
            return;
        }
        // No config lookup is made when d.b() or its e() is null, and either case ends in the
        // cannot-evaluate message.
        e evaluation = (d.b() == null || d.b().e() == null) ? null : com.qiyukf.unicorn.k.a_2.b(this.b);
        if (evaluation == null) {
            p.b(R.string.ysf_state_cannot_evaluation);
            return;
        }
        // When e is 2, the config's i() must also be true; any nonzero e other than 2 passes this
        // check.
        if (this.e == 0 || (this.e == 2 && !evaluation.i())) {
            p.b(R.string.ysf_state_cannot_evaluation);
            return;
        }
        f_2.a(this.a);
        // Three tests are tried in order until one holds: d(b) has g equal to 1, the l record has
        // f set, or j(b) is non-null while k(b) is false.
        boolean canEvaluate = d.b().d(this.b) != null && d.b().d(this.b).g == 1;
        if (!canEvaluate) {
            l sessionInfo = d.b().b(this.b);
            canEvaluate = sessionInfo != null && sessionInfo.f;
        }
        if (!canEvaluate) {
            canEvaluate = d.b().j(this.b) != null && !d.b().k(this.b);
        }
        if (!canEvaluate) {
            p.b(R.string.ysf_session_close_cannot_evaluation);
            return;
        }
        if (this.e == 2) {
            // The message comes from k.a, using the id that c.o gives for the session; its
            // attachment must be a t because its fields fill the entry below.
            IMMessage message = k.a(c.o(this.b));
            if (message == null || !(message.getAttachment() instanceof t)) {
                attachment = null;
            } else {
                attachment = (t) message.getAttachment();
            }
            if (attachment == null) {
                p.b(R.string.ysf_state_cannot_evaluation);
                return;
            }
            // A c() of 2 needs a registered listener; without one, the custom-page string is
            // reported and nothing opens.
            if (evaluation.c() == 2) {
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() == null) {
                    p.b(R.string.ysf_custom_evaluation_page);
                    return;
                }
                EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
                evaluationOpenEntry.setEvaluatorScenes(1);
                evaluationOpenEntry.setExchange(message.getSessionId());
                evaluationOpenEntry.setLastRemark(attachment.e());
                evaluationOpenEntry.setLastSource(attachment.c());
                evaluationOpenEntry.setSessionId(attachment.d());
                evaluationOpenEntry.setEvaluationEntryList(evaluation.k());
                evaluationOpenEntry.setTitle(evaluation.e());
                evaluationOpenEntry.setType(evaluation.d());
                evaluationOpenEntry.setResolvedEnabled(evaluation.f());
                evaluationOpenEntry.setResolvedRequired(evaluation.g());
                EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(evaluationOpenEntry, this.a.getActivity());
                return;
            }
            // Otherwise the message itself goes to d.b().e().b together with the activity.
            d.b().e().b(this.a.getActivity(), message);
            return;
        }
        // Same listener route as above, but here the exchange is the session id itself, the
        // session id comes from c.j, and no last remark or source is set.
        if (evaluation.c() == 2) {
            if (EvaluationApi.getInstance().getOnEvaluationEventListener() == null) {
                p.b(R.string.ysf_custom_evaluation_page);
                return;
            }
            EvaluationOpenEntry evaluationOpenEntry2 = new EvaluationOpenEntry();
            evaluationOpenEntry2.setEvaluatorScenes(1);
            evaluationOpenEntry2.setEvaluationEntryList(evaluation.k());
            evaluationOpenEntry2.setType(evaluation.d());
            evaluationOpenEntry2.setTitle(evaluation.e());
            evaluationOpenEntry2.setExchange(this.b);
            evaluationOpenEntry2.setSessionId(c.j(this.b));
            evaluationOpenEntry2.setResolvedEnabled(evaluation.f());
            evaluationOpenEntry2.setResolvedRequired(evaluation.g());
            EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(evaluationOpenEntry2, this.a.getActivity());
            return;
        }
        if (this.a != null) {
            b dialog = new b(this.a.getContext(), this.b, 1);
            // Kept in a field so the reply callback can still reach it after a() returns.
            this.d_3 = dialog;
            dialog.setCanceledOnTouchOutside(false);
            this.d_3.a(new b.a_2() {
                @Override
                public final void onSubmit(int score, List<String> tags, String remark, String extra, int resolved, long time) {
                    Fragment fragment = a_2.this.a;
                    if (fragment != null) {
                        // a(false) and b(true) are set before sending and reversed on failure; the
                        // extra and time values from onSubmit are not sent.
                        a_2.this.d_3.a(false);
                        a_2.this.d_3.b(true);
                        d.b().e().a(a_2.this.b, score, remark, tags, resolved, new RequestCallbackWrapper() {
                            @Override
                            public final void onResult(int code, Object result, Throwable exception) {
                                // On code 200 the b is cancelled and released; on any other code
                                // it is reset only if it is still showing, so one that was already
                                // dismissed gets no error message.
                                if (code == 200 && a_2.this.d_3 != null) {
                                    a_2.this.d_3.cancel();
                                    a_2.this.d_3 = null;
                                } else if (code != 200 && a_2.this.d_3 != null && a_2.this.d_3.isShowing()) {
                                    a_2.this.d_3.a(true);
                                    a_2.this.d_3.b(false);
                                    p.a(a_2.this.a.getString(R.string.ysf_network_error));
                                }
                            }
                        });
                    }
                }
            });
            this.d_3.show();
        }
    }

    public final void a(boolean enabled) {
        this.c_3 = enabled;
        // Recomputes at once so the views reflect the new flag.
        b();
    }

    public final void b() {
        if (this.c_3) {
            // A redraw follows every recompute, even when e is unchanged.
            this.e = c.n(this.b);
        } else {
            this.e = 0;
        }
        c();
    }

    private void c() {
        // There is nothing to draw before the first a(TextView).
        if (this.f == null) {
            return;
        }
        Iterator<TextView> it = this.f.iterator();
        while (it.hasNext()) {
            // First pass: u.a gets true for every view whenever e is nonzero.
            u.a(it.next(), this.e != 0);
        }
        for (int i = 0; i < this.f.size(); i++) {
            TextView textView = this.f.get(i);
            Fragment fragment = this.a;
            // A null fragment stops the second pass, but only after the first pass has already
            // run.
            if (fragment == null) {
                return;
            }
            // Example: e = 1 picks ysf_evaluation_star_enabled_dark1 and the ysf_evaluation text;
            // only e = 2 gets the already-evaluated text.
            Drawable drawable = this.e == 2 ? fragment.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select) : this.e == 0 ? fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark) : fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
            // setCompoundDrawables draws each drawable using its own bounds, so the bounds are set
            // first to a square of m.a(20.0f).
            drawable.setBounds(0, 0, m.a(20.0f), m.a(20.0f));
            textView.setCompoundDrawables(drawable, null, null, null);
            if (this.e == 2) {
                textView.setText(R.string.ysf_already_evaluation_str);
            } else {
                textView.setText(R.string.ysf_evaluation);
            }
        }
    }
}
