/*
 * Error and warning logging passed to blankj utilcode's LogUtils; the varargs array is handed on
 * as the library's own varargs.
 */
package io.tianyi.common.util;

//日志相关工具类
public class LogUtils {

    /**
     * 输出错误日志
     *
     * @param contents 可变参数
     */
    public static void e(Object ...contents){
        com.blankj.utilcode.util.LogUtils.e(contents);
    }

    /**
     * 输出警告日志
     *
     * @param contents 可变参数
     */
    public static void w(Object ...contents) {
        com.blankj.utilcode.util.LogUtils.w(contents);
    }
}
