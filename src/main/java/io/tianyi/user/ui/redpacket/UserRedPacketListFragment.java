/*
 * Shows one paged list of red packets filtered by the State code it was created with. onCreate
 * reads that code and builds the adapter over the Orders list. onCreateView binds the views,
 * attaches a scroll listener and loads the first page. getData does the loading: a forced refresh
 * asks for 20 items from offset 0 and replaces the list, while a load-more asks from the current
 * list size and appends. mIsLoadingMore stops requests from overlapping, and mNoMoreItems stops
 * scroll-triggered loads once the server total is reached.
 */
package io.tianyi.user.ui.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserRedPacketListAdapter;

import java.util.ArrayList;

public class UserRedPacketListFragment extends Base2Fragment implements OnAdapterItemClickListener, View.OnClickListener{

    public static final String TAG = "UserRedPacketListFragment";
    private View mNoRedPacketLayout;
    private View mLoadMoreHintView;
    private View mAddLoadLayout;


    private RecyclerView mRecyclerView;


    private UserRedPacketListAdapter mAdapter;


    private LinearLayoutManager mLayoutManager;

    /**
     * State code sent with every list request and passed to the adapter.
     */
    private String CurrentState="10";


    /**
     * Set before each request and cleared in both callbacks; while true, further getData calls
     * return early.
     */
    private boolean mIsLoadingMore = false;
    /**
     * Set when the list size equals the server's total; a forced refresh clears it.
     */
    private boolean mNoMoreItems=false;

    /**
     * Given to the adapter in onCreate; getData clears and appends to it, then notifies the
     * adapter, and its size is the offset for load-more.
     */
    private final ArrayList<RedPacket> Orders=new ArrayList<>();


    public UserRedPacketListFragment() {

    }


    public static UserRedPacketListFragment newInstance(String state) {
        UserRedPacketListFragment fragment = new UserRedPacketListFragment();
        Bundle args = new Bundle();
        args.putString("State",state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through newInstance, which always puts a State argument
        // in the bundle.
        CurrentState=getArguments().getString("State");

        // The adapter is created before any view exists so setupViews can attach it straight away.
        mAdapter=new UserRedPacketListAdapter(getContext(),Orders);
        mAdapter.setState(CurrentState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.user_fragment_user_real_packet_list, container, false);
        bindViews(rootView);
        attachListeners();

        getData(true);
        return rootView;
    }

    private void bindViews(View rootView) {

        mNoRedPacketLayout = rootView.findViewById(R.id.no_redpacket_layout);
        mRecyclerView =  rootView.findViewById(R.id.red_packet_list);

        ImageView loadMoreImg= rootView.findViewById(R.id.loadmore_img);
        mLoadMoreHintView=rootView.findViewById(R.id.loadmore_hint_layout);
        ImageView addLoadImg= rootView.findViewById(R.id.add_load_img);
        mAddLoadLayout=rootView.findViewById(R.id.add_img_layout);

        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif,loadMoreImg);
        ImageHelper.loadSquare(getContext(),R.drawable.common_ui_loading_gif,addLoadImg);

        setupViews();
    }

    public void getData(boolean forceRefresh) {
        if (forceRefresh) {
            mRecyclerView.scrollToPosition(0);
        }
        // A forced refresh that arrives during a load still scrolls to the top but fetches
        // nothing.
        if (mIsLoadingMore) {
            return;
        }

        if(forceRefresh){
            mNoMoreItems=false;
        }

        mIsLoadingMore = true;

        int skip=0;
        if(forceRefresh){
            mAddLoadLayout.setVisibility(View.VISIBLE);
        }else {
            mLoadMoreHintView.setVisibility(View.VISIBLE);
            // Example: with 20 items loaded, load-more asks for 20 items from offset 20.
            skip=Orders.size();
        }

        UserServerImp.getRedPacketList(CurrentState,skip,20,new RxAsynNetListener<RedPacketList>(){

            @Override
            public void rxSuccess(RedPacketList redPacketList) {

                mIsLoadingMore = false;

                    if(forceRefresh){
                        Orders.clear();
                        mAddLoadLayout.setVisibility(View.GONE);
                    }else {
                        mLoadMoreHintView.setVisibility(View.GONE);
                    }

                // Compared before the new items are added. Example with total 25: refresh (size
                // 0), then append (size 20, adds 5). The next load-more sees 25 == 25 and sets the
                // flag. With total 0, the first refresh sets it at once.
                if(Orders.size()==redPacketList.total){
                    mNoMoreItems=true;
                }


                if(redPacketList!=null){
                    // An empty page shows the empty view only on refresh; an empty load-more
                    // changes nothing.
                    if(redPacketList.items.size()==0){
                        if(forceRefresh){
                            mNoRedPacketLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if(mNoRedPacketLayout.getVisibility()==View.VISIBLE){
                            mNoRedPacketLayout.setVisibility(View.GONE);
                        }
                        Orders.addAll(redPacketList.items);
                    }
                }
                // Runs on every success, so a refresh that cleared the list also redraws.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void rxError(String error) {
                // The busy flag and loading views are reset so the next scroll or refresh can try
                // again.
                mIsLoadingMore=false;
                if(forceRefresh){
                    mAddLoadLayout.setVisibility(View.GONE);
                    // A failed refresh keeps the old items; the empty view appears only when
                    // nothing is listed.
                    if(Orders.isEmpty()){
                        mNoRedPacketLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    mLoadMoreHintView.setVisibility(View.GONE);
                }
                // The callback may arrive after the fragment is detached, when no context is
                // available for the toast.
                if(getContext()!=null){
                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void setupViews() {
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void attachListeners() {
        mAdapter.setItemClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on each scroll event once the last item is visible, e.g. index 19 of 20
                // items. The two flags stop repeated or useless requests.
                if (mLayoutManager.findLastVisibleItemPosition() >= mLayoutManager.getItemCount() - 1
                        && !mIsLoadingMore && !mNoMoreItems) {
                    getData(false);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }



    @Override
    public void onItemClick(View v, int position) {
        // Only clicks on the use_now view react; they post an "add_home" IntentBean through
        // LiveBusHelper.
        if (v.getId() == R.id.use_now) {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        }

    }

    @Override
    public void onClick(View v) {
    }

}
