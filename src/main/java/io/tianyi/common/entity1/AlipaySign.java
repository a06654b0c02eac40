/*
 * Holds a single sign string as a public field, with no behaviour.
 */
package io.tianyi.common.entity1;

public class AlipaySign {

    /**
     * sign : sample-s-s-sa-7788
     */

    public String sign;
}
