/*
 * Builds a four-column grid over two parallel lists, image paths and their selected flags, filled
 * from MediaStore once the read permission is held. Taps on images toggle flags within the limit
 * and refresh the counting button. The cell after the last image starts the camera, writing into a
 * new MediaStore row. Both paths end in finishWith, which returns the chosen paths; the toolbar's
 * back finishes with no result set.
 */
package io.tianyi.user.ui.galler;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import io.tianyi.common.util.ToastUtil;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserGalleryAdapter;
import io.tianyi.user.databinding.UserActivityUserGalleryBinding;
import io.tianyi.user.databinding.UserFragmentUserGalleryBinding;

import java.util.ArrayList;

/**
 * 相册选图：列出手机里的图片，最多选 "Limit" 张（默认 1），确定后以 "Images"（本地文件路径列表）返回 RESULT_OK；
 * 列表末尾的拍照格拍一张并直接返回它。
 */
public class UserGalleryActivity extends AppCompatActivity {

    private static final int RC_READ = 1;
    private static final int RC_CAMERA = 2;

    /**
     * Kept the same length as mList, index for index: both grow together in loadImages, and flags
     * only change in place.
     */
    private final ArrayList<String> mList = new ArrayList<>();
    private final ArrayList<Boolean> mSelected = new ArrayList<>();
    private UserGalleryAdapter mAdapter;
    private UserFragmentUserGalleryBinding mGallery;
    private int mLimit;
    /**
     * The MediaStore row the camera writes into. It is saved in the state bundle because this
     * activity can be recreated while the camera app is in front.
     */
    private Uri mPhotoUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserActivityUserGalleryBinding binding = UserActivityUserGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        mGallery = UserFragmentUserGalleryBinding.inflate(getLayoutInflater(), binding.container, true);
        // Without the extra, one image may be chosen.
        mLimit = getIntent().getIntExtra("Limit", 1);
        if (savedInstanceState != null) {
            mPhotoUri = savedInstanceState.getParcelable("PhotoUri");
        }

        mAdapter = new UserGalleryAdapter(this, mList, mSelected);
        mAdapter.setItemClickListener((view, position) -> {
            // The position one past the last image is the camera cell.
            if (position == mList.size()) {
                takePhoto();
            } else {
                select(position);
            }
        });
        mGallery.imageGrid.setLayoutManager(new GridLayoutManager(this, 4));
        mGallery.imageGrid.setAdapter(mAdapter);
        mGallery.selectButton.setOnClickListener(v -> finishWith(selectedImages()));
        updateButton();

        // From API 33, image access has its own permission.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // On refusal no images load, and only the camera cell is left to use.
            requestPermissions(new String[]{permission}, RC_READ);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("PhotoUri", mPhotoUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_READ && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /** 最新的图片在前 */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Only the file path column is read. Try-with-resources closes the cursor even if the loop
        // throws.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                mList.add(cursor.getString(0));
                mSelected.add(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /** 已选满时：只能选一张则换成这张，否则提示上限 */
    private void select(int position) {
        // With limit 1 and image 2 chosen, tapping image 5 clears 2 and then sets 5. With limit 3
        // and three chosen, a fourth tap only shows the toast. Tapping an image that is already
        // chosen always unselects it.
        if (!mSelected.get(position) && selectedImages().size() >= mLimit) {
            if (mLimit != 1) {
                ToastUtil.showLong("最多只能选择" + mLimit + "张图片");
                return;
            }
            // indexOf cannot return -1 here: with limit 1 and at least one image chosen, a true
            // flag exists.
            mSelected.set(mSelected.indexOf(true), false);
        }
        mSelected.set(position, !mSelected.get(position));
        mAdapter.notifyDataSetChanged();
        updateButton();
    }

    /**
     * Paths come in grid order, newest first, not in the order they were tapped.
     */
    private ArrayList<String> selectedImages() {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mSelected.get(i)) {
                images.add(mList.get(i));
            }
        }
        return images;
    }

    private void updateButton() {
        int count = selectedImages().size();
        // The button is disabled at zero, so it never returns an empty list.
        mGallery.selectButton.setEnabled(count > 0);
        mGallery.selectButton.setText(getString(R.string.user_gallery_select, count, mLimit));
    }

    private void takePhoto() {
        // An empty row gives a content Uri for the camera to fill; null means the store did not
        // create one.
        mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (mPhotoUri == null) {
            ToastUtil.showLong("无法保存照片");
            return;
        }
        try {
            // With EXTRA_OUTPUT the image is written to that Uri, so the returned intent is never
            // read.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri), RC_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLong("无法打开相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results with no pending row, are ignored.
        if (requestCode != RC_CAMERA || mPhotoUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // A cancelled shot would leave an empty row, so it is deleted.
            getContentResolver().delete(mPhotoUri, null, null);
            mPhotoUri = null;
            return;
        }
        try (Cursor cursor = getContentResolver().query(mPhotoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // If the row has no path, the activity stays open and nothing is returned.
            if (cursor != null && cursor.moveToFirst()) {
                ArrayList<String> images = new ArrayList<>();
                images.add(cursor.getString(0));
                finishWith(images);
            }
        }
    }

    private void finishWith(ArrayList<String> images) {
        // The values are file paths from the DATA column, not content Uris.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("Images", images));
        finish();
    }
}
