/*
 * Shows the user's orders for a single state code, loading them from the server in pages and
 * appending more when the list is scrolled to its end. The Orders list is shared with the adapter,
 * so each change to it is followed by an adapter notification. mIsLoadingMore gates getData so
 * only one request runs at a time, and mNoMoreItems stops scroll-driven loading once the server's
 * total is reached. Row buttons either post navigation intents or open dialogs whose successful
 * server calls remove the row and ask the parent UserOrderFragment to refresh another tab.
 */
package io.tianyi.user.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.OrderList;
import io.tianyi.common.entity1.Result;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserOrderListAdapter;
import io.tianyi.user.dialog.ReviewDialog;

import java.util.ArrayList;

public class UserOrderListFragment extends Base2Fragment
        implements OnAdapterItemClickListener, View.OnClickListener {
    public static final String TAG = "UserOrderListFragment";

    /**
     * State code taken from the "State" argument in onCreate; sent as the filter on every
     * order-list query.
     */
    private String CurrentState= "0";

    UserOrderListAdapter mAdapter;

    private View mAddLoadLayout, mLoadMoreHintView;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    View mNoOrderLayout;
    private View mGoMain;



    /**
     * True while a request is in flight; set before the call and cleared in both callbacks.
     */
    private boolean mIsLoadingMore = false;
    /**
     * True once the loaded count reaches the server's total; reset by every forced refresh.
     */
    private boolean mNoMoreItems = false;


    public static UserOrderListFragment newInstance(String State) {
        UserOrderListFragment fragment = new UserOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("State", State);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Owned here but handed to the adapter in onCreate, so the adapter renders this same list.
     */
    final ArrayList<Order> Orders = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentState = getArguments().getString("State");
        mAdapter = new UserOrderListAdapter(getContext(),this,Orders);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_user_order_list, container, false);

        // Views must be bound and listeners attached before getData, which touches mRecyclerView
        // and the loading layouts.
        bindViews(view);
        attachListeners();
        getData(true);
        return view;
    }

    private void bindViews(View view) {
        mNoOrderLayout =view.findViewById(R.id.no_order_layout);
        mRecyclerView = view.findViewById(R.id.order_all1);

        mGoMain = view.findViewById(R.id.go_main);

        ImageView loadmoreImg = view.findViewById(R.id.loadmore_img);
        mLoadMoreHintView = view.findViewById(R.id.loadmore_hint_layout);

        ImageView addLoadImg = view.findViewById(R.id.add_load_img);
        mAddLoadLayout = view.findViewById(R.id.add_img_layout);

        ImageHelper.loadSquare(getContext(),R.drawable.common_ui_loading_gif,loadmoreImg);
        ImageHelper.loadSquare(getContext(),R.drawable.common_ui_loading_gif,addLoadImg);



        setupViews();
    }

    /**
     * With forceRefresh the load starts at offset 0 and replaces the list; otherwise the current
     * size is the offset, e.g. with 20 orders loaded the next request asks from 20. The parent's
     * onResume may call this while the first load from onCreateView is still running; the
     * mIsLoadingMore check then drops the second call.
     */
    public void getData(final boolean forceRefresh){
        if(forceRefresh) {
            mRecyclerView.scrollToPosition(0);
        }
        if(mIsLoadingMore)return;
        mIsLoadingMore=true;
        if(forceRefresh) {
            mNoMoreItems = false;
        }
        int skip = Orders.size();
        if (forceRefresh){
            mAddLoadLayout.setVisibility(View.VISIBLE);
            skip=0;
        }else {
            mLoadMoreHintView.setVisibility(View.VISIBLE);
        }

        // Whichever loading view was shown above is hidden again in the success callback.
        UserServerImp.getUserOrderList(CurrentState, skip, new RxAsynNetListener<OrderList>() {
            @Override
            public void rxSuccess(OrderList response) {
                mIsLoadingMore = false;
                if (forceRefresh) {
                    // Cleared only when the response arrives, so the old rows stay visible while a
                    // refresh is in flight.
                    Orders.clear();
                    mAddLoadLayout.setVisibility(View.GONE);
                }else {
                    mNoMoreItems =false;
                    mLoadMoreHintView.setVisibility(View.GONE);
                }

                if(response!=null){
                    if(response.items.size()!=0){
                        if(mNoOrderLayout.getVisibility()==View.VISIBLE){
                            mNoOrderLayout.setVisibility(View.GONE);
                        }
                        Orders.addAll(response.items);
                        // Example: with a total of 25, pages of 20 and then 5 bring the size to
                        // 25, so scrolling stops requesting more.
                        mNoMoreItems = Orders.size()>=response.total;
                    }else if(forceRefresh){
                        mNoOrderLayout.setVisibility(View.VISIBLE);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void rxError(String message) {
                // Only the busy flag is reset, so a later scroll or refresh can retry.
                mIsLoadingMore=false;
            }

        });
    }

    private void setupViews() {

        /* recyclerview*/
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager =new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mAdapter);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
    }

    private void attachListeners() {

        mAdapter.setItemClickListener(this);

        mGoMain.setOnClickListener(this);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last row is visible, no request is running and the server's total
                // has not been reached.
                if (mLayoutManager.findLastVisibleItemPosition() >= mLayoutManager.getItemCount()-1 &&
                        !mIsLoadingMore &&
                        !mNoMoreItems) {
                    getData(false);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private ArrayList<String> resultList;
    @Override
    public void onResume() {
        super.onResume();
        if(resultList!=null && resultList.size()>1){
            int i = Integer.parseInt(resultList.get(0));
            Orders.get(i).status ="Confirm";
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Last rating chosen in the review dialog, truncated to an int (3.5 becomes 3) and sent with
     * submitReview.
     */
    private int mReviewStar;

    /**
     * Dispatches on the id of the clicked child view; position is the row's index in Orders at
     * click time and is captured by the dialog callbacks below.
     */
    @Override
    public void onItemClick(View view, final int position) {

        if(view.getId()==R.id.action_shop){
            Order order = Orders.get(position);
            IntentBean intentBean = new IntentBean("push_shop");
            Bundle shopBundle = new Bundle();
            shopBundle.putString("ShopID", order.shop.apiId);
            intentBean.setBundle(shopBundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
        // Opens a rating dialog; after a successful review the row is removed and the parent
        // reloads its position-3 page, and the cast there requires the parent to be
        // UserOrderFragment.
        if (view.getId()==R.id.action_review){
            final Order order = Orders.get(position);

            final ReviewDialog dialog = new ReviewDialog(getActivity());

            final View reviewView = dialog.findViewById(R.id.review_btn);
            View.OnClickListener dialogClickListener = view1 -> {
                if(view1.getId()==reviewView.getId()){
                    AppVolleyClient.with(this).submitReview(order.apiID, mReviewStar, new AppApiHandler<Result>(){
                        @Override
                        public void onSuccess(int status, Result response) {
                            dialog.dismiss();
                            // Removing from Orders before notifyItemRemoved keeps the adapter's
                            // count in step with the list.
                            Orders.remove(position);
                            mAdapter.notifyItemRemoved(position);

                            if(Orders.size()==0){
                                mNoOrderLayout.setVisibility(View.VISIBLE);
                            }

                            ((UserOrderFragment)getParentFragment()).refreshConfirmData();
                        }

                        @Override public void onFailure(int errorCode, String desc) { }
                    });
                }else if(view1.getId()==R.id.close_btn){

                    dialog.dismiss();

                }
            };
            dialog.SetOnClickListener(dialogClickListener);
            RatingBar.OnRatingBarChangeListener ratingBarChangeListener
                    = (RatingBar ratingBar, float rating, boolean fromUser) -> mReviewStar = (int) rating;
            dialog.setOnRatingBarChangeListener(ratingBarChangeListener);
            dialog.show();
        }
        // Confirmation dialog for the order; a successful check removes the row and reloads the
        // parent's position-2 page.
        if(view.getId()==R.id.action_check){
            final Order order = Orders.get(position);

            final AppCompatDialog dialog = new AppCompatDialog(getActivity());
            // 除掉Dialog的标题
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // 设置Content前设定
            dialog.setContentView(R.layout.user_fragment_user_order_list_dialog);
            dialog.setCancelable(true);

            final View reviewView = dialog.findViewById(R.id.btn_confirm);
            final View reviewView2 = dialog.findViewById(R.id.btn_cancel);
            View.OnClickListener dialogClickListener = view1 -> {

                if(view1.getId()==reviewView.getId()){

                    AppVolleyClient.with(this).checkOrder(order.apiID, new AppApiHandler<Result>(){
                        @Override
                        public void onSuccess(int status, Result response) {
                            Orders.remove(position);
                            mAdapter.notifyItemRemoved(position);
                            if(Orders.size()==0){
                                mNoOrderLayout.setVisibility(View.VISIBLE);
                            }
                            ((UserOrderFragment)getParentFragment()).refreshSendEndData();
                        }
                        @Override public void onFailure(int errorCode, String desc) { }
                    });

                    // The dialog closes right after the request is sent, without waiting for its
                    // result.
                    dialog.dismiss();
                }
                if(view1.getId()==reviewView2.getId()){
                    dialog.dismiss();
                }

            };
            reviewView.setOnClickListener(dialogClickListener);
            reviewView2.setOnClickListener(dialogClickListener);

            dialog.show();
        }
        // Posts the push_map_order_delivery intent carrying this order's id under "OrderID".
        if(view.getId()==R.id.action_watch_desc){

            Order order = Orders.get(position);
            IntentBean intentBean = new IntentBean("push_map_order_delivery");

            Bundle shopBundle = new Bundle();
            shopBundle.putString("OrderID", order.apiID);

            intentBean.setBundle(shopBundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
    }


    @Override
    public void onClick(View v) {
        // mGoMain is the only view wired to this listener; it posts the add_home intent.
        if(v==mGoMain){
            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        }

    }

}
