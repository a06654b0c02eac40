/*
 * Empty JCommonService subclass; all behaviour comes from JPush's base.
 */
package io.tianyi.tymarketandroid.config;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
