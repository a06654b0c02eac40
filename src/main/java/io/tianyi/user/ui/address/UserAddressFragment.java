/*
 * Lists the user's addresses and lets the user add, edit, delete or pick one. The arguments set
 * the mode: "DefaultEnable" true loads every user address, false loads only those for the market
 * held in AppState. An optional "list" of IDs marks its first entry as selected and receives the
 * new choice. Data is fetched again on each onResume, so coming back from the edit screen
 * refreshes the list. Taps from UserAddressAdapter reach onItemClick, which branches on the id of
 * the tapped child view.
 */
package io.tianyi.user.ui.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.AddressServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.AddressList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserAddressAdapter;

import java.util.ArrayList;

public class UserAddressFragment extends Base2Fragment implements View.OnClickListener, OnAdapterItemClickListener {
    public static final String TAG = "UserAddressFragment";

    /**
     * Backing list shared with mAdapter; fetches clear and refill it in place so the adapter keeps
     * seeing the same object.
     */
    ArrayList<Address> mList;
    UserAddressAdapter mAdapter;
    private View mAddLoadLayout;
    /**
     * Selected-ID list from the arguments; index 0 is the current choice and is overwritten when
     * the user picks an address.
     */
    private ArrayList<String> mMylist;
    /**
     * True loads all user addresses, false only the current market's; also passed to the adapter.
     */
    private boolean mDefaultEnable;

    public static UserAddressFragment newInstance(Bundle bundle) {
        UserAddressFragment fragment = new UserAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMylist = getArguments().getStringArrayList("list");
        }
        mDefaultEnable = getArguments().getBoolean("DefaultEnable");
        // The list and adapter are built only once, while mList is still null.
        if (mList == null) {
            mList = new ArrayList<>();
            mAdapter = new UserAddressAdapter(mList, getActivity(), mDefaultEnable);

            //设置默认值
            if (mMylist != null && mMylist.size() > 0) {
                mAdapter.setSelectAddress(mMylist.get(0));
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_user_address, container, false);

        setHasOptionsMenu(false);
        setState(view.findViewById(R.id.common_fragment_bar_state), R.color.system_color);

        view.findViewById(R.id.add_btn).setOnClickListener(this);
        mAddLoadLayout = view.findViewById(R.id.add_img_layout);
        ImageView imgLoad = view.findViewById(R.id.add_load_img);
        view.findViewById(R.id.include_head_return).setOnClickListener(v -> TransitionHelper.onDownBack());

        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, imgLoad);
        RecyclerView addressList = view.findViewById(R.id.address_list);
        addressList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        addressList.setLayoutManager(mLayoutManager);
        // Reuses the adapter built in onCreate, so onCreate must have run before the view is
        // built.
        addressList.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);

        return view;
    }

    //获取用户地址数据
    private void getUserAddressData() {
        mAddLoadLayout.setVisibility(View.VISIBLE);
        AddressServerImp.getUserAddresses(new RxAsynNetListener<AddressList>() {
            @Override
            public void rxError(String errorCode) {
                mAddLoadLayout.setVisibility(View.GONE);
            }

            @Override
            public void rxSuccess(AddressList addressList) {
                // The loading overlay is hidden on both success and error.
                mAddLoadLayout.setVisibility(View.GONE);
                mList.clear();
                // Results replace the list contents, so the reload on each resume does not stack
                // duplicates.
                mList.addAll(addressList.items);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取用户当前市场的地址数据
    private void getUserMarketAddressData() {
        mAddLoadLayout.setVisibility(View.VISIBLE);
        // Same flow as getUserAddressData, filtered by the market ID from
        // AppState.locationMarketEntity.
        AddressServerImp.getUserMarketAddresses(AppState.locationMarketEntity.getMarketId(), new RxAsynNetListener<AddressList>() {
            @Override
            public void rxError(String errorCode) {
                mAddLoadLayout.setVisibility(View.GONE);
            }

            @Override
            public void rxSuccess(AddressList addressList) {
                mAddLoadLayout.setVisibility(View.GONE);
                mList.clear();
                mList.addAll(addressList.items);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        // Fetching here rather than in onCreateView means every return to this screen, for example
        // after saving on the edit screen, reloads the list.
        if (mDefaultEnable) {
            getUserAddressData();
        } else {
            getUserMarketAddressData();
        }
        super.onResume();
    }


    @Override
    public void onClick(View view) {
        // The add button opens the edit screen with no AddressID, so that screen creates a new
        // address and stores "from" 3 on it.
        IntentBean intent = new IntentBean("push_user_address_edit");
        Bundle bundle = new Bundle();
        bundle.putInt("from", 3);
        intent.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        Address mAddress = mAdapter.getItem(position);
        if (view.getId() == R.id.edit_address) {
            IntentBean intent = new IntentBean("push_user_address_edit");
            Bundle bundle = new Bundle();
            // Passing the item's ID makes the edit screen load that address and save with an
            // update.
            bundle.putString("AddressID", mAddress.apiID);
            bundle.putInt("from", 3);
            intent.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intent);
        } else if (view.getId() == R.id.delete_address) {
            AppCompatDialog dialog = new AppCompatDialog(getActivity());
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_dialog_user_address_delete);
            dialog.setCancelable(true);
            View confirm = dialog.findViewById(R.id.btn_confirm);
            View cancel = dialog.findViewById(R.id.btn_cancel);
            View.OnClickListener clickListener = v -> {
                // Confirm sends the delete and dismisses the dialog at once; the row is removed
                // from the list only in the success callback.
                if (v.getId() == confirm.getId()) {
                    AddressServerImp.deleteAddress(mAddress.apiID, new RxAsynNetListener() {
                        @Override
                        public void rxError(String errorCode) {
                        }
                        @Override
                        public void rxSuccess(Object o) {
                            mList.remove(position);
                            mAdapter.notifyItemRemoved(position);
                        }
                    });
                    dialog.dismiss();
                }
                if (v.getId() == cancel.getId()) {
                    dialog.dismiss();
                }
            };
            confirm.setOnClickListener(clickListener);
            cancel.setOnClickListener(clickListener);
            dialog.show();

        }
        // Picking works only in selection mode, when a "list" argument was given, and only for
        // addresses whose isIn flag is set; any other tap is ignored.
        if (view.getId() == R.id.click_container) {
            if (mMylist == null) {
                return;
            }
            if(!mAddress.isIn){
                return;
            }
            // The chosen ID becomes the single entry at index 0, the adapter highlights it, and
            // the screen closes.
            mMylist.clear();
            mMylist.add(0, mAddress.apiID);
            mAdapter.setSelectAddress(mAddress.apiID);
            mAdapter.notifyDataSetChanged();

            TransitionHelper.onDownBack();
        }
    }
}
