/*
 * Hosts a web page inside the app and links it to native features through a JavaScript object
 * named "productweb". The bridge is attached only while the WebView is on the same scheme, host
 * and port as the starting href. Page calls become LiveBusHelper navigation intents, login
 * prompts, share dialogs or add-cart events. A cart badge follows BasketHelper's total and updates
 * on resume and on each refresh-cart event. The href's type parameter decides whether an invite or
 * a recharge bar is shown. Sharing sends either a downloaded image to the WeChat timeline or a
 * mini-program card to a chat.
 */
package io.tianyi.tymarketandroid.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.api.volley.AppImageHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.tymarketandroid.R;
import io.tianyi.tymarketandroid.utils.WxUtil;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.dialog.ShareDialog;

public class AppWebProductFragment extends Base2Fragment
        implements View.OnClickListener, Observer<RefreshCartBean> {

    public static final String TAG = "AppWebProductFragment";
    private String mTitle;
    private TextView mTitleTV;
    private View mCart;
    private TextView mProductCount;
    private WebView mWebView;
    private ProgressBar progressBar;
    /**
     * Starting URL; it decides which bottom bar is shown and is the origin the bridge is limited
     * to.
     */
    private String mHref;
    private View mLoadMore;
    private Context mContext;
    private View mInviteBtn;
    private View mRechargeBtn;
    /**
     * One bridge instance is reused for every page the WebView loads.
     */
    private final PrdouctWeb mProductWeb = new PrdouctWeb();

    public static AppWebProductFragment newInstance(Bundle mBundle) {
        AppWebProductFragment fragment = new AppWebProductFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding a non-null "href", since onCreateView calls contains on it.
        mHref = getArguments().getString("href");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.app_fragment_web_product, container, false);
        setState(view.findViewById(R.id.common_fragment_bar_state), R.color.commen_white);
        mWebView = view.findViewById(R.id.web_view);
        progressBar = view.findViewById(R.id.progressBar);

        mInviteBtn = view.findViewById(R.id.invite_btn);
        View invite_layout = view.findViewById(R.id.invite_layout);
        mRechargeBtn = view.findViewById(R.id.recharge_btn);
        View recharge_layout = view.findViewById(R.id.recharge_layout);

        mLoadMore = view.findViewById(R.id.load_more);
        ImageView mLoadMoreImg = view.findViewById(R.id.load_more_img);
        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, mLoadMoreImg);


        mTitleTV = view.findViewById(R.id.title_name);
        ImageView back_view = view.findViewById(R.id.back_view);
        mCart = view.findViewById(R.id.cart_view);

        back_view.setOnClickListener(v -> TransitionHelper.onDownBack());

        mCart.setOnClickListener(this);

        mProductCount = view.findViewById(R.id.product_count);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // This fragment is both the lifecycle owner and the observer, so each refresh-cart event
        // calls onChanged and redraws the badge.
        LiveBusHelper.addRefreshCart(this, this);
        // Attached before the first load because mHref is always its own origin.
        mWebView.addJavascriptInterface(mProductWeb, "productweb");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridge has to be bound or removed before loadUrl, because WebView injects
                // interface objects on the next page load.
                bindBridge(view, url);
                view.loadUrl(url);
                // Returning true stops WebView from loading the URL a second time after the
                // explicit loadUrl.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitle = title;
                // Titles that are empty or contain "https" leave the old header text, but mTitle
                // still keeps the new value.
                if (ObjectUtils.isNotEmpty(title) && !title.contains("https")) {
                    mTitleTV.setText(mTitle);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shows the bar again when a new load starts after it was hidden at 100 percent.
                if (newProgress < 100 && AppWebProductFragment.this.progressBar.getVisibility() == View.GONE) {
                    AppWebProductFragment.this.progressBar.setVisibility(View.VISIBLE);
                }
                AppWebProductFragment.this.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    AppWebProductFragment.this.progressBar.setVisibility(View.GONE);
                }
            }
        });

        // The checks run in this order, so a href with "?type=sell" shows no bar even if it also
        // contains another type.
        if (mHref.contains("?type=sell")) {
            // sell pages show neither the invite nor the recharge bar
        } else if (mHref.contains("?type=share")) {
            invite_layout.setVisibility(View.VISIBLE);
        } else if (mHref.contains("?type=recharge")) {
            recharge_layout.setVisibility(View.VISIBLE);
        }

        mWebView.loadUrl(mHref);
        initListener();
        return view;
    }

    private void initListener() {
        mInviteBtn.setOnClickListener(this);
        mRechargeBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }

    private boolean isHomeOrigin(String url) {
        if (url == null || mHref == null) {
            return false;
        }
        Uri home = Uri.parse(mHref);
        Uri target = Uri.parse(url);
        return home.getScheme() != null && home.getScheme().equalsIgnoreCase(target.getScheme())
                && home.getHost() != null && home.getHost().equalsIgnoreCase(target.getHost())
                && home.getPort() == target.getPort();
    }

    /**
     * Any URL off the home origin, including a null one, loses the bridge.
     */
    private void bindBridge(WebView view, String url) {
        if (isHomeOrigin(url)) {
            view.addJavascriptInterface(mProductWeb, "productweb");
        } else {
            view.removeJavascriptInterface("productweb");
        }
    }

    /**
     * Returns true when it went back in WebView history and false when the caller should handle
     * back itself.
     */
    public boolean GoBack() {
        if (mWebView.canGoBack()) {
            WebBackForwardList history = mWebView.copyBackForwardList();
            // canGoBack means the current index is at least 1, so index minus one is a valid entry
            // whose origin decides the bridge for the page being returned to.
            WebHistoryItem previous = history.getItemAtIndex(history.getCurrentIndex() - 1);
            bindBridge(mWebView, previous != null ? previous.getUrl() : null);
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private void updateSuspend() {
        // A total of zero or less hides the badge; any positive count is shown as its number.
        int count = BasketHelper.getTotalCount();
        if (count > 0) {
            mProductCount.setText(count + "");
            mProductCount.setVisibility(View.VISIBLE);
        } else {
            mProductCount.setVisibility(View.GONE);
        }
    }

    private void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.show(TransitionHelper.getFragment(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSuspend();
    }

    @Override
    public void onClick(View view) {
        // Every click, including cart, recharge and share, first needs a login; without one, only
        // the login dialog appears.
        if (!AppState.isLoggedIn) {
            showLoginDialog();
            return;
        }

        if (view == mCart) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_basket"));
        }

        if (view == mInviteBtn) {
            showShareDialog();
        }
        if (view == mRechargeBtn) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_currency"));
        }
        // Views with the timeline or chat button IDs that reach this handler share the same way
        // the share dialog does.
        if(view.getId() == R.id.time_line_bt){
            share(true);
        }
        if(view.getId() == R.id.session_bt){
            share(false);
        }
    }

    /**
     * Calls on this object come from page JavaScript through the "productweb" name and navigate by
     * posting ProductID or ShopID bundles; goProduct sends no InShop flag.
     */
    public class PrdouctWeb extends Activity {

        @JavascriptInterface
        public void goProduct(String product) {
            IntentBean intentBean = new IntentBean("push_shop_product");
            Bundle bundle = new Bundle();
            bundle.putString("ProductID", product);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }

        @JavascriptInterface
        public void goShop(String shopId) {
            IntentBean intentBean = new IntentBean("push_shop");
            Bundle bundle = new Bundle();
            bundle.putString("ShopID", shopId);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }

        @JavascriptInterface
        public void invite() {
            runOnUiThread(() -> showShareDialog());
        }

        @JavascriptInterface
        public void addCart(String product) {
            // Without a login, the login dialog is shown on the UI thread and nothing is added.
            if (!AppState.isLoggedIn) {
                runOnUiThread(() -> showLoginDialog());
                return;
            }
            runOnUiThread(() -> addBasket(product));
        }
    }

    /**
     * Fetches the full product by ID before posting the add-cart event with no view arguments; on
     * a failed fetch nothing is posted.
     */
    private void addBasket(String productID) {
        ShopServerImp.getProduct(productID, new RxAsynNetListener<Product>() {
            @Override
            public void rxSuccess(Product shopProductEntity) {
                LiveBusHelper.postAddCart(new AddCartBean(shopProductEntity, null, null));
            }

            @Override
            public void rxError(String message) {

            }
        });
    }

    @Override
    public void onChanged(RefreshCartBean refreshCartBean) {
        updateSuspend();
    }

    /**
     * Each button in the dialog starts its own share and then closes the dialog.
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(getActivity(), "分享至");
        shareDialog.SetOnClickListener(v -> {
            if(v.getId() == R.id.time_line_bt){
                share(true);
                shareDialog.dismiss();
            }
            if(v.getId() == R.id.session_bt){
                share(false);
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    private static String buildTransaction() {
        // Tags a request with "img" plus the current milliseconds, so two shares in the same
        // millisecond would get the same tag.
        return "img" + System.currentTimeMillis();
    }

    private void share(boolean timeline) {
        // If WeChat is missing, a toast is shown and the loading indicator is never turned on.
        IWXAPI mIwxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
        if (!mIwxApi.isWXAppInstalled()) {
            Toast.makeText(getActivity(), "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        mLoadMore.setVisibility(View.VISIBLE);
        if(timeline){
            // The timeline branch gets its image from the server and hides the loading view on
            // success or failure.
            AppVolleyClient.with(getContext()).getShareHomeTimeLineData(new AppImageHandler<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    mLoadMore.setVisibility(View.GONE);
                    WXImageObject imgObj = new WXImageObject(bitmap);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // The thumbnail is scaled to exactly 75 by 125 pixels whatever the source's
                    // aspect ratio.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 75, 125, true);
                    msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    mIwxApi.sendReq(req);
                }

                @Override
                public void onFailure(String code) {
                    mLoadMore.setVisibility(View.GONE);
                    ToastUtil.showLong(AppWebProductFragment.this.getContext(), "获取图片失败，请重新分享");
                }
            });
        } else{
            // The chat branch builds its thumbnail from a bundled drawable instead of downloading
            // one.
            ImageHelper.loadBitmap(ActivityUtils.getTopActivity(), R.drawable.wx_share, new ImageHelper.onBitmapLister() {
                @Override
                public void bitmap(Bitmap bitmap) {
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "https://h5.shop.example/";
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                    // Puts the logged-in user's phone into the mini-program path as the invite
                    // parameter, so the opened page knows who invited.
                    miniProgramObj.path = "/pages/components/myself/middle/middle?invitePhone=" + AppState.UserPhone;
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = "注册即可获得100元红包";
                    msg.description = "";
                    msg.thumbData = WxUtil.bmpToByteArray(bitmap, true);


                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    mIwxApi.sendReq(req);
                    mLoadMore.setVisibility(View.GONE);
                }
            });
        }

    }
}
