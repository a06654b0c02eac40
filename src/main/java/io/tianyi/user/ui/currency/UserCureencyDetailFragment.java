/*
 * Shows a paged list of Integral records with pull-to-refresh and load-more on scroll. A refresh
 * requests offset 0, clears the shared list and refills it. A scroll near the bottom requests the
 * next page at an offset equal to the current list size and appends to the list. Two flags
 * coordinate these paths: one blocks repeat loads while a request is in flight, and the other
 * stops loading once the server runs out of records. A refresh runs on every resume.
 */
package io.tianyi.user.ui.currency;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.entity1.Integral;
import io.tianyi.common.entity1.IntegralList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.utils.RecyclerViewUtils;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserCurrencyDetailsAdapter;

import java.util.ArrayList;

public class UserCureencyDetailFragment extends Base2Fragment implements
        View.OnClickListener, OnAdapterItemClickListener
{
    /**
     * Log tag used by the scroll trace in the load-more listener.
     */
    public static final String TAG = "MyInteralFragment";

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Created in onCreate and handed to the adapter in InitView. Every change made to it
     * afterwards is followed by a notify call on mAdapter.
     */
    private ArrayList<Integral> mList;
    private UserCurrencyDetailsAdapter mAdapter;

    // 上拉加载更多
    private boolean mIsLoadingMore = false;
    // 标志位，标志已经滑到底部
    private boolean mNoMoreItems = false;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static UserCureencyDetailFragment newInstance() {
        UserCureencyDetailFragment fragment = new UserCureencyDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allocated here, before onCreateView, so InitView can give the adapter a list that
        // already exists.
        mList = new ArrayList<Integral>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.user_fragment_user_currency_detials, container, false);
        View stateView = contentView.findViewById(R.id.common_fragment_bar_state);
        setState(stateView, R.color.system_color);
        bindViews(contentView);
        InitView();
        return contentView;
    }




    private void bindViews(View contentView){
        mRecyclerView = contentView.findViewById(R.id.integral_list);
        mSwipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout);
        contentView.findViewById(R.id.include_head_return).setOnClickListener((v -> TransitionHelper.onDownBack()));
    }

    private void InitView(){
        // Rows are only inserted or replaced through adapter notifications, so the list's own size
        // does not follow its content.
        mRecyclerView.setHasFixedSize(true);
        RecyclerViewUtils.addRecyclerItemDecoration(mRecyclerView, R.drawable.user_adapter_user_currency_details_divider);
        mAdapter = new UserCurrencyDetailsAdapter(getContext(),mList);
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Both values come from the layout manager. With 10 rows, positions run 0–9 and
                // the total is 10.
                int lastVisible = mLayoutManager.findLastVisibleItemPosition();

                int totalItemCount = mLayoutManager.getItemCount();

                Log.v(TAG, "Scroll " + lastVisible + "/" + totalItemCount);

                // 接近底部、还有更多内容且不是正在加载更多的时候
                if (lastVisible >= totalItemCount - 2 && !mIsLoadingMore && !mNoMoreItems) {
                    // The flag is set before the request so that further scroll events cannot
                    // start a second load. With 10 rows, reaching position 8 (8 >= 10 − 2)
                    // triggers the load.
                    mIsLoadingMore = true;
                    LoadMoreFromApi();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener
                (
                        this::DoRefesh
                );

    }

    private void DoRefesh(){
        // Clears both flags so the scroll listener can load again after a refresh, even if an
        // earlier page had marked the end.
        mNoMoreItems = false;
        mIsLoadingMore = false;
        mSwipeRefreshLayout.setRefreshing(true);

        // Offset 0 asks for the first page, which replaces the whole list on success.
        UserServerImp.getIntegralList( 0, new RxAsynNetListener<IntegralList>() {
            @Override
            public void rxSuccess(IntegralList data) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The list is cleared before checking the result; an empty page leaves it empty.
                mList.clear();

                // An empty first page leaves the list empty but keeps mNoMoreItems false, so later
                // scrolls may still ask for more.
                if (data.items.size() == 0) {
                    // items empty
                } else {
                    // A first page shorter than 10 counts as the last one. For example, 7 items
                    // stop any further load-more.
                    if (data.items.size() < 10) {
                        mNoMoreItems = true;
                    }

                    mList.addAll(data.items);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void rxError(String err) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The check skips the toast when the fragment is no longer attached and has no
                // context by the time the error arrives.
                if (getContext() != null) {
                    Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    private void LoadMoreFromApi(){
        // The offset is the number of rows already held, so with 10 rows the next request starts
        // at 10.
        UserServerImp.getIntegralList( mList.size(), new RxAsynNetListener<IntegralList>() {
            @Override
            public void rxSuccess(IntegralList data) {
                // Cleared on success so the next scroll near the bottom can request the page after
                // this one.
                mIsLoadingMore = false;
                // Captured before appending, so each new row is announced at its own position.
                // With 10 existing rows and 3 new items, the inserts are at 10, 11 and 12.
                int originalListSize = mList.size();

                // On this path only an empty page marks the end. A short but non-empty page keeps
                // loading enabled.
                if (data.items.size() == 0) {
                    // items empty
                    mNoMoreItems = true;
                } else {

                    for (int i = 0; i < data.items.size(); i++) {
                        Integral item = data.items.get(i);
                        mList.add(item);
                        mAdapter.notifyItemInserted(originalListSize + i);
                    }
                }
            }

            @Override
            public void rxError(String err) {

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads from the first page.
        DoRefesh();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
