/*
 * Collects feedback text and up to four pictures, then posts them to the server as a FeedBack.
 * Each image slot opens UserGalleryActivity for a single picture under its own request code.
 * onActivityResult hands the chosen path to uploadAndSet, which uploads it and, on success, stores
 * the returned url in mImgList at that slot's index and reveals the next slot. A text watcher
 * keeps mFeedBack.content in step with the EditText, and the header's right button joins mImgList
 * with commas into pictureList before posting. Only the first slot checks the storage permission,
 * and it launches the gallery again from onRequestPermissionsResult once the permission is
 * granted.
 */
package io.tianyi.user.ui.customer;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.async.UploadAssetTask;
import io.tianyi.common.entity1.AssetResult;
import io.tianyi.common.entity1.FeedBack;
import io.tianyi.common.face.AsyncTaskListener;
import io.tianyi.common.util.ImgUtil;
import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;
import io.tianyi.user.ui.galler.UserGalleryActivity;

import java.util.ArrayList;

public class UserCustomerOpinionFragment extends Base2Fragment implements View.OnClickListener {
    public static final String TAG = "UserCustomerOpinionFragment";

    private EditText mContentEt;
    private ImageView mUpImage1, mUpImage2, mUpImage3, mUpImage4;
    /**
     * Request body built up in place: the text watcher writes content, and the submit handler
     * writes pictureList just before posting.
     */
    private FeedBack mFeedBack;
    /**
     * Used only for the first slot's storage-permission request, and matched again in
     * onRequestPermissionsResult.
     */
    private static final int mRequestCode = 0x01;
    /**
     * Uploaded urls in slot order, so index n-1 holds slot n's url. add(n-1, url) needs every
     * lower index filled first. The layout keeps that order because slot n+1 is only made visible
     * after slot n's upload succeeds.
     */
    ArrayList<String> mImgList;
    /**
     * 相册/相机
     */
    private static final int RC_PIC1 = 12301; // 照片/拍照 第一张
    /**
     * onActivityResult maps each of these codes to one slot. They must stay distinct from each
     * other and from mRequestCode.
     */
    private static final int RC_PIC2 = 12302; // 照片/拍照 第二张
    private static final int RC_PIC3 = 12303; // 照片/拍照 第三张
    private static final int RC_PIC4 = 12304; // 照片/拍照 第四张


    public UserCustomerOpinionFragment() {
        // Required empty public constructor
    }


    /**
     * The argument bundle stays empty, and the fragment reads no arguments from it.
     */
    public static UserCustomerOpinionFragment newInstance() {
        UserCustomerOpinionFragment fragment = new UserCustomerOpinionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are created before super.onCreate, so they exist before onCreateView attaches the
        // listeners that use them. Each new fragment instance starts with an empty list.
        mFeedBack = new FeedBack();
        mImgList = new ArrayList<>();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_user_customer_opinion, container, false);
        setHasOptionsMenu(true);
        View bar = view.findViewById(R.id.common_fragment_bar_state);
        setState(bar, R.color.system_color);
        mContentEt = view.findViewById(R.id.content_et);
        mUpImage1 = view.findViewById(R.id.img_0);
        mUpImage2 = view.findViewById(R.id.img_1);
        mUpImage3 = view.findViewById(R.id.img_2);
        mUpImage4 = view.findViewById(R.id.img_3);
        // Must run after the views above are looked up, because it attaches listeners to them.
        initListener();
        view.findViewById(R.id.include_head_return).setOnClickListener(v -> TransitionHelper.onDownBack());
        view.findViewById(R.id.include_head_right).setOnClickListener(v -> {
            // content stays null until the watcher sees non-empty text, so submitting an untouched
            // or cleared field only shows a toast.
            if (TextUtils.isEmpty(mFeedBack.content)) {
                Toast.makeText(getContext(), "请先输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Joins the urls with commas, for example ["a", "b"] becomes "a,b". With no uploads,
            // pictureList is not assigned at all.
            if (mImgList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mImgList.size(); i++) {
                    if (i == 0) {
                        stringBuilder.append(mImgList.get(i));
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(mImgList.get(i));
                    }
                }
                mFeedBack.pictureList = stringBuilder.toString();
            }
            // On success, a long toast is shown and the fragment goes back through
            // TransitionHelper.onDownBack.
            AppVolleyClient.with(getContext()).postFeedBack(mFeedBack, new AppApiHandler<FeedBack>() {
                @Override
                public void onSuccess(int Code, FeedBack entity) {
                    ToastUtil.showLong("提交成功，感谢您的支持！");
                    TransitionHelper.onDownBack();
                }

                @Override
                public void onFailure(int Code, String Message) {
                }
            });
        });
        return view;
    }

    // init listeners
    private void initListener() {
        mUpImage1.setOnClickListener(this);
        mUpImage2.setOnClickListener(this);
        mUpImage3.setOnClickListener(this);
        mUpImage4.setOnClickListener(this);
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears content before every edit. If the edit leaves the field empty,
                // afterTextChanged skips the assignment and content stays null. For example,
                // deleting the only character "a" leaves content null.
                mFeedBack.content = null;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim() != null) {
                    if (s.toString().length() > 0) {
                        // Stores the untrimmed text, so a field holding only spaces still counts
                        // as content at submit.
                        mFeedBack.content = s.toString();
                    }
                } else {
                    mFeedBack.content = null;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only this slot asks for storage permission. The other three slots open the gallery
        // directly.
        if (v.getId() == R.id.img_0) {
            int check = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                // Asked through the fragment with mRequestCode, so the answer reaches
                // onRequestPermissionsResult below.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, mRequestCode);
            } else {
                Intent intent = new Intent(getActivity(), UserGalleryActivity.class);
                //控制可选图片上限
                intent.putExtra("Limit", 1);
                startActivityForResult(intent, RC_PIC1);
            }
        }
        //照片墙
        if (v.getId() == R.id.img_1) {
            Intent intent = new Intent(getActivity(), UserGalleryActivity.class);
//控制可选图片上限
            intent.putExtra("Limit", 1);
            startActivityForResult(intent, RC_PIC2);
        }
        if (v.getId() == R.id.img_2) {
            Intent intent = new Intent(getActivity(), UserGalleryActivity.class);
            //控制可选图片上限
            intent.putExtra("Limit", 1);
            startActivityForResult(intent, RC_PIC3);
        }
        if (v.getId() == R.id.img_3) {
            Intent intent = new Intent(getActivity(), UserGalleryActivity.class);
//控制可选图片上限
            intent.putExtra("Limit", 1);
            startActivityForResult(intent, RC_PIC4);
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the soft keyboard before the view is torn down, while the activity is still
        // available.
        KeyboardUtil.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to mRequestCode are handled. A grant opens the gallery for slot 1, just as
        // a click with the permission already held would.
        if (requestCode == mRequestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), UserGalleryActivity.class);
                //控制可选图片上限
                intent.putExtra("Limit", 1);
                startActivityForResult(intent, RC_PIC1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code routes the first path in the "Images" extra to its own slot. A
        // cancelled pick or an empty list leaves everything unchanged.
        if (requestCode == RC_PIC1 && resultCode == RESULT_OK) {
            //获取数据
            ArrayList<String> strings = data.getStringArrayListExtra("Images");
            //展示
            if (strings != null && strings.size() > 0) {
                uploadAndSet(strings.get(0), mUpImage1, 1);
            }
        }
        if (requestCode == RC_PIC2 && resultCode == RESULT_OK) {
            //获取数据
            ArrayList<String> strings = data.getStringArrayListExtra("Images");
            //展示
            if (strings != null && strings.size() > 0) {
                uploadAndSet(strings.get(0), mUpImage2, 2);
            }

        }
        if (requestCode == RC_PIC3 && resultCode == RESULT_OK) {
            //获取数据
            ArrayList<String> strings = data.getStringArrayListExtra("Images");
            //展示
            if (strings != null && strings.size() > 0) {
                uploadAndSet(strings.get(0), mUpImage3, 3);

            }
        }
        if (requestCode == RC_PIC4 && resultCode == RESULT_OK) {
            //获取数据
            ArrayList<String> strings = data.getStringArrayListExtra("Images");
            //展示
            if (strings != null && strings.size() > 0) {
                uploadAndSet(strings.get(0), mUpImage4, 4);

            }
        }
    }

    /**
     * Keeps the picked path in finalPath for the local preview and uploads the path returned by
     * ImgUtil.getImgPath. A null AssetResult leaves the slot image, mImgList and slot visibility
     * unchanged.
     */
    private void uploadAndSet(String path, ImageView mImage, int position) {
        ImgUtil imgUtils = new ImgUtil(getActivity());
        String finalPath = path;
        path = imgUtils.getImgPath(path);
        UploadAssetTask task = new UploadAssetTask(AppState.BASE_URL + "/upload?fileType=Picture");
        task.setPostExecuteListener(new AsyncTaskListener<AssetResult>() {
            @Override
            public void onPostExecute(AssetResult obj) {
                if (obj != null) {
                    // 上传成功 本地展示 上传服务器地址
                    ImageHelper.loadSquare(getContext(), "file:" + finalPath, mImage);
                    // The position decides both the list index and the slot to reveal. For
                    // example, with mImgList ["u1"], a position-2 upload of "u2" takes the add
                    // branch, giving ["u1", "u2"], and img_2 becomes visible. Picking again for
                    // position 1 takes the set branch and replaces "u1".
                    if (position == 1) {
                        if (mImgList.size() > 0) mImgList.set(0, obj.url); else mImgList.add(0, obj.url);
                        mUpImage2.setVisibility(View.VISIBLE);
                    }
                    if (position == 2) {
                        if (mImgList.size() > 1) mImgList.set(1, obj.url); else mImgList.add(1, obj.url);
                        mUpImage3.setVisibility(View.VISIBLE);
                    }
                    if (position == 3) {
                        if (mImgList.size() > 2) mImgList.set(2, obj.url); else mImgList.add(2, obj.url);
                        mUpImage4.setVisibility(View.VISIBLE);
                    }
                    if (position == 4) {
                        if (mImgList.size() > 3) mImgList.set(3, obj.url); else mImgList.add(3, obj.url);
                    }
                }
            }
        });
        // THREAD_POOL_EXECUTOR lets uploads from different slots run in parallel instead of
        // queueing on AsyncTask's serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, path);
    }
}
