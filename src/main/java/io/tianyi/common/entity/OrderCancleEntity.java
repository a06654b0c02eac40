/*
 * Carries one cancelReason string as a public field, with no behaviour.
 */
package io.tianyi.common.entity;

public class OrderCancleEntity {
    public String cancelReason;
}
