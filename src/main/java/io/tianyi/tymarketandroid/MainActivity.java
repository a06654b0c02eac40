/*
 * Wires the app's shared helpers once in onCreate, then opens the home page and starts a version
 * check. Add-to-cart events from any page arrive in addCart. It adds the product at once when it
 * has a sku, or first fetches one from the server, and then posts a basket refresh. Back presses
 * go first to a product web page on top; otherwise they pop the page stack.
 */
package io.tianyi.tymarketandroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import io.tianyi.api.NetWorkHelper;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.FirstSku;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.tymarketandroid.databinding.AppActivityMainBinding;
import io.tianyi.tymarketandroid.ui.AppWebProductFragment;
import io.tianyi.tymarketandroid.utils.VersionUtils;
import io.tianyi.ui.utils.ImmerBarUtils;

/**
 * The one activity behind every page: its container holds the page stack that TransitionHelper
 * keeps, MainDelegate takes the navigation requests, and the home tab opens first.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * One-tap phone login; isAuthe says whether this phone can use it, and isShowAuth is cleared
     * while its page is open.
     */
    public static PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    public static boolean isAuthe;
    public static boolean isShowAuth = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityMainBinding binding = AppActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmerBarUtils.into(this);
        // Network comes first, then the page stack on this layout's container and the delegate,
        // all before the "add_home" request below is posted.
        NetWorkHelper.with(getApplicationContext());
        TransitionHelper.with(getSupportFragmentManager(), binding.container.getId());
        MainDelegate.with(this);
        // Add-to-cart events posted on the bus from any page end up in addCart.
        LiveBusHelper.addAddCart(this, this::addCart);
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext());
        // Checked once here; isAuthe keeps the answer for the rest of the process.
        isAuthe = mPhoneNumberAuthHelper.checkEnvAvailable();
        LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        new VersionUtils().getVersion();
    }

    /**
     * Adds one of the product to the basket, with its sku or, when it has none, its first one from
     * the server, then tells every page showing the basket count.
     */
    private void addCart(AddCartBean bean) {
        // The request is dropped, not queued, so after logging in the user has to add the product
        // again.
        if (!AppState.isLoggedIn) {
            new LoginDialog().show(getSupportFragmentManager(), "");
            return;
        }
        Product product = bean.getProduct();
        if (product != null && product.sku != null) {
            BasketHelper.add(product, 1);
            LiveBusHelper.postRefreshCart(new RefreshCartBean());
            return;
        }
        // Reached for a Product without a sku, or for a bean with no Product, in which case its
        // entity supplies the id.
        String productId = product != null ? product.id : bean.getProductEntity().getId();
        ShopServerImp.getFirstSkuByProductID(productId, new RxAsynNetListener<FirstSku>() {
            @Override
            public void rxSuccess(FirstSku firstSku) {
                if (product != null) {
                    // The sku is stored on the Product, so a later add of the same object takes
                    // the direct path above.
                    product.sku = firstSku.sku;
                    BasketHelper.add(product, 1);
                } else {
                    BasketHelper.add(bean.getProductEntity(), firstSku, 1);
                }
                LiveBusHelper.postRefreshCart(new RefreshCartBean());
            }

            @Override
            public void rxError(String message) {
                // On failure the basket is unchanged and no refresh is posted.
                ToastUtil.showLong(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Fragment top = TransitionHelper.getLastFragment();
        // A product web page on top gets the press first; GoBack returning true means it used the
        // press.
        if (top instanceof AppWebProductFragment && ((AppWebProductFragment) top).GoBack()) {
            return;
        }
        // super.onBackPressed is never called, so this method never finishes the activity itself.
        TransitionHelper.onDownBack();
    }
}
