/*
 * Empties a directory by delegating to blankj utilcode's FileUtils, which does all the work.
 */
package io.tianyi.common.util;

import java.io.File;

public class FileUtils {

    /**
     * 删除指定目录下所有文件
     *
     * @param dir 指定文件夹
     */
    public static void deleteAllInDir(File dir) {
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(dir);
    }

}
