/*
 * Returns a named subfolder of the app cache, created on first request. The base path prefers
 * external storage, as chosen by blankj PathUtils. Instances hold no state, so any instance yields
 * the same folder.
 */
package io.tianyi.common.util;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class PathFileUtils {

    /**
     * 如果文件夹不存在，则创建文件夹
     *
     * @param folder 文件夹路径
     */
    private void initFolder(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * 获取应用自定义缓存目录
     *
     * @param folderName 文件夹路径
     * @return 缓存目录文件对象
     */
    public File getCacheFolder(String folderName) {
        File folder = new File(PathUtils.getCachePathExternalFirst(), folderName);
        initFolder(folder);
        return folder;
    }

}
