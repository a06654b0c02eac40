/*
 * Shows a live delivery map for one order. The order ID from the arguments drives a request every
 * 30 seconds, and each OrderDelivery the view model posts redraws the rider and destination
 * markers and the rider card. A java.util.Timer fires on its own thread and posts a message to a
 * Handler, which calls MapOrderDeliveryViewModel.getData. The result comes back through
 * enclosureData to onChanged, which stores mDelivery for the marker code and the dial button. The
 * MapView is kept working by forwarding the fragment's lifecycle calls to it.
 */
package io.tianyi.map.ui.order;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity1.OrderDelivery;
import io.tianyi.map.R;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.utils.ImmerBarUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 订单配送
 */

public class MapOrderDeliveryFragment extends Base2Fragment implements View.OnClickListener,Observer<OrderDelivery> {

    /**
     * Bundle key read in onCreate. Callers of newInstance must put the order ID under this key, or
     * mOrderID stays null and getData receives null on every tick.
     */
    private static final String ARG_PARAM1 = "OrderID";
    private String mOrderID;

    private MapView mMapView;
    private View infoWindow;
    private AMap mMap;
    private TextView tv_name1;
    private TextView tv_name2;
    private Marker mMarker;
    private Marker mPersonMarker;
    private OrderDelivery mDelivery;

    private View mTelBtn;
    private View mBuyBtn;
    private ImageView mImageView;
    private TextView mTimeTv;
    private TextView mNameTv;
    private View mAddLoadLayout;
    /**
     * Ensures timerTask is scheduled only once. A TimerTask can be scheduled a single time, but
     * onCreateView runs again whenever the view is recreated while this fragment instance lives
     * on.
     */
    private boolean mTimerScheduled;
    MapOrderDeliveryViewModel orderDeliveryViewModel;

    public static MapOrderDeliveryFragment newInstance(Bundle bundle) {

        MapOrderDeliveryFragment fragment = new MapOrderDeliveryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOrderID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map_fragment_map_order, container, false);

        view.findViewById(R.id.title_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransitionHelper.onDownBack();
            }
        });
        // 设置沉浸式Title 布局
        ImmerBarUtils.setTitleMrgin(getActivity(), view.findViewById(R.id.title_layout));

        orderDeliveryViewModel = new ViewModelProvider(this).get(MapOrderDeliveryViewModel.class);
        // Observing with the view lifecycle owner delivers results only while the view exists and
        // is active, so onChanged works on the current layout's views.
        orderDeliveryViewModel.enclosureData.observe(getViewLifecycleOwner(), this);
        mMapView = view.findViewById(R.id.map_view);
        // The MapView must receive onCreate before getMap is used in setUpMapIfNeeded.
        mMapView.onCreate(savedInstanceState);

        infoWindow = LayoutInflater.from(getContext()).inflate(R.layout.map_fragment_map_order_windows, null);
        tv_name1 = infoWindow.findViewById(R.id.tv_name1);
        tv_name2 = infoWindow.findViewById(R.id.tv_name2);

        ImageView imageView = view.findViewById(R.id.add_load_img);
        mAddLoadLayout = view.findViewById(R.id.add_img_layout);
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif,imageView);

        setUpMapIfNeeded();
        bindView(view);
        attachListeners();

        // 每隔30秒刷新数据
        if (!mTimerScheduled) {
            // A delay of 0 makes the first fetch immediate. Later fetches follow every 30000 ms
            // until timer.cancel in onDestroy.
            timer.schedule(timerTask, 0, 30*1000);
            mTimerScheduled = true;
        }

        return view;
    }

    private void setUpMapIfNeeded() {
        // mMap is cleared in onDestroyView, so after the view is recreated the map is taken from
        // the new MapView here.
        if(mMap == null){
            mMap = mMapView.getMap();
        }

        mMap.removecache();
        // Both callbacks return the one infoWindow layout, whose two texts initRiderMarker fills
        // from the prompt.
        mMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return infoWindow;
            }
        });

        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    /**
     * Called from onChanged after mDelivery is set. The four coordinate strings must be valid
     * numbers, because Double.parseDouble throws otherwise.
     */
    private void initCameraAndMarker(String direction){
        //清除原先图层
        if(mMarker != null){
            mMarker.remove();
        }

        if(mPersonMarker != null){
            mPersonMarker.remove();
        }

        //移动相机的位置，使地图能够查看到图层，自动计算最佳显示远点
        //初始化骑手与目的地坐标
        LatLng latLng1 = new LatLng(Double.parseDouble(mDelivery.riderLatitude), Double.parseDouble(mDelivery.riderLongitude));
        LatLng latLng2 = new LatLng( Double.parseDouble(mDelivery.targetLatitude), Double.parseDouble(mDelivery.targetLongitude));

        //缩放
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(latLng1);
        builder.include(latLng2);


        // 初始化marker信息
        initPersonMarker(new LatLng( Double.parseDouble(mDelivery.targetLatitude), Double.parseDouble(mDelivery.targetLongitude)));
        initRiderMarker(new LatLng(Double.parseDouble(mDelivery.riderLatitude), Double.parseDouble(mDelivery.riderLongitude)), direction);


        //自适应缩放原点
        float density = getResources().getDisplayMetrics().density;
        // The padding is 50 dp converted to pixels; for example, a density of 3.0 gives 150 px
        // around the bounds.
        int padding = (int) (density * 50);
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));

    }

    private void initRiderMarker(LatLng latLng, String direction) {

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // prompt is split on a literal pipe, escaped because split takes a regex. The first part
        // becomes the title and the second the snippet, so "A|B" gives title A and snippet B.
        String[] strings = mDelivery.prompt.split("\\|");   // 设置提示信息
        markerOptions.title(strings[0]).snippet(strings[1]);

        tv_name1.setText(strings[0]);
        tv_name2.setText(strings[1]);


        // Only the exact text "Front" selects the left-facing rider icon. Any other direction,
        // including a different letter case, gets the right-facing one.
        if(direction.equals("Front")){
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_fragmetn_map_order_rider_market_left))); // 设置位置图标
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_fragmetn_map_order_rider_market_right))); // 设置位置图标
        }

        mMarker = mMap.addMarker(markerOptions);
        mMarker.showInfoWindow();
    }

    private void initPersonMarker(LatLng latLng) {

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_fragment_map_location_icon1))); // 设置位置图标
        mPersonMarker = mMap.addMarker(markerOptions);
    }

    private void attachListeners(){
        mTelBtn.setOnClickListener(this);
        mBuyBtn.setOnClickListener(this);
    }

    private void bindView(View view) {
        mTimeTv = view.findViewById(R.id.time_tv);
        mImageView = view.findViewById(R.id.img);
        mNameTv = view.findViewById(R.id.name_tv);
        mTelBtn = view.findViewById(R.id.tel_btn);
        mBuyBtn = view.findViewById(R.id.buy_btn);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == mBuyBtn.getId()){
            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        }

        // Dialing needs a non-blank rider phone number. ACTION_DIAL opens the dialer with the
        // number filled in rather than placing the call.
        if(v.getId() == mTelBtn.getId()
                && mDelivery != null && mDelivery.rider != null
                && mDelivery.rider.telephone != null
                && !mDelivery.rider.telephone.trim().equals("")){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDelivery.rider.telephone));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView needs onDestroy when its view goes away. mMap is cleared so that a later
        // view does not reuse the old map.
        mMapView.onDestroy();
        mMap = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here, in onDestroy rather than onDestroyView, means the 30-second polling
        // keeps running while the view is gone and the fragment remains.
        timer.cancel();
    }

    @Override
    public void onChanged(OrderDelivery mDelivery) {
        // The first result replaces the loading animation with the map.
        mAddLoadLayout.setVisibility(View.GONE);
        mMapView.setVisibility(View.VISIBLE);
        this.mDelivery = mDelivery;
        mTimeTv.setText(mDelivery.time);

        // Without a rider or a logo URL, a bundled rider picture is shown. Without a rider, the
        // name text is set to null.
        if(mDelivery.rider != null && !TextUtils.isEmpty(mDelivery.rider.logo)){
            ImageHelper.loadSquare(getContext(), mDelivery.rider.logo,mImageView);
        } else{
            ImageHelper.loadSquare(getContext(), R.drawable.map_fragment_map_order_rider,mImageView);
        }

        mNameTv.setText(mDelivery.rider != null ? mDelivery.rider.nickname : null);
        initCameraAndMarker(mDelivery.direction);
    }

    /**
     * A Handler created without a Looper binds to the thread that constructs the fragment, so
     * getData runs there rather than on the Timer thread.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            orderDeliveryViewModel.getData(mOrderID);
            super.handleMessage(msg);
        }
    };
    final Timer timer = new Timer();

    /**
     * Runs on the Timer's background thread and only hands off to handler. message.what is set to
     * 1, but handleMessage does not read it.
     */
    final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
}
