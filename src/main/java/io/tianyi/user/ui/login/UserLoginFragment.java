/*
 * Drives a phone-number-plus-verification-code sign-in screen. A shared text watcher and focus
 * listener keep the clear buttons, the code-request button and the login button in step with what
 * is typed. Requesting a code goes through UserLoginViewModel, whose LiveData success signal
 * starts a 30-second resend countdown. Logging in runs network, agreement and field checks, then
 * posts the code to the login endpoint and stores the returned token. It then fetches the user
 * profile, records the phone number in AppState and storage, registers it as the push alias and
 * navigates back. The progress bar doubles as the in-flight flag that blocks a second login.
 */
package io.tianyi.user.ui.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.tianyi.api.imp.UserServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.LoginModel;
import io.tianyi.common.entity1.Result;
import io.tianyi.common.entity1.User;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.GsonUtils;
import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;
import io.tianyi.user.dialog.NoCodeDialog;

import java.util.Set;

public class UserLoginFragment extends Base2Fragment implements TextWatcher, View.OnClickListener,View.OnFocusChangeListener {

    /// UI element
    private Button GetVerify;
    private EditText UserNameEt;
    /**
     * Copy of the phone field's text, refreshed on every edit by afterTextChanged; getcode and the
     * no-code dialog callback read it instead of the EditText. attemptLogin uses its own local of
     * the same name.
     */
    private String UserName;
    private EditText VerifyNumEt;
    private ProgressBar mProgressView;
    private View mLoginBtn;
    private View ClearBtn;
    private View ClearBtn2;
    /**
     * Non-null only while a resend countdown runs; getcode treats that as the cooldown and refuses
     * a new request.
     */
    private CountDownTimer countDownTimer;

    private CheckBox ybr_business_user_login_agreement_btn;
    /**
     * Suffix after the seconds count on the code button, so 12 seconds left reads as "12秒后再次获取".
     */
    private final String strAfter = "秒后再次获取";

    UserLoginViewModel userLoginViewModel;

    /**
     * Starts the 30-second resend lockout: disables the code button, moves focus to the code field
     * and cancels any earlier timer so two countdowns never write to the button. Called only from
     * the registerModel observer, that is, after the server accepted a code request.
     */
    private void initTimer() {
        GetVerify.setEnabled(false);
        VerifyNumEt.requestFocus();
        GetVerify.setText("30" + strAfter);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division of the remaining milliseconds truncates, e.g. 14,600 ms left
                // shows 14.
                int n = (int) (l / 1000);
                GetVerify.setText(n + strAfter);
            }

            @Override
            public void onFinish() {
                GetVerify.setEnabled(true);
                GetVerify.setText("获取验证码");
                this.cancel();
                // Clearing the reference reopens getcode; until then every request is turned away
                // with the 30s toast.
                countDownTimer = null;
            }
        }.start();
    }

    public UserLoginFragment() {
        // Required empty public constructor
    }

    public static UserLoginFragment newInstance() {
        UserLoginFragment fragment = new UserLoginFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.user_fragment_user_login, container, false);

        View status = contentView.findViewById(R.id.common_fragment_bar_state);
        setState(status,R.color.system_color);

        ((TextView)contentView.findViewById(R.id.include_head_title)).setText("注册／登录");
        contentView.findViewById(R.id.include_head_return).setOnClickListener(view -> TransitionHelper.onDownBack());
        ybr_business_user_login_agreement_btn = contentView.findViewById(R.id.ybr_business_user_login_agreement_btn);
        mLoginBtn = contentView.findViewById(R.id.login_btn);
        GetVerify = contentView.findViewById(R.id.get_verify_code);
        UserNameEt = contentView.findViewById(R.id.register_username);
        VerifyNumEt = contentView.findViewById(R.id.register_verify_num);
        mProgressView = contentView.findViewById(R.id.login_progress);
        TextView mContract = contentView.findViewById(R.id.register_contract);
        ClearBtn = contentView.findViewById(R.id.clear);
        ClearBtn2 = contentView.findViewById(R.id.clear2);
        contentView.findViewById(R.id.user_fragment_user_login_no_code).setOnClickListener(this);
        UserNameEt.setOnFocusChangeListener(this);
        VerifyNumEt.setOnFocusChangeListener(this);
        UserNameEt.addTextChangedListener(this);
        VerifyNumEt.addTextChangedListener(this);
        userLoginViewModel = new ViewModelProvider(this).get(UserLoginViewModel.class);
        userLoginViewModel.registerModel.observe(getViewLifecycleOwner(), ret -> {
            // code was sent: start the resend countdown
            initTimer();
        });

        mLoginBtn.setOnClickListener(this);
        GetVerify.setOnClickListener(this);
        mContract.setOnClickListener(this);
        ClearBtn.setOnClickListener(this);
        ClearBtn2.setOnClickListener(this);
        // Stays disabled until afterTextChanged sees an 11-character phone and a 6-character code.
        mLoginBtn.setEnabled(false);

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder("已阅读并同意<<用户协议>>、<<免责声明>>、<<隐私政策>>");
        // Offsets 6 to 32 skip the six leading characters and run to the end of the 32-character
        // text, so all three bracketed titles are red (0xffff0000 is opaque red in ARGB).
        spannableBuilder.setSpan(new ForegroundColorSpan(0xffff0000),6, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContract.setText(spannableBuilder);

        return contentView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Each block checks focus because this watcher is shared by both fields and the callback
        // does not say which field changed.
        if (UserNameEt.hasFocus()) {
            if (UserNameEt.getText().toString().length()> 0) {
                ClearBtn.setVisibility(View.VISIBLE);
            } else {
                ClearBtn.setVisibility(View.GONE);
            }
            // The code button is enabled exactly at 11 characters; at 10 or 12 it is disabled.
            if (UserNameEt.getText().toString().length() == 11) {
                GetVerify.setEnabled(true);
            } else {
                GetVerify.setEnabled(false);
            }
        }

        if (VerifyNumEt.hasFocus()) {
            if (VerifyNumEt.getText().toString().length()> 0) {
                ClearBtn2.setVisibility(View.VISIBLE);
            } else {
                ClearBtn2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for edits in either field, so both values are re-read. Refreshing UserName here is
        // what getcode relies on.
        UserName = UserNameEt.getText().toString();
        String VerifyCode = VerifyNumEt.getText().toString();

        // Example: an 11-character phone with a 5-character code keeps login disabled; the sixth
        // character enables it. Only lengths are checked, not digits.
        if (UserName.length() == 11 && VerifyCode.length() == 6) {
            mLoginBtn.setEnabled(true);
        } else {
            mLoginBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // The no-code link is matched by layout id and the login button by reference; the clear
        // buttons are matched by their own ids.
        if (view.getId() == R.id.user_fragment_user_login_no_code) {
            getcode(true);
        } else if (view == mLoginBtn) {
            attemptLogin();
        } else if (view.getId() == R.id.get_verify_code) {
            getcode(false);
        } else if (view.getId() == ClearBtn.getId()) {
            // Setting null text fires the text watcher, which re-runs afterTextChanged and so
            // disables login.
            UserNameEt.setText(null);
        } else if (view.getId() == ClearBtn2.getId()) {
            VerifyNumEt.setText(null);
        } else if (view.getId() == R.id.register_contract) {
            IntentBean intentBean = new IntentBean("push_app_web");
            Bundle bundle = new Bundle();
            bundle.putString("href", "https://www.shop.example/html/xy_user.html");
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }
        }
    }

    /**
     * Requests a verification code, either directly or, with noCode, through the alternate call
     * after NoCodeDialog. Success is not handled here: the view model posts to registerModel and
     * the observer starts the countdown, so a failed request leaves no cooldown.
     */
    public void getcode(boolean noCode) {
        // Checks the cached UserName, which is null until the first edit fires afterTextChanged.
        if (UserName == null || UserName.length() != 11) {
            if (getContext()!= null) {
                Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (countDownTimer != null) {
            ToastUtil.showLong("获取验证码频繁，请30s后重试");
            return;
        }

        if (noCode) {
            // The request runs inside the listener handed to NoCodeDialog, so it is sent only when
            // the dialog invokes that listener.
            NoCodeDialog dialog = new NoCodeDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userLoginViewModel.getPhoneNoCode(UserName);
                }
            });
            dialog.show(getChildFragmentManager(),"");
        } else {
            userLoginViewModel.getPhoneCode(UserName);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Losing focus always hides that field's clear button; gaining it shows the button only if
        // the field has text, matching onTextChanged.
        if (v.getId() == UserNameEt.getId()) {
            if (!hasFocus) {
                ClearBtn.setVisibility(View.GONE);
            } else {
                if (UserNameEt.getText().length() > 0) {
                    ClearBtn.setVisibility(View.VISIBLE);
                }
            }
        }

        if (v.getId() == VerifyNumEt.getId()) {
            if (!hasFocus) {
                ClearBtn2.setVisibility(View.GONE);
            } else {
                if (VerifyNumEt.getText().length() > 0) {
                    ClearBtn2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //检查网络是否可用
    private boolean isNetworkAvailable() {
        //得到网络连接信息
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result on the first call returns false.
        if (connectivityManager.getActiveNetworkInfo() != null) {
            //去进行判断网络是否连接
            return connectivityManager.getActiveNetworkInfo().isAvailable();
        }

        return false;
    }

    // attempt sign in or sign up
    public void attemptLogin() {

        // Checks run in order: network, in-flight request, agreement box, then fields. Each early
        // return leaves the form as it is.
        boolean isConnected = isNetworkAvailable();
        if (!isConnected) {
            Toast.makeText(getActivity(),"当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // A visible progress bar means doLogin is still waiting for the server, so repeated taps
        // are ignored.
        if (mProgressView.getVisibility() == View.VISIBLE) {
            return;
        }

        // Reset errors.
        UserNameEt.setError(null);
        VerifyNumEt.setError(null);
        String UserName = UserNameEt.getText().toString();
        String UserPasswd= VerifyNumEt.getText().toString();

        if (!ybr_business_user_login_agreement_btn.isChecked()){
            ToastUtil.showLong("请先阅读并同意隐私政策");
            return;
        }

        // Collects field errors, the later one winning focus: with an empty phone and a
        // 3-character code, both fields get an error and the code field is focused. An empty code
        // is not flagged here; the login button only enables at 6 characters.
        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(UserName)) {
            UserNameEt.setError("请输入正确的手机号");
            focusView = UserNameEt;
            cancel = true;
        }

        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(UserPasswd) && !isPasswordValid(UserPasswd)) {
            VerifyNumEt.setError("验证码错误");
            focusView = VerifyNumEt;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            LoginModel loginModel = new LoginModel();
            loginModel.username = UserName;
            loginModel.code = UserPasswd;
            doLogin(loginModel);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any permission result, whatever its request code or grant outcome, resubmits a login
        // with the current field contents, without the checks in attemptLogin.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LoginModel loginModel = null;
        loginModel = new LoginModel();
        loginModel.username = UserNameEt.getText().toString();
        loginModel.code = VerifyNumEt.getText().toString();
        doLogin(loginModel);
    }

    // 验证码至少6位
    private boolean isPasswordValid(String password) {
        // Example: "12345" fails, "123456" passes; longer codes also pass.
        return password.length() >= 6;
    }


    //控制登录进度条的显示
    public void showProgress(final boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * On result code 6002 the alias call is repeated with this same callback, so it keeps retrying
     * as long as that code comes back; other codes are ignored.
     */
    TagAliasCallback tagAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int ret, String sTags, Set<String> tags) {
            if(ret == 6002){
                JPushInterface.setAlias(getActivity(), AppState.UserPhone,this);
            }
        }
    };

    /**
     * Shows progress for the whole login chain; each exit path below hides it, with getUserInfo
     * hiding it on success.
     */
    private void doLogin(LoginModel loginModel){
        showProgress(true);

        AppVolleyClient.with(this).loginForCode(loginModel, new AppApiHandler<LoginModel>() {

            @Override
            public void onSuccess(int statusCode, LoginModel entity) {

                // A missing body or empty token counts as failure, and the user is told to request
                // a new code.
                if (ObjectUtils.isEmpty(entity)||ObjectUtils.isEmpty(entity.token)) {
                    ToastUtil.showLong("登录失败，请重新获取验证码");
                    showProgress(false);
                    return;
                }
                // The token is kept both in AppState and persisted under "koten" before
                // getUserInfo runs.
                AppState.Token = entity.token;

                MmkvUtils.getInstance(getContext()).encode("koten", entity.token);
                getUserInfo();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                Log.i("Login Result", errCode + " : " + errMsg);
                // A null message is treated as a network failure; otherwise the body is parsed as
                // a Result and its model-state error is shown on the code field.
                if (errMsg == null) {
                    Toast.makeText(getActivity(), "网络异常",Toast.LENGTH_SHORT).show();
                    VerifyNumEt.requestFocus();
                    showProgress(false);
                    return;
                }
                Result result = GsonUtils.fromJsonObject(errMsg, Result.class);
                if (result.modelState != null && result.modelState.error != null) {
                    // Only the first entry of the error list is shown.
                    VerifyNumEt.setError(result.modelState.error.get(0).toString());
                }
                VerifyNumEt.requestFocus();
                showProgress(false);
            }
        });
    }

    /**
     * Second step of login: fetches the profile and, on success, stores the phone number, marks
     * the app as logged in, sets the number as the push alias, calls BasketHelper and leaves the
     * screen.
     */
    private void getUserInfo(){
        UserServerImp.getUserFull(new RxAsynNetListener<User>() {
            @Override
            public void rxSuccess(User returnModel) {
                MmkvUtils.getInstance(getContext()).encode("user_phone", returnModel.username);
                AppState.UserPhone = returnModel.username;
                AppState.isLoggedIn = true;
                JPushInterface.setAlias(getActivity(), AppState.UserPhone,tagAliasCallback);

                showProgress(false);
                BasketHelper.getToNative();

                // Leaves the screen last, once AppState already holds the token, phone and login
                // flag.
                TransitionHelper.onDownBack();
            }
            @Override
            public void rxError(String msg) {
                // A profile failure keeps the token already stored by doLogin but leaves
                // isLoggedIn unchanged.
                showProgress(false);
                ToastUtil.showLong("网络异常");
            }
        });
    }

    @Override
    public void onResume() {
        KeyboardUtil.hideKeyboard(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        KeyboardUtil.hideKeyboard(getActivity());
    }
}
