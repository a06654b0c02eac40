/*
 * Shows and edits the signed-in user's profile. onCreateView observes UserViewModel.userEntity to
 * fill the nickname and avatar, then asks the view model to load the full user. mUser holds the
 * latest value, so the nickname dialog and the avatar upload can change it. onClick handles
 * clearing caches, posting a fragment intent for the view with id ..._tousu, account cancellation,
 * logout, editing the nickname and picking an avatar. Cancellation and logout both clear the
 * stored login state. Avatar picking goes through UserPersonEditFragmentPermissionsDispatcher,
 * which calls startSelectImg; the picked image is then uploaded and its url is sent with
 * updateUserAsset.
 */
package io.tianyi.user.ui.edit;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.RetrofitHelper;
import io.tianyi.api.utils.GlideCacheUtil;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.async.UploadAssetTask;
import io.tianyi.common.entity1.AssetResult;
import io.tianyi.common.entity1.User;
import io.tianyi.common.face.AsyncTaskListener;
import io.tianyi.common.util.ImgUtil;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;
import io.tianyi.user.UserViewModel;
import io.tianyi.user.ui.galler.UserGalleryActivity;

import java.util.ArrayList;

/**
 * 编辑用户信息
 */
public class UserPersonEditFragment extends Base2Fragment implements View.OnClickListener {
    /**
     * Tag for the log line written in onActivityResult.
     */
    public static final String TAG = "PersonalSett";

    private ImageView mPersonImg;
    private TextView mTextNickname;
    private View mNickNameButton, mPersonLogoButton, mLogout, cancellation_btn;
    /**
     * Scoped to this fragment through ViewModelProvider(this), not shared with the activity.
     */
    UserViewModel mViewModel;

    /**
     * Stays null until the first observer update. Until then, nickname clicks are ignored.
     */
    private User mUser;


    /**
     * The argument bundle stays empty, and the fragment reads no arguments from it.
     */
    public static UserPersonEditFragment newInstance() {
        UserPersonEditFragment fragment = new UserPersonEditFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_user_person_edit, container, false);
        View bar = view.findViewById(R.id.common_fragment_bar_state);
        setState(bar, R.color.system_color);
        mViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        mPersonImg = view.findViewById(R.id.person_logo_iv);
        mTextNickname = view.findViewById(R.id.nick_name_tv);
        mNickNameButton = view.findViewById(R.id.nick_name_btn);
        mPersonLogoButton = view.findViewById(R.id.person_logo_btn);
        mLogout = view.findViewById(R.id.logout_btn);
        cancellation_btn = view.findViewById(R.id.cancellation_btn);
        view.findViewById(R.id.user_fragment_user_person_edit_huancun).setOnClickListener(this);
        view.findViewById(R.id.user_fragment_user_person_edit_tousu).setOnClickListener(this);

        mNickNameButton.setOnClickListener(this);
        mPersonLogoButton.setOnClickListener(this);
        mLogout.setOnClickListener(this);
        cancellation_btn.setOnClickListener(this);

        // Bound to the view lifecycle, so updates stop when the view is destroyed. Each emission
        // replaces mUser and redraws the nickname and avatar.
        mViewModel.userEntity.observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                mUser = user;
                // A null nickname shows a placeholder label instead of an empty text.
                if (user.nickname != null) {
                    mTextNickname.setText(user.nickname);
                } else {
                    mTextNickname.setText("未填写昵称");
                }
                String logo = null;
                if (user.logo != null) {
                    // Appends the suffix to the stored url, so a logo of "x" is loaded as
                    // "x@!small". Without a logo, a bundled drawable is shown.
                    logo = user.logo + "@!small";
                }
                // Any exception thrown while loading the image is caught and ignored. The nickname
                // set above stays shown.
                try {
                    if (logo != null) {
                        ImageHelper.loadSquare(getContext(), logo, mPersonImg);
                    } else {
                        ImageHelper.loadSquare(getContext(), R.drawable.user_fragment_user_person_img_logo, mPersonImg);
                    }
                } catch (Exception ignore) {

                }
            }
        });
        // Runs after the observer is attached, so the loaded user reaches the views through
        // onChanged.
        getData();
        view.findViewById(R.id.include_head_return).setOnClickListener(v -> TransitionHelper.onDownBack());
        return view;
    }

    private void getData() {
        mViewModel.getUserFull();
    }

    @Override
    public void onClick(View v) {
        // Clears Glide's image cache and the Retrofit cache, shows a toast, and returns early so
        // that no other branch runs.
        if (v.getId() == R.id.user_fragment_user_person_edit_huancun) {
            GlideCacheUtil.getInstance().clearImageAllCache(getContext());
            RetrofitHelper.clearCache();
            ToastUtil.showLong("成功清除缓存");
            return;
        }

        // Posts an IntentBean named "push_user_complaint" on LiveBusHelper and returns.
        if (v.getId() == R.id.user_fragment_user_person_edit_tousu) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_complaint"));
            return;
        }
        // Confirming in this dialog calls cancleUser. Only a successful response runs the local
        // sign-out and the toast. One listener serves both dialog buttons by comparing view ids.
        if (v == cancellation_btn) {
            final AppCompatDialog dialog = new AppCompatDialog(getActivity());
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_dialog_user_person_edit_cancle);
            dialog.setCancelable(true);

            final View btnConfirm = dialog.findViewById(R.id.btn_confirm);
            final View btnCancel = dialog.findViewById(R.id.btn_cancel);
            View.OnClickListener listener = v12 -> {
                if (v12.getId() == btnConfirm.getId()) {
                    AppVolleyClient.with(UserPersonEditFragment.this).cancleUser(new AppApiHandler<User>() {
                        @Override
                        public void onSuccess(int Code, User entity) {
                            // Local sign-out sequence: empty the basket, reset the AppState login
                            // fields, remove "koten" from MMKV, and remove Username and Token from
                            // the "TY" preferences. apply writes those preferences asynchronously.
                            BasketHelper.clear();

                            AppState.isLoggedIn = false;
                            AppState.Token = null;
                            MmkvUtils.getInstance(getContext()).removeValueForKey("koten");
                            AppState.UserPhone = null;
                            SharedPreferences sp = getActivity()
                                    .getSharedPreferences("TY", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = sp.edit();
                            ed.remove("Username");
                            ed.remove("Token");
                            ed.apply();


                            // Posted after the stored state is cleared, so listeners that read
                            // AppState see the logged-out values.
                            LiveBusHelper.postRefreshCart(new RefreshCartBean());
                            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
                            dialog.dismiss();
                            //切换定位
                            LiveBusHelper.postLocationChange(AppState.locationChangeBean);
                            ToastUtil.showLong("您的账户已成功注销");

                        }

                        @Override
                        public void onFailure(int Code, String Message) {

                        }
                    });
                }
                if (v12.getId() == btnCancel.getId()) {
                    dialog.dismiss();
                }
            };
            btnConfirm.setOnClickListener(listener);
            btnCancel.setOnClickListener(listener);
            dialog.show();
        } else if (v == mLogout) {

            final AppCompatDialog dialog = new AppCompatDialog(getActivity());
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_dialog_user_person_edit_out);
            dialog.setCancelable(true);

            final View btnConfirm = dialog.findViewById(R.id.btn_confirm);
            final View btnCancel = dialog.findViewById(R.id.btn_cancel);
            View.OnClickListener listener = v12 -> {
                if (v12.getId() == btnConfirm.getId()) {
                    //清空购物车
                    BasketHelper.clear();

                    AppState.isLoggedIn = false;

                    AppState.Token = null;
                    MmkvUtils.getInstance(getContext()).removeValueForKey("koten");
                    AppState.UserPhone = null;
                    SharedPreferences sp = getActivity()
                            .getSharedPreferences("TY", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = sp.edit();
                    ed.remove("Username");
                    ed.remove("Token");
                    ed.apply();


                    LiveBusHelper.postRefreshCart(new RefreshCartBean());
                    LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
                    dialog.dismiss();
                    //切换定位
                    LiveBusHelper.postLocationChange(AppState.locationChangeBean);

                }
                if (v12.getId() == btnCancel.getId()) {
                    dialog.dismiss();
                }
            };
            btnConfirm.setOnClickListener(listener);
            btnCancel.setOnClickListener(listener);
            dialog.show();

        }
        // The dispatcher opens the picker directly when read permission is held, and otherwise
        // requests the permission first.
        if (v == mPersonLogoButton) {
            UserPersonEditFragmentPermissionsDispatcher.startSelectImgWithPermissionCheck(UserPersonEditFragment.this);

        }
        // Compares ids rather than view references, and does nothing until the user has loaded.
        if (v.getId() == mNickNameButton.getId() && mUser != null) {
            final AppCompatDialog dialog = new AppCompatDialog(getActivity());
            // 设置对话框显示内容
            dialog.setContentView(R.layout.user_dialog_user_person_edit_nickname);
            // 添加显示对话框使用的标题
            dialog.setTitle("编辑昵称");
            dialog.setCancelable(true);
            dialog.show();
            EditText mEv = dialog.findViewById(R.id.et1);

            // The dialog only opens once the user data has loaded, so mUser is set here.
            mEv.setText(mUser.nickname);

            dialog.findViewById(R.id.confirm_btn).setOnClickListener(v1 -> {
                String str = mEv.getText().toString().trim();
                // Input is trimmed first, so "  " becomes "" and only shows the empty-nickname
                // toast.
                if (!str.equals("")) {
                    mTextNickname.setText(str);
                    // The label and mUser change before the request is sent. The dialog is
                    // dismissed only when the request succeeds.
                    mUser.nickname = mTextNickname.getText().toString();
                    AppVolleyClient.with(UserPersonEditFragment.this).updateUserNickname(mUser.nickname, new AppApiHandler<User>() {
                        @Override
                        public void onSuccess(int Code, User entity) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(int Code, String Message) {

                        }
                    });
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "昵称不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.findViewById(R.id.cancel_btn).setOnClickListener(v12 -> dialog.dismiss());
        }
    }

    /**
     * 选择头像
     */
    public void startSelectImg() {
        // Called by the dispatcher once permission is held. Request code 13570 must match the
        // check in onActivityResult.
        Intent intent = new Intent(getActivity(), UserGalleryActivity.class);
        //控制可选图片上限
        intent.putExtra("Limit", 1);
        //打开相册
        startActivityForResult(intent, 13570);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can match its own request code and open the
        // picker.
        UserPersonEditFragmentPermissionsDispatcher.onRequestPermissionsResult(UserPersonEditFragment.this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && requestCode == 13570) {
            //获取数据
            ArrayList<String> strings = data.getStringArrayListExtra("Images");
            //展示
            if (strings != null && strings.size() > 0) {
                String path = strings.get(0);
                Log.e(TAG, "path:" + path);
                ImgUtil imgUtils = new ImgUtil(getActivity());
                // The upload uses the path returned by ImgUtil.getImgPath, while the preview below
                // loads the originally picked path strings.get(0).
                path = imgUtils.getImgPath(path);
                UploadAssetTask task = new UploadAssetTask(AppState.BASE_URL + "/upload?fileType=Picture");
                task.setPostExecuteListener(new AsyncTaskListener<AssetResult>() {
                    @Override
                    public void onPostExecute(AssetResult obj) {
                        if (obj != null) {
                            // The new url is stored in mUser before updateUserAsset sends it. The
                            // local preview is shown as soon as the upload returns.
                            mUser.logo = obj.url;
                            ImageHelper.loadSquare(getContext(), "file:" + strings.get(0), mPersonImg);
                            AppVolleyClient.with(UserPersonEditFragment.this).updateUserAsset(mUser.logo, new AppApiHandler<User>() {
                                @Override
                                public void onSuccess(int Code, User entity) {
                                }

                                @Override
                                public void onFailure(int Code, String Message) {
                                }
                            });
                        }
                    }
                });
                // Runs on the thread pool so the upload does not wait behind other AsyncTasks.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);


            }
        }
        // super runs after this fragment has handled its own request code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
