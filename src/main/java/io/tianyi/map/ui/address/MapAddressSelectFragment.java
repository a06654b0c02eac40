/*
 * Lets the user choose the location to switch to, from saved addresses (shown only when logged
 * in), places near a one-shot location fix, or a keyword search. onCreateView wires the views and
 * adapters, subscribes to location results and then requests one fix. Each successful fix stores
 * mLat/mLng and reloads the nearby list, and the search box searches around those coordinates.
 * onResume reloads the saved addresses. Every choice ends in goHome, which closes the screen and
 * posts a LocationChangeBean; a saved address is first marked as in use on the server.
 */
package io.tianyi.map.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.AddressServerImp;
import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.AddressList;
import io.tianyi.common.entity1.Location;
import io.tianyi.common.entity1.LocationList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ColorUtils;
import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.map.R;
import io.tianyi.map.adapter.MapAddressSelect1Adapter;
import io.tianyi.map.adapter.MapAddressSelect2Adapter;
import io.tianyi.map.face.LocationSelectListener;
import io.tianyi.map.widget.MapLocationSearchView;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class MapAddressSelectFragment extends Base2Fragment implements View.OnClickListener, OnAdapterItemClickListener {


    public static final String TAG = "MapAddressSelectFragment";
    private View mMoreBtn;
    private TextView mLocationHint;
    private View mLocationHintBtn;
    private MapLocationSearchView mSearchView;

    private RecyclerView mRecyclerView1, mRecyclerView2;
    private MapAddressSelect2Adapter mAdapter;
    /**
     * Backs the saved-address adapter, which holds this same list, so updates clear and refill it
     * in place and then notify the adapter instead of replacing the reference.
     */
    private ArrayList<Address> mList;
    private View mLoginView;
    private View mSearchBar;
    private View mAddLoadLayout;
    private View mAddressListView;

    private MapAddressSelect1Adapter mLocationAdapter;
    /**
     * Backs the nearby-places adapter in the same way; after each load only the first entry is
     * flagged isNow.
     */
    private ArrayList<Location> mLocationList;

    /**
     * Coordinates of the last successful fix, set in getLocationData; they stay 0.0 until then, so
     * a search made before the first fix is sent with 0,0.
     */
    private double mLat, mLng;


    public static MapAddressSelectFragment newInstance() {
        return new MapAddressSelectFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists must exist before onCreateView, because BindView hands them to the adapters.
        mList = new ArrayList<>();
        mLocationList = new ArrayList<>();
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.map_fragment_map_address_select, container, false);
        View mTitleBar = root.findViewById(R.id.common_fragment_bar_state);
        setState(mTitleBar, R.color.system_color);
        BindView(root);
        BindListener();


        // Failed fixes are ignored, which leaves the previous coordinates and nearby list in
        // place.
        LiveBusHelper.addLocationMap(this, locationBean -> {
            if (locationBean.isSuccess()) {
                getLocationData(locationBean.getLatitude(), locationBean.getLongitude());
            }
        });

        // The location_refresh item in onItemClick calls this again, and its result comes back
        // through the observer above.
        LocationHelper.getInstance().startOneLocation(getContext());

        return root;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any keyboard left open by the search view.
        KeyboardUtil.hideKeyboard(getActivity());
    }

    private void BindView(@NonNull View root) {
        root.findViewById(R.id.include_head_return).setOnClickListener(v -> TransitionHelper.onDownBack());
        root.findViewById(R.id.add_address).setOnClickListener(this);
        mSearchBar = root.findViewById(R.id.search_bar);
        mRecyclerView1 = root.findViewById(R.id.address_list);
        mRecyclerView2 = root.findViewById(R.id.location_list);
        mMoreBtn = root.findViewById(R.id.more_btn);
        mLocationHint = root.findViewById(R.id.location_hint);
        mLocationHintBtn = root.findViewById(R.id.location_hint_btn);

        mSearchView = root.findViewById(R.id.search_view);
        ImageView addLoadImg = root.findViewById(R.id.add_load_img);
        mAddLoadLayout = root.findViewById(R.id.add_img_layout);
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, addLoadImg);

        mLoginView = root.findViewById(R.id.login_view);
        mLoginView.setOnClickListener(this);
        mAddressListView = root.findViewById(R.id.address_list_view);
        mRecyclerView1.setHasFixedSize(true);
        mAdapter = new MapAddressSelect2Adapter(getContext(), mList);
        mRecyclerView1.setNestedScrollingEnabled(false);
        mRecyclerView1.setAdapter(mAdapter);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView2.setHasFixedSize(true);
        mLocationAdapter = new MapAddressSelect1Adapter(getContext(), mLocationList);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView2.setAdapter(mLocationAdapter);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The hint shows the current market entity's info; only state 1 recolours it to the system
        // colour, and every other state keeps the layout's colour.
        mLocationHint.setText(AppState.locationMarketEntity.getInfo());
        if (AppState.locationMarketEntity.getState() == 1) {
            mLocationHint.setTextColor(ColorUtils.getColor(getContext(), R.color.system_color));
        }
    }


    private void BindListener() {

        mLocationHintBtn.setOnClickListener(this);
        mMoreBtn.setOnClickListener(this);
        mAdapter.setItemClickListener(this);
        mLocationAdapter.setItemClickListener(this);
        mSearchBar.setOnClickListener(this);
        // A chosen search result goes home with its name, so goHome posts from = 2.
        mSearchView.bindListener(new LocationSelectListener() {
            @Override
            public void locationSelect(Location location) {
                goHome(location.name, location.longitude, location.latitude);
            }

            @Override
            public void doSearch(String keyWord) {
                mSearchView.doSearch(mLat, mLng, keyWord);
                LocationServerImp.getSearchLocation(mLat, mLng, keyWord, 0, 20, new RxAsynNetListener<LocationList>() {
                    @Override
                    public void rxSuccess(LocationList locationList) {

                        // A null response leaves the search view's previous results; errors are
                        // dropped as well.
                        if (locationList == null) {
                            return;
                        }
                        mSearchView.updateData(locationList.items);
                    }

                    @Override
                    public void rxError(String message) {


                    }
                });
            }
        });


    }

    private void getData() {

        AddressServerImp.getUserAddresses(new RxAsynNetListener<AddressList>() {
            @Override
            public void rxSuccess(AddressList addressList) {

                // Clearing first keeps repeated onResume calls from duplicating entries.
                mList.clear();

                for (Address address : addressList.items) {
                    // Flags the address whose apiID matches the current market entity's address
                    // id, so the adapter can show it as the one in use.
                    if (address.apiID.equals(AppState.locationMarketEntity.getAddressId())) {
                        address.isSelect = true;
                    }
                    mList.add(address);
                }

                mAdapter.notifyDataSetChanged();

                // The whole saved-address section is hidden when the user has none.
                if (mList.size() > 0) {
                    mAddressListView.setVisibility(View.VISIBLE);
                } else {
                    mAddressListView.setVisibility(View.GONE);
                }


            }

            @Override
            public void rxError(String message) {

            }
        });
    }

    private void getLocationData(double latitude, double longitude) {

        // The search looks for places around this fix.
        mLat = latitude;
        mLng = longitude;
        // The loading image stays visible until either the response or the error arrives.
        mAddLoadLayout.setVisibility(View.VISIBLE);
        LocationServerImp.getAroundLocation(longitude, latitude, 4, new RxAsynNetListener<LocationList>() {
            @Override
            public void rxSuccess(LocationList locationList) {
                mAddLoadLayout.setVisibility(View.GONE);
                // A null response keeps the old nearby list, but the loading image is already
                // hidden.
                if (locationList == null) {
                    return;
                }
                mLocationList.clear();
                mLocationList.addAll(locationList.items);

                if (mLocationList.size() >0){
                    // For example, with three results only index 0 becomes isNow; with none,
                    // nothing is flagged.
                    mLocationList.get(0).isNow=true;
                }

                mLocationAdapter.notifyDataSetChanged();


            }

            @Override
            public void rxError(String message) {
                mAddLoadLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        // Login is checked on every resume, so coming back from the login or address-edit screens
        // refreshes the saved addresses.
        if (AppState.isLoggedIn) {
            mLoginView.setVisibility(View.GONE);
            getData();
        } else {
            mLoginView.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {

        // The login view is matched by reference and the other buttons by id; the first match
        // wins.
        if (mLoginView == v) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_login"));
        } else if (v.getId() == R.id.add_address) {
            if (!AppState.isLoggedIn) {
                // Adding an address needs a login, so a logged-out user gets the login dialog
                // instead.
                LoginDialog.newInstance().show(TransitionHelper.getFragment(), "");
            } else {
                IntentBean intentBean = new IntentBean("push_user_address_edit");
                Bundle bundle = new Bundle();
                // The edit screen receives from = 1 in its bundle.
                bundle.putInt("from", 1);
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        } else if (v.getId() == R.id.search_bar) {
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.attFocus();
        } else if (v.getId() == mLocationHintBtn.getId()) {
            TransitionHelper.onDownBack();
        } else if (v.getId() == R.id.more_btn) {
            IntentBean intentBean = new IntentBean("push_map_address_location");
            Bundle bundle = new Bundle();
            // The location screen receives goHome = true.
            bundle.putBoolean("goHome", true);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }

    }

    private void setUseAddress(Address address) {

        AppVolleyClient.with(getContext()).setAddressUse(address.apiID,
                new AppApiHandler<Address>() {
                    @Override
                    public void onSuccess(int statusCode, Address result) {
                        // Runs only after the server accepts the address; the empty name makes
                        // goHome post from = 3. On failure nothing happens and the screen stays
                        // open.
                        goHome("", address.longitude, address.latitude);

                    }

                    @Override
                    public void onFailure(int failureCode, String message) {
                    }
                });

    }

    private void goHome(String name, double lng, double lat) {
        // The screen is closed before the change is posted.
        TransitionHelper.onDownBack();

        // An empty or missing name gives 3, as for saved addresses; any named place gives 2.
        int from = ObjectUtils.isEmpty(name) ? 3 : 2;

        LocationChangeBean locationChangeBean = new LocationChangeBean();
        locationChangeBean.setLatitude(lat);
        locationChangeBean.setLongitude(lng);
        locationChangeBean.setFrom(from);
        locationChangeBean.setName(name);
        LiveBusHelper.postLocationChange(locationChangeBean);
    }

    @Override
    public void onItemClick(View view, int i) {

        // The clicked view's id tells which adapter raised the event, and i indexes that adapter's
        // list; the three checks are independent ifs.
        if (view.getId() == R.id.address_view) {
            setUseAddress(mList.get(i));
        }
        if (view.getId() == R.id.location_view) {

            Location location = mLocationList.get(i);
            goHome(location.name, location.longitude, location.latitude);
        }

        if (view.getId() == R.id.location_refresh) {
            LocationHelper.getInstance().startOneLocation(getContext());
        }
    }
}
