package io.tianyi.common.entity1;

/**
 * Feedback submission; pictureList is a single string.
 */
public class FeedBack {

    /**
     * type : 功能异常-问题反馈
     * content : 内容
     * pictureList : 222abc
     */

    public String type;
    public String content;
    public String pictureList;
}
