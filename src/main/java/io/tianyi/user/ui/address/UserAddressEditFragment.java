/*
 * Form screen that creates a new delivery address or edits an existing one. onCreate reads an
 * optional "AddressID" and a "from" value from the arguments; when an ID is present, getData loads
 * that address and fills the inputs and mLocation from it. The map picker, opened with a
 * "push_map_address_location" intent, hands a Location back through onActivityResult. On save the
 * form is checked field by field and copied into postAddress together with mLocation. It is then
 * sent with addAddress when there is no ID, or with updateAddress otherwise, and success goes back
 * one screen.
 */
package io.tianyi.user.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.tianyi.api.imp.AddressServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.Location;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.HttpUtil;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;

public class UserAddressEditFragment extends Base2Fragment implements View.OnClickListener {
    public static final String TAG = "UserAddressEditFragment";
    private View mBtnConfirm;
    private EditText mDetailAddress, user, phone;
    private TextView mAddressName, mAddressLocation;
    private View mAddressBtn;
    /**
     * ID of the address being edited; null makes save call addAddress instead of updateAddress.
     */
    private String mApiId;

    /**
     * Place text and coordinates for the chosen address, set by onActivityResult or getData and
     * read when saving.
     */
    private Location mLocation;
    /**
     * Request body; starts empty in onCreate and is replaced by the loaded address when editing.
     */
    private Address postAddress;

    /**
     * Row containers around the three text inputs; tapping a row moves focus to its input, see
     * onClick.
     */
    private View mUserNameLine;
    private View mDetailLine;
    private View mPhoneLine;
    /**
     * Caller tag from the "from" argument, 0 if absent; stored on new addresses, and the value 1
     * also makes a successful add record the new ID on the current market location.
     */
    private int mFrom;

    public static UserAddressEditFragment newInstance(Bundle bundle) {
        UserAddressEditFragment fragment = new UserAddressEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so newInstance must always be given a bundle.
        mApiId = getArguments().getString("AddressID");
        mFrom = getArguments().getInt("from", 0);
        postAddress = new Address();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_user_address_edit, container, false);

        setHasOptionsMenu(true);
        setState(view.findViewById(R.id.common_fragment_bar_state), R.color.system_color);

        BindView(view);
        BindListener();

        // Loading runs after BindView because the async callback writes into the bound views.
        getData();
        return view;
    }

    private void BindView(View view) {
        view.findViewById(R.id.include_head_return).setOnClickListener(v -> TransitionHelper.onDownBack());
        user = view.findViewById(R.id.user_et);
        phone = view.findViewById(R.id.phone_et);
        mDetailAddress = view.findViewById(R.id.detail_address_et);
        mAddressName = view.findViewById(R.id.address_name);
        mAddressLocation = view.findViewById(R.id.address_location);
        mAddressBtn = view.findViewById(R.id.address_btn);
        mBtnConfirm = view.findViewById(R.id.save_btn);
        mDetailLine = view.findViewById(R.id.line_detail);
        mUserNameLine = view.findViewById(R.id.line_user);
        mPhoneLine = view.findViewById(R.id.line_phone);

    }

    private void BindListener() {

        mBtnConfirm.setOnClickListener(this);
        mAddressBtn.setOnClickListener(this);
        mUserNameLine.setOnClickListener(this);
        mDetailLine.setOnClickListener(this);
        mPhoneLine.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            // The picker result carries the place under the key "locaton"; both text views show it
            // and mLocation keeps it for saving.
            Location location = data.getExtras().getParcelable("locaton");
            mLocation = location;
            mAddressName.setText(location.name);
            mAddressLocation.setText(location.address);
        }
    }

    /**
     * 当前编辑地址数据
     */
    public void getData() {
        if (!TextUtils.isEmpty(mApiId)) {
            // With a null or empty ID nothing is loaded and the form stays blank for a new
            // address.
            AddressServerImp.getAddressByID(mApiId, new RxAsynNetListener<Address>() {
                // A load error is ignored, leaving the form empty.
                @Override
                public void rxError(String errorCode) {
                }
                @Override
                public void rxSuccess(Address address) {
                    postAddress = address;
                    // The loaded ID is cleared from the body; the update call gets the ID
                    // separately as mApiId.
                    postAddress.apiID = null;
                    if (postAddress != null) {
                        user.setText(postAddress.receiver);
                        phone.setText(postAddress.telephone);
                        mAddressName.setText(postAddress.name);
                        mAddressLocation.setText(postAddress.location);
                        mDetailAddress.setText(postAddress.houseNumber);
                        // mLocation is rebuilt from the stored fields so that saving without
                        // opening the map keeps the same place and coordinates.
                        mLocation = new Location();
                        mLocation.name = postAddress.name;
                        mLocation.longitude = postAddress.longitude;
                        mLocation.latitude = postAddress.latitude;
                        mLocation.address = postAddress.location;
                    }

                }
            });


        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.address_btn) {
            IntentBean intent = new IntentBean("push_map_address_location");
            Bundle bundle = new Bundle();
            // When a place is known, its coordinates go to the picker as "lat" and "lng";
            // otherwise only "goHome" false is sent.
            if (ObjectUtils.isNotEmpty(mLocation)) {
                bundle.putDouble("lat", mLocation.latitude);
                bundle.putDouble("lng", mLocation.longitude);
            }
            bundle.putBoolean("goHome", false);
            intent.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intent);
        }
        if (v.getId() == mDetailLine.getId()) {
            mDetailAddress.requestFocus();
        }
        if (v.getId() == mUserNameLine.getId()) {
            user.requestFocus();
        }
        if (v.getId() == mPhoneLine.getId()) {
            phone.requestFocus();
        }
        if (v.getId() == R.id.save_btn) {
            // Validation stops at the first failing field in this order: place name, house number,
            // contact, phone; each failure shows a toast only while the fragment still has a
            // context.
            if (mAddressName.getText().toString().trim().equals("")) {
                if(getContext()!=null){
                    Toast.makeText(getContext(), "请选择收货地址", Toast.LENGTH_SHORT).show();
                }

            } else if (mDetailAddress.getText().toString().trim().equals("")) {
                if(getContext()!=null){
                    Toast.makeText(getContext(), "请输入门牌号", Toast.LENGTH_SHORT).show();
                }

            } else if (user.getText().toString().trim().equals("")) {
                if(getContext()!=null){
                    Toast.makeText(getContext(), "请输入联系人", Toast.LENGTH_SHORT).show();
                }
            } else if (phone.getText().toString().trim().equals("") || phone.getText().length() != 11) {
                if(getContext()!=null){
                    Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Text inputs are copied untrimmed; the location text and coordinates come from
                // mLocation, not from the displayed text views.
                postAddress.receiver = user.getText().toString();
                postAddress.telephone = phone.getText().toString();
                postAddress.houseNumber = mDetailAddress.getText().toString();
                postAddress.name = mAddressName.getText().toString();
                postAddress.location = mLocation.address;
                postAddress.longitude = mLocation.longitude;
                postAddress.latitude = mLocation.latitude;
                // Create path; only new addresses carry the from tag.
                if (mApiId == null) {
                    postAddress.from = mFrom;
                    AppVolleyClient.with(this).addAddress(postAddress, new AppApiHandler<Address>() {
                        @Override
                        public void onSuccess(int code, @Nullable Address address) {
                            // from 1 stores the new address ID on AppState.locationMarketEntity
                            // before going back; any other value just goes back.
                            if (mFrom == 1) {
                                AppState.locationMarketEntity.setAddressId(address.apiID);
                                TransitionHelper.onDownBack();
                            } else {
                                TransitionHelper.onDownBack();
                            }
                        }

                        @Override
                        public void onFailure(int code, @Nullable String message) {
                            // The server message is shown only while the fragment is still
                            // attached to an activity.
                            if(getActivity()!=null){
                                HttpUtil.showFailureHint(getActivity(), message);
                            }
                        }
                    });
                } else {
                    AppVolleyClient.with(this).updateAddress(mApiId, postAddress, new AppApiHandler<Address>() {
                        @Override
                        public void onSuccess(int code, @Nullable Address address) {
                            TransitionHelper.onDownBack();
                        }

                        @Override
                        public void onFailure(int code, @Nullable String message) {
                            if(getActivity()!=null){
                                HttpUtil.showFailureHint(getActivity(), message);
                            }

                        }
                    });
                }
            }
        }
    }

    /**
     * Clears focus from the inputs and asks the input method service to hide the keyboard for
     * their windows.
     */
    private void hideImm() {
        mDetailAddress.clearFocus();
        user.clearFocus();
        mAddressName.clearFocus();
        phone.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(user.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mAddressName.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(phone.getWindowToken(), 0);
    }

}
