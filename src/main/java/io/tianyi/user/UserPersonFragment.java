/*
 * Builds the user's personal page: onCreateView inflates the layout, binds views and routes their
 * clicks to onClick, and each onResume re-fetches the full profile, the current market's hot
 * products, the order counts and the system settings, each filling its own views when its callback
 * fires. Navigation is never done here: each handled click or tab press posts an IntentBean with a
 * string key, sometimes with a Bundle, through LiveBusHelper for the host to act on. The fragment
 * also observes cart refresh events to update the basket badge on the tab bar. It handles the
 * avatar picker's result by uploading the chosen image and sending the new logo URL to the server.
 * mUser is shared state: the profile fetch sets it, and fillView and the upload callback read it.
 */
package io.tianyi.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.async.UploadAssetTask;
import io.tianyi.common.entity1.AssetResult;
import io.tianyi.common.entity1.OrderCount;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.entity1.SysSet;
import io.tianyi.common.entity1.User;
import io.tianyi.common.face.AsyncTaskListener;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ImgUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.widget.BottomTabBarView;
import io.tianyi.ui.widget.compinent.HotProductView;
import io.tianyi.ui.widget.compinent.ProductListener;

import java.util.ArrayList;

public class UserPersonFragment extends Base2Fragment implements
    View.OnClickListener, Observer<RefreshCartBean> {

  /**
   * Request code that the avatar picker's result must carry for onActivityResult to upload the
   * picked image.
   */
  public static final int RC_PERSON_IMG = 13570;

  // views
  private TextView mTextUsername;
  private TextView mTextNickname;
  private View mAddressButton;
  private ImageView mPersonImg;
  private View mCoverButton;
  private View mAboutButton;
  private View mRechargeButton;
  private View mAfterSaleButton;
  private TextView mCoinTv;
  private View mCoinBtn;
  private TextView mWaitSendCount;
  private TextView mWaitRecevieCount;
  private TextView mWaitRemarkeCount;
  private View mActionOrder;
  private View mActionOrder1;
  private View mActionOrder2;
  private View mActionOrder3;
  private View mActionService;
  private View mRedPacketLayout;
  private TextView mRedPacketCountTv;
  private HotProductView mHotProductView;
  /**
   * Container passed, together with the tapped view, in every AddCartBean posted from the hot
   * product list.
   */
  View basket_content;
  private View mInviteView;
  private ImageView mInviteImg;

  // data
  private User mUser;
  /**
   * Bottom tab bar. onChanged also writes the basket total here, so it is assigned in bindViews
   * before the cart refresh observer is registered.
   */
  BottomTabBarView person_fragment_person_tab_bar;

  /**
   * Takes no arguments and puts nothing in a Bundle; all data is fetched in onResume.
   */
  public static UserPersonFragment newInstance() {
    UserPersonFragment fragment = new UserPersonFragment();
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


  }

  /**
   * bindViews must run before attachListeners, because attachListeners dereferences the view
   * fields that bindViews assigns and would throw a NullPointerException on any that are still
   * null.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.user_fragment_user_person,
        container, false);
    basket_content = rootView.findViewById(R.id.basket_content);
    bindViews(rootView);
    attachListeners();
    return rootView;
  }

  /**
   * Asks for read-storage access only when it is not already granted, and does nothing below API
   * 16. Request code 0 is the value that onRequestPermissionsResult matches.
   */
  private void getPermission() {
    if (ContextCompat
        .checkSelfPermission(getContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        requestPermissions(
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
            0);
      }
    }
  }

  /**
   * When request 0 comes back denied, getPermission asks again, so each denial prompts once more.
   * An empty grantResults array, as on a cancelled dialog, ends the cycle.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 0) {
      if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        getPermission();
      }
    }
  }


  /**
   * Finds every view and wires the tab bar, the hot product list and the collection button. The
   * other buttons get their click listener later, in attachListeners.
   */
  private void bindViews(View rootView) {
    person_fragment_person_tab_bar =
        rootView.findViewById(R.id.person_fragment_person_tab_bar);
    person_fragment_person_tab_bar.setTab(3);
    // Registers the fragment both as lifecycle owner and as observer, so cart refresh events
    // arrive in onChanged.
    LiveBusHelper.addRefreshCart(this,this);
    // Each of the four known tab ids maps to an "add_*" key; any other id posts nothing.
    person_fragment_person_tab_bar.setTabBarListener(id -> {
      if (id==R.id.common_tab_bar_home){
        LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
      }else if (id==R.id.common_tab_bar_category){
        LiveBusHelper.postFragmentIntent(new IntentBean("add_category"));
      }else if (id==R.id.common_tab_bar_category_basket){
        LiveBusHelper.postFragmentIntent(new IntentBean("add_basket"));
      }else if (id==R.id.common_tab_bar_category_perseon){
        LiveBusHelper.postFragmentIntent(new IntentBean("add_person"));
      }
    });
    mTextNickname = rootView.findViewById(R.id.txt_nickname);
    mTextUsername = rootView.findViewById(R.id.txt_username);
    mAddressButton = rootView.findViewById(R.id.address_btn);
    mPersonImg = rootView.findViewById(R.id.img_user_icon);
    mCoverButton = rootView.findViewById(R.id.cover_btn);
    mAboutButton = rootView.findViewById(R.id.about_btn);
    mAfterSaleButton = rootView.findViewById(R.id.aftersale_btn);
    mRechargeButton = rootView.findViewById(R.id.recharge_btn);
    mCoinTv = rootView.findViewById(R.id.coin_tv);
    mCoinBtn = rootView.findViewById(R.id.coin_btn);
    mActionOrder = rootView.findViewById(R.id.action_order);
    mActionOrder1 = rootView.findViewById(R.id.action_order1);
    mActionOrder2 = rootView.findViewById(R.id.action_order2);
    mActionOrder3 = rootView.findViewById(R.id.action_order3);
    mActionService = rootView.findViewById(R.id.action_service);
    mRedPacketLayout = rootView.findViewById(R.id.red_packet_layout_btn);
    mRedPacketCountTv = rootView.findViewById(R.id.red_packet_count_tv);
    mHotProductView = rootView.findViewById(R.id.hot_product_view);
    // Hot product images go through loadSmallMid. Note that it takes the url before the ImageView,
    // the reverse of the listener's order.
    mHotProductView.setLoadImgListener((context, img, url) -> ImageHelper.loadSmallMid(context, url, img));
    mHotProductView.bindListener(new ProductListener() {
      @Override
      public void goProductDetail(String productID) {
        // Opens product detail with InShop set to false, meaning it was reached from outside a
        // shop.
        IntentBean intent = new IntentBean("push_shop_product");
        Bundle b = new Bundle();
        b.putString("ProductID", productID);
        b.putBoolean("InShop", false);
        intent.setBundle(b);
        LiveBusHelper.postFragmentIntent(intent);
      }

      @Override
      public void buyProduct(View view, Product item) {
        // The add-to-cart request is posted to the bus instead of changing the basket here; the
        // tab badge only changes when a later RefreshCartBean reaches onChanged.
        LiveBusHelper.postAddCart(new AddCartBean(item, view, basket_content));
      }

    });
    mWaitSendCount = rootView.findViewById(R.id.wait_send_count);
    mWaitRecevieCount = rootView.findViewById(R.id.wait_recevie_count);
    mWaitRemarkeCount = rootView.findViewById(R.id.wait_remarke_count);
    mInviteView = rootView.findViewById(R.id.invite_view);
    mInviteImg = rootView.findViewById(R.id.invite_img);
    // The collection button has no field; onClick matches it by resource id.
    rootView.findViewById(R.id.collection_btn).setOnClickListener(this);
  }

  /**
   * Every listener is this fragment, so all of these clicks reach the single onClick dispatcher.
   */
  private void attachListeners() {
    mActionOrder.setOnClickListener(this);
    mActionOrder1.setOnClickListener(this);
    mActionOrder2.setOnClickListener(this);
    mActionOrder3.setOnClickListener(this);
    mCoinBtn.setOnClickListener(this);
    mAddressButton.setOnClickListener(this);
    mCoverButton.setOnClickListener(this);
    mAboutButton.setOnClickListener(this);
    mAfterSaleButton.setOnClickListener(this);
    mRechargeButton.setOnClickListener(this);
    mRedPacketLayout.setOnClickListener(this);
    mActionService.setOnClickListener(this);
    mInviteImg.setOnClickListener(this);
  }

  /**
   * flag stays false when getActiveNetworkInfo returns null, so having no active network counts as
   * offline. It only shows a toast; onResume still runs the fetches afterwards.
   */
  private void checkNetworkState() {
    boolean flag = false;
    ConnectivityManager manager = (ConnectivityManager) getActivity()
        .getSystemService(getActivity().CONNECTIVITY_SERVICE);
    if (manager.getActiveNetworkInfo() != null) {
      flag = manager.getActiveNetworkInfo().isAvailable();
    }

    if (!flag) {
      Toast.makeText(getActivity(), "无网络连接，请检查网络", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Refreshes everything each time the page comes back into view. The four requests are
   * asynchronous, so their callbacks can arrive in any order.
   */
  @Override
  public void onResume() {
    super.onResume();

    checkNetworkState();
    getData();
    getOrderCount();
    getSysSet();
  }

  /**
   * The invite banner becomes visible only when the settings include a non-empty picture;
   * otherwise its visibility stays as the layout set it. Errors are ignored.
   */
  private void getSysSet() {
    AppServerImp.getSysSet(new RxAsynNetListener<SysSet>() {
      @Override
      public void rxSuccess(SysSet sysSet) {
        if (sysSet != null && !TextUtils.isEmpty(sysSet.shareTitlePicture)) {
          ImageHelper.loadRectangle(getContext(), sysSet.shareTitlePicture, mInviteImg);
          mInviteView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void rxError(String msg) {

      }
    });
  }

  /**
   * Sends two independent requests: the profile fills the header, and the hot products fill the
   * list.
   */
  private void getData() {
    UserServerImp.getUserFull(new RxAsynNetListener<User>() {
      @Override
      public void rxSuccess(User user) {
        mUser = user;
        // Converts the int count to text, e.g. 3 becomes "3".
        mRedPacketCountTv.setText("" + mUser.redBagCount);
        if (mUser.nickname != null) {
          mTextNickname.setText(mUser.nickname);
        } else {
          // Shows a placeholder that says no nickname has been set. A null username, by contrast,
          // leaves the previous text in place.
          mTextNickname.setText("未填写昵称");
        }
        if (mUser.username != null) {
          mTextUsername.setText(mUser.username);
        }
        // The balance in remain is shown in price format.
        mCoinTv.setText(FromatStringUtils.getPriceString(mUser.remain));
        fillView();

      }

      @Override
      public void rxError(String msg) {

      }
    });

    // The market id comes from AppState.locationMarketEntity, so the list follows the currently
    // located market.
    MarketServerImp.getHotProducts(AppState.locationMarketEntity.getMarketId(), new RxAsynNetListener<ProductList>() {
      @Override
      public void rxSuccess(ProductList productList) {
        mHotProductView.update(productList.items);
      }

      @Override
      public void rxError(String msg) {

      }
    });
  }

  /**
   * Each badge is hidden when its count is 0 or less and otherwise capped at "99": payNum 5 shows
   * "5", 120 shows "99", 0 hides it. payNum fills the wait-send badge, shipNum the wait-receive
   * badge and confirmNum the remark badge. A null result leaves all three badges unchanged.
   */
  private void getOrderCount() {
    UserServerImp.getUserOrderCount(new RxAsynNetListener<OrderCount>() {
      @Override
      public void rxSuccess(OrderCount orderCount) {
        if (orderCount != null) {
          if (orderCount.payNum > 0) {
            mWaitSendCount.setVisibility(View.VISIBLE);
            if (orderCount.payNum <= 99) {
              mWaitSendCount.setText(orderCount.payNum + "");
            } else {
              mWaitSendCount.setText("99");
            }
          } else {
            mWaitSendCount.setVisibility(View.GONE);
          }
          if (orderCount.shipNum > 0) {
            mWaitRecevieCount.setVisibility(View.VISIBLE);
            if (orderCount.shipNum <= 99) {
              mWaitRecevieCount.setText(orderCount.shipNum + "");
            } else {
              mWaitRecevieCount.setText("99");
            }
          } else {
            mWaitRecevieCount.setVisibility(View.GONE);
          }
          if (orderCount.confirmNum > 0) {
            mWaitRemarkeCount.setVisibility(View.VISIBLE);
            if (orderCount.confirmNum <= 99) {
              mWaitRemarkeCount.setText(orderCount.confirmNum + "");
            } else {
              mWaitRemarkeCount.setText("99");
            }
          } else {
            mWaitRemarkeCount.setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void rxError(String msg) {

      }
    });
  }

  /**
   * Appends "@!small" to the logo URL, so "…/a.jpg" loads as "…/a.jpg@!small"; a null logo falls
   * back to the bundled drawable. It returns without loading when getContext() is null, because
   * the profile callback can arrive after the fragment has detached.
   */
  private void fillView() {
    String strLogo = null;

    if (mUser.logo != null) {
      strLogo = mUser.logo + "@!small";
    }

    if (getContext() == null) {
      return;
    }


    if (strLogo != null) {
      ImageHelper.loadSquare(getContext(), strLogo, mPersonImg);
    } else {
      ImageHelper.loadSquare(getContext(), R.drawable.user_fragment_user_person_img_logo, mPersonImg);
    }


  }


  /**
   * The checks are separate ifs rather than else-ifs, so a view that matched more than one branch
   * would post more than one intent. Some branches compare by id and others by reference.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.collection_btn) {
      LiveBusHelper.postFragmentIntent(new IntentBean("push_user_collection"));
    }

    if (v.getId() == mInviteImg.getId()) {
      IntentBean intent = new IntentBean("push_app_product_web");
      Bundle b = new Bundle();
      // The session token from AppState is appended as the invite page's token query parameter.
      b.putString("href", "https://web.shop.example/#/invite?token=" + AppState.Token);
      intent.setBundle(b);
      LiveBusHelper.postFragmentIntent(intent);
    }

    if (v.getId() == mAboutButton.getId()) {
      LiveBusHelper.postFragmentIntent(new IntentBean("push_user_person_about"));
    }

    // The recharge button and the coin button both open the same currency page.
    if (v == mRechargeButton || v == mCoinBtn) {
      LiveBusHelper.postFragmentIntent(new IntentBean("push_user_currency"));
    }

    if (v == mRedPacketLayout) {
      LiveBusHelper.postFragmentIntent(new IntentBean("push_user_red_packet"));
    }


    if (v.getId() == R.id.cover_btn) {
      LiveBusHelper.postFragmentIntent(new IntentBean("push_user_person_edit"));
    }

    if (v == mActionService) {
      LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_fragment"));
    }

    if (v.getId() == R.id.aftersale_btn) {
      // After-sale opens the market user list with type 0.
      IntentBean intent = new IntentBean("push_amap_market_user_list");
      Bundle b = new Bundle();
      b.putInt("type", 0);
      intent.setBundle(b);
      LiveBusHelper.postFragmentIntent(intent);
    }


    if (v.getId() == R.id.address_btn) {
      // Opens the address page with no preset list, default selection enabled, and from set to 3.
      Bundle b = new Bundle();
      b.putSerializable("list", null);
      b.putBoolean("DefaultEnable", true);
      b.putInt("from", 3);
      IntentBean intent = new IntentBean("push_user_address");
      intent.setBundle(b);
      LiveBusHelper.postFragmentIntent(intent);
    }


    // 订单按钮被点击
    if (v == mActionOrder || v == mActionOrder1) {
      // mActionOrder and mActionOrder1 open the order list at Index 0; mActionOrder2 opens it at 1
      // and mActionOrder3 at 2.
      IntentBean intent = new IntentBean("push_user_order");
      Bundle b = new Bundle();
      b.putInt("Index", 0);
      intent.setBundle(b);
      LiveBusHelper.postFragmentIntent(intent);
    }

    if(v == mActionOrder2){
      IntentBean intent = new IntentBean("push_user_order");
      Bundle b = new Bundle();
      b.putInt("Index", 1);
      intent.setBundle(b);
      LiveBusHelper.postFragmentIntent(intent);
    }

    if(v == mActionOrder3){
      IntentBean intent = new IntentBean("push_user_order");
      Bundle b = new Bundle();
      b.putInt("Index", 2);
      intent.setBundle(b);
      LiveBusHelper.postFragmentIntent(intent);
    }

  }

  /**
   * Acts only on RESULT_OK with RC_PERSON_IMG; every other result falls through to super.
   */
  @Override
  public void onActivityResult(final int requestCode, int resultCode,
                               final Intent data) {
    Log.e("PersonalF", requestCode + "");
    if (resultCode != Activity.RESULT_OK) {
    } else {
      switch (requestCode) {
        case RC_PERSON_IMG: {
          // Only the first entry of the "Images" list is used; a null or empty list does nothing.
          ArrayList<String> selectPhotoList = data
              .getStringArrayListExtra("Images");

          if (selectPhotoList != null && selectPhotoList.size() > 0) {
            final String imgUrl = selectPhotoList.get(0);
            // ImgUtil resolves the picked entry to a file path, which is what the upload task
            // sends.
            String path = new ImgUtil(getActivity()).getImgPath(imgUrl);

            String url = AppState.BASE_URL + "/upload?fileType=Picture";

            // Posts to the server's upload endpoint with fileType=Picture, running on the shared
            // thread pool so several uploads can run at once.
            UploadAssetTask asyncTask = new UploadAssetTask(url);
            asyncTask.setPostExecuteListener(new AsyncTaskListener<AssetResult>() {

              @Override
              public void onPostExecute(AssetResult assetResult) {
                // A null result means the upload failed, and nothing changes. On success the
                // returned URL becomes mUser.logo, the avatar shows the local file at once through
                // a "file:" URI, and the new logo is then saved to the profile; both outcomes of
                // that save are ignored.
                if (assetResult != null) {
                  mUser.logo = assetResult.url;
                  ImageHelper.loadSquare(getContext(), "file:" + imgUrl, mPersonImg);
                  AppVolleyClient.with(UserPersonFragment.this).updateUserAsset(mUser.logo, new AppApiHandler<User>() {
                    @Override
                    public void onFailure(int statusCode, String body) {

                    }

                    @Override
                    public void onSuccess(int statusCode, User entity) {

                    }
                  });
                }
              }
            });

            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new String[]{path});
          }
          break;
        }

        default: {

          break;
        }
      }
    }

    // Called for every result, whether or not this fragment handled it.
    super.onActivityResult(requestCode, resultCode, data);

  }

  /**
   * Ignores the event's payload and reads the current total from BasketHelper.
   */
  @Override
  public void onChanged(RefreshCartBean s) {
    person_fragment_person_tab_bar.setBasketCount(BasketHelper.getTotalCount());
  }



}
