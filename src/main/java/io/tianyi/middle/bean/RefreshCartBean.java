/*
 * Empty marker object; CartStyleUtils posts one through LiveBusHelper.postRefreshCart when its
 * fly-to-cart animation ends.
 */
package io.tianyi.middle.bean;

public class RefreshCartBean {
}
